/*
 * Lists the driver's service requests in the DriverMapActivity bottom sheet, with status tabs,
 * text search, a recent-search list and paging. setupViews shows cached rows from cacheDao, then
 * selectTab starts a fresh fetch. fetchRequests builds the request, cancels any call still in
 * flight and sends the result to onRequestsLoaded, which appends a page, copies it into the cache
 * and asks for the next page while the server reports more. Tapping a request saves it as a recent
 * search if text was typed, then opens ChatFragment in the activity's frame layout. Public flags
 * for loading, empty card, list and selected tab reach the layout through
 * binding.setFragment(this).
 */
package com.qualato.ui.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.qualato.R;
import com.qualato.api.database.ApplicationDatabase;
import com.qualato.api.database.LabelledCountRecord;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.api.responcemodel.request.CustomerServiceHeader;
import com.qualato.base.BaseFragment;
import com.qualato.databinding.SecondarySearchResultsBinding;
import com.qualato.request.ServiceHistoryRequestModel;
import com.qualato.ui.activities.DriverMapActivity;
import com.qualato.util.AppConstants;
import com.qualato.util.AppUtils;
import com.qualato.util.UserPreferences;
import com.qualato.ui.adapter.RecentSearchAdapter2;
import com.qualato.ui.adapter.ServiceRequestHistoryAdapter;
import com.qualato.callback.EventListener;
import com.qualato.callback.ResponseListener;
import com.qualato.callback.StringResultListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

public class ServiceRequestHistoryFragment extends BaseFragment implements ResponseListener, EventListener,
        TextView.OnEditorActionListener, TextWatcher, StringResultListener {

    public boolean isLoading;
    public boolean isCardVisible;
    public boolean isListVisible;
    public boolean isFirstTabSelected;
    public boolean isSecondTabSelected;
    public boolean isThirdTabSelected;

    private SecondarySearchResultsBinding binding;
    private View rootView;
    private Fragment childFragment;
    /**
     * pageSize is items per request, pageIndex counts pages requested, and page is the start
     * offset pageIndex * pageSize, also used as the adapter insert position.
     */
    private int pageSize;
    private int pageIndex;
    private int page;
    /**
     * Status id sent with every request: tabs set 1, 2 or 3, and typed search sets 0.
     */
    private int currentFilter;
    private String searchQuery;
    private ConstraintSet constraintSet;
    private ServiceRequestHistoryAdapter requestAdapter;
    private DriverMapActivity driverMapActivity;
    private ArrayList<CustomerServiceHeader> requests;
    private ServiceHistoryRequestModel requestParams;
    private ApplicationDatabase database;
    private ArrayList<LabelledCountRecord> recentChats;
    /**
     * The latest network call; fetchRequests disposes it before starting another, so an older
     * response cannot land after a newer one.
     */
    private Disposable requestDisposable;

    // Handles the service request list response
    private void onRequestsLoaded(GenericResponse<ArrayList<CustomerServiceHeader>> response) {
        binding.shimmerLayout.stopShimmer();
        // The first page (pageIndex 0) clears the list and the cache, and later pages append to
        // both.
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success)) && response.getData().size() > 0) {
            if (pageIndex == 0) {
                requests.clear();
                requestAdapter.notifyDataSetChanged();
                database.cacheDao().deleteAll();
            }
            requests.addAll(response.getData());
            database.cacheDao().insertAll(response.getData());
            requestAdapter.notifyItemsInserted(page, response.getData().size());
            // Example: totalCount "250". Page 0 brings 100, and 250 > 100, so the start index
            // becomes 100; the next 100 bring the size to 200, so it becomes 200; the last 50 give
            // 250, which is not greater, and paging stops.
            if (Integer.parseInt(response.getTotalCount()) > requests.size()) {
                loadNextPage();
            }
            setViewState(false, false);
        } else {
            // A non-success status or empty data selects the empty state, whichever page was asked
            // for.
            setViewState(false, true);
        }
    }

    /**
     * The sheet is expanded first. The custom animations are set before replace so they apply to
     * it, and the back-stack entry lets back return to this list.
     */
    private void showChildFragment(String tag) {
        driverMapActivity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        if (context != null && context instanceof AppCompatActivity) {
            FragmentTransaction fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            fragmentManager.addToBackStack(tag);
            fragmentManager.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up);
            fragmentManager.replace(R.id.frameLayout, childFragment, tag);
            fragmentManager.commit();
        }
    }

    /**
     * On failure loaded rows stay; the empty card appears only when nothing is loaded.
     */
    private void onRequestsError() {
        binding.shimmerLayout.stopShimmer();
        setViewState(false, requests.isEmpty());
    }

    // Initialize
    private void setupViews() {
        // Collections and paging values must be set before the adapter is built and before
        // loadCachedRequests, which ends by starting the first network request.
        requests = new ArrayList<>();
        recentChats = new ArrayList<>();
        requestParams = new ServiceHistoryRequestModel();
        constraintSet = new ConstraintSet();
        currentFilter = AppConstants.DEFAULT_FILTER;
        searchQuery = "";
        // page and pageIndex start at 0, so the first request uses start index 0.
        page = 0;
        pageSize = 100;
        pageIndex = page;
        binding.searchInput.setOnEditorActionListener(this);
        binding.searchInput.addTextChangedListener(this);
        setupRequestAdapter();
        setupRecentChats();
        loadCachedRequests();
    }

    // Request the next page from the server
    private void loadNextPage() {
        // A fetch that is not fresh keeps these values: pageIndex 1 gives page 100 with a page
        // size of 100.
        pageIndex++;
        page = pageIndex * pageSize;
        fetchRequests(currentFilter, false, searchQuery);
    }

    // Set adapter
    private void setupRequestAdapter() {
        requestAdapter = new ServiceRequestHistoryAdapter(context, requests, this);
        binding.recentList.setAdapter(requestAdapter);
    }

    // Show items from cache first before fetching remote data
    private void loadCachedRequests() {
        // Cached rows show as the list; with no cache the loading shimmer runs. selectTab then
        // always starts a fresh fetch, whose first page replaces the cache.
        if (database.cacheDao().getAll() != null && database.cacheDao().getAll().size() > 0) {
            requests.clear();
            requests.addAll(database.cacheDao().getAll());
            requestAdapter.notifyDataSetChanged();
            setViewState(false, false);
        } else {
            setViewState(true, false);
            binding.shimmerLayout.startShimmer();
        }
        selectTab(AppConstants.DEFAULT_FILTER);
    }

    // Show blank state
    private void showEmptyState() {
        binding.noRecordLayout.titleText.setText(getString(R.string.lab_empty_support_request_title));
        binding.noRecordLayout.subtitleText.setText(Html.fromHtml(getString(R.string.lab_empty_support_request_msg)));
        binding.noRecordLayout.iconImage.setImageResource(R.drawable.ic_empty_chat);
        // 0.99f is neither 1f nor 0f, so animateEmptyState moves only the empty card and leaves
        // the search bar as it is.
        if (driverMapActivity.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            animateEmptyState(0.99f);
        }
    }

    // Recent chats
    private void setupRecentChats() {
        // Records are reversed from the order getAll returns them. The adapter reports a picked
        // entry through onResult.
        if (database.parkingDao().getAll() != null && database.parkingDao().getAll().size() > 0) {
            recentChats.addAll(database.parkingDao().getAll());
            Collections.reverse(recentChats);
        }
        RecentSearchAdapter2 recentSearchAdapter = new RecentSearchAdapter2(context, recentChats, this);
        binding.listView.setAdapter(recentSearchAdapter);
    }

    // Animate search bar
    private void hideSearchBar() {
        // Runs only while the action bar is visible, so repeated calls do not replay. Both bars
        // move 35sdp in opposite directions together over 200 ms, and the action bar is made
        // invisible at the end.
        if (binding.actionBar.getVisibility() == View.VISIBLE) {
            ObjectAnimator mover = ObjectAnimator.ofFloat(binding.actionBar, View.TRANSLATION_Y, 0, getResources().getDimension(R.dimen._35sdp)),
                    under = ObjectAnimator.ofFloat(binding.searchBar, View.TRANSLATION_Y, 0, -getResources().getDimension(R.dimen._35sdp));
            mover.setDuration(200);
            under.setDuration(200);
            AnimatorSet animSetXY = new AnimatorSet();
            animSetXY.play(mover).with(under);
            animSetXY.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.actionBar.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            animSetXY.start();
        }
    }

    private void showSearchBar() {
        // Reverses hideSearchBar with no visibility check; the action bar becomes visible at the
        // start so it can be seen sliding back.
        ObjectAnimator mover = ObjectAnimator.ofFloat(binding.actionBar, View.TRANSLATION_Y, getResources().getDimension(R.dimen._35sdp), 0),
                under = ObjectAnimator.ofFloat(binding.searchBar, View.TRANSLATION_Y, -getResources().getDimension(R.dimen._35sdp), 0);
        mover.setDuration(200);
        under.setDuration(200);
        AnimatorSet animSetXY = new AnimatorSet();
        animSetXY.play(mover).with(under);
        animSetXY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                binding.actionBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animSetXY.start();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_driver_service_request_history, container, false);
        binding.setFragment(this);
        binding.setShowEmpty(true);
        binding.setRefreshing(false);
        rootView = binding.getRoot();
        setupViews();
        return rootView;
    }

    /**
     * The empty card moves only while it is showing. At offset 1f a hidden action bar brings the
     * search bar back; at 0f the bar is hidden, and refreshing is cleared if the sheet is
     * collapsed. Exceptions in that branch are ignored.
     */
    public void animateEmptyState(float slideOffset) {
        if (isCardVisible)
            AppUtils.animateLayout(constraintSet, binding.rootLayout, R.id.layout_no_record_found, slideOffset);

        if (context != null && slideOffset == 1f && (binding.actionBar.getVisibility() == View.INVISIBLE || binding.actionBar.getVisibility() == View.GONE)) {
            showSearchBar();
        } else if (slideOffset == 0f) {
            try {
                if (driverMapActivity.bottomSheetBehavior != null && driverMapActivity.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.setRefreshing(false);
                }
                hideSearchBar();
            } catch (Exception ignored) {
            }
        }
    }

    public void fetchRequests(int statusId, boolean isNew, String keyword) {
        // Stores the status and keyword so loadNextPage repeats the same query. isNew resets to
        // the first page of 100; every parameter is sent as a string.
        UserProfile loginResponse = UserPreferences.getLoginResponse(context);
        currentFilter = statusId;
        searchQuery = keyword;
        if (isNew) {
            pageIndex = 0;
            page = 0;
            pageSize = 100;
        }
        requestParams.setUserId(String.valueOf(loginResponse.getId()));
        requestParams.setSearchText(keyword);
        requestParams.setStartIndex(String.valueOf(page));
        requestParams.setPageSize(String.valueOf(pageSize));
        requestParams.setStatusId(String.valueOf(currentFilter));
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        requestDisposable = api.callGetCustomerServiceHeader(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRequestsLoaded, throwable -> onRequestsError());
        loader.add(requestDisposable);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        database = ApplicationDatabase.getInstance(context);
        if (context != null && context instanceof DriverMapActivity) {
            driverMapActivity = (DriverMapActivity) context;
        }
    }

    @Override
    public void onResponseReceived(CustomerServiceHeader requestListModel) {
        if (binding.searchInput.getText() != null && binding.searchInput.getText().length() > 0) {
            LabelledCountRecord recentSearchRecord = new LabelledCountRecord();
            recentSearchRecord.setCount(requestListModel.getId());
            recentSearchRecord.setLabel(requestListModel.getDriver());
            for (int i = 0; i < database.parkingDao().getAll().size(); i++) {
                if (database.parkingDao().getAll().get(i).getCount() == recentSearchRecord.getCount()) {
                    database.parkingDao().delete(recentSearchRecord.getCount());
                }
            }
            database.parkingDao().insert(recentSearchRecord);
        }
        Bundle bundle = new Bundle();
        bundle.putInt(getString(R.string.intent_key_chat_request_id), requestListModel.getId());
        bundle.putString(getString(R.string.intent_key_chat_request_date), requestListModel.getInsertDate());
        bundle.putString(getString(R.string.intent_key_campus_id_for_service_request), requestListModel.getCampusId());
        bundle.putInt(getString(R.string.intent_key_chat_status_id), Integer.parseInt(requestListModel.getStatusId()));
        bundle.putString(getString(R.string.intent_key_add_driver_service_request_call_from), ServiceRequestHistoryFragment.class.getSimpleName());
        // The child fragment's class name serves as both its fragment tag and its back-stack name.
        childFragment = new ChatFragment();
        childFragment.setArguments(bundle);
        showChildFragment(childFragment.getClass().getSimpleName());
    }

    /**
     * Loading wins over the empty state when both are true, and entering loading starts the
     * shimmer only if it is not already running.
     */
    public void setViewState(boolean mIsLoading, boolean showEmptyState) {
        if (mIsLoading) {
            isLoading = true;
            isCardVisible = false;
            isListVisible = false;
            if (!binding.shimmerLayout.isShimmerStarted()) {
                binding.shimmerLayout.startShimmer();
            }
        } else if (showEmptyState) {
            isCardVisible = true;
            isLoading = false;
            isListVisible = false;
            showEmptyState();
        } else {
            isListVisible = true;
            isLoading = false;
            isCardVisible = false;
        }
        binding.setFragment(this);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onResult(String result) {
        binding.searchInput.setText(result);
        binding.searchInput.setSelection(binding.searchInput.getText().length());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * 1 selects the first tab with status 1, 2 the second with status 2, and any other value the
     * third with status 3. A fresh fetch follows with the current searchQuery.
     */
    public void selectTab(int position) {
        if (position == 1) {
            isFirstTabSelected = true;
            isSecondTabSelected = false;
            isThirdTabSelected = false;
            currentFilter = 1;
        } else {
            isFirstTabSelected = false;
            if (position == 2) {
                isSecondTabSelected = true;
                isThirdTabSelected = false;
                currentFilter = 2;
            } else {
                isSecondTabSelected = false;
                isThirdTabSelected = true;
                currentFilter = 3;
            }
        }
        binding.setFragment(this);
        fetchRequests(currentFilter, true, searchQuery);
    }

    /**
     * Clearing the text fires onTextChanged with empty text, which refetches the selected tab;
     * search mode then closes.
     */
    public void onBackClick() {
        binding.searchInput.getText().clear();
        binding.setShowEmpty(true);
        binding.setRefreshing(false);
        AppUtils.hideKeyboard((Activity) context);
    }

    public void onSearchIconClick() {
        // showEmpty true means search mode is closed: the first tap opens it and later taps clear
        // the text.
        if (!binding.isShowEmpty()) {
            binding.searchInput.getText().clear();
        } else {
            binding.setShowEmpty(false);
            AppUtils.showKeyboard(binding.searchInput);
            binding.setRefreshing(true);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            AppUtils.hideKeyboard((Activity) context);
            fetchRequests(currentFilter, true, binding.searchInput.getText().toString().trim());
            return true;
        }
        return false;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s != null) {
            binding.setRefreshing(false);
            if (s.length() == 0) {
                fetchRequests(isFirstTabSelected ? 1 : isSecondTabSelected ? 2 : 3, true, "");
            } else if (s.length() > 3) {
                fetchRequests(0, true, s.toString().trim());
            }
        }
    }
}
