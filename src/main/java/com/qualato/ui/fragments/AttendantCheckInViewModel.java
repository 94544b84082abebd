/*
 * Lists the attendant's current check-ins for one status tab, showing the locally cached list
 * first and then replacing both list and cache with each server response. A search queries the
 * server with status 0 and the text, either on the search key or while more than three characters
 * are typed; clearing the text reloads the selected tab. The layout reads its public booleans, so
 * each change is followed by binding.setViewModel(this) to rebind. Row taps arrive through
 * onCheckInUpdated, which records a recent search and then opens the check-in, cancels it or opens
 * the chat. The host bottom sheet's slide, reported through setSlideOffset, decides whether the
 * search card shows.
 */
package com.qualato.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.qualato.R;
import com.qualato.api.database.ApplicationDatabase;
import com.qualato.api.database.LabelledCount;
import com.qualato.api.responcemodel.CheckInRecord2;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.api.responcemodel.chat.ChatThreadResponse;
import com.qualato.api.responcemodel.checkinlist.CheckInListCommon;
import com.qualato.base.BaseFragment;
import com.qualato.callback.CheckInFlagsListener;
import com.qualato.callback.StringResultListener;
import com.qualato.databinding.BaseHomeBinding;
import com.qualato.request.AttendantCheckInListRequestModel;
import com.qualato.request.DriverAssignmentRequestModel;
import com.qualato.request.UpdateCheckInDetailsRequestModel;
import com.qualato.ui.activities.AttendantMapActivity;
import com.qualato.ui.adapter.CheckInListAdapter;
import com.qualato.ui.adapter.RecentSearchAdapter;
import com.qualato.util.AppConstants;
import com.qualato.util.AppUtils;
import com.qualato.util.UserPreferences;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The attendant's current check-in list (second tab of MapMenuFragment): status tabs, search with recent
 * searches, and the row actions open, cancel, stop charging and chat. A Fragment despite its name.
 */
public class AttendantCheckInViewModel extends BaseFragment implements CheckInFlagsListener, StringResultListener, TextView.OnEditorActionListener, TextWatcher {

    /**
     * Layout state: titleSelected, countSelected and subtitleSelected mark tabs 1, 2 and 3,
     * listVisible shows the recent-search list and shimmerVisible the loading shimmer.
     */
    public boolean titleSelected;
    public boolean subtitleSelected;
    public boolean countSelected;
    public boolean listVisible;
    public boolean shimmerVisible;
    public boolean searchCardVisible;
    private BaseHomeBinding binding;
    private View rootView;
    private ArrayList<CheckInListCommon> checkIns;
    private ArrayList<LabelledCount> recentSearches;
    private CheckInListAdapter checkInAdapter;
    private AttendantCheckInListRequestModel listRequest;
    private ApplicationDatabase database;
    /**
     * Null unless the host is AttendantMapActivity, and each use checks for that.
     */
    private AttendantMapActivity mapActivity;
    private Fragment nextFragment;
    /**
     * Status tab from 1 to 3, also sent as the status id; a search sends 0 instead.
     */
    private int selectedTab = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attendant_check_in_list, container, false);
        binding.setViewModel(this);
        binding.setLoaded(true);
        binding.setLoading(false);
        rootView = binding.getRoot();
        initViews();
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so the database is ready when initViews reads from
        // it.
        database = ApplicationDatabase.getInstance(context);
        if (context instanceof AttendantMapActivity) {
            mapActivity = (AttendantMapActivity) context;
        }
    }

    private void initViews() {
        checkIns = new ArrayList<>();
        recentSearches = new ArrayList<>();
        listRequest = new AttendantCheckInListRequestModel();
        // The search card starts visible only if the sheet is already expanded; setSlideOffset
        // updates it afterwards.
        searchCardVisible = mapActivity != null && mapActivity.bottomSheet != null
                && mapActivity.bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED;
        binding.etSearch.setOnEditorActionListener(this);
        binding.etSearch.addTextChangedListener(this);
        checkInAdapter = new CheckInListAdapter(context, checkIns, this);
        binding.recyclerList.setAdapter(checkInAdapter);
        if (database.attendantRecentSearchDao().getAll() != null) {
            recentSearches.addAll(database.attendantRecentSearchDao().getAll());
            // Reverses the order the DAO returns, so its last stored entry is listed first.
            Collections.reverse(recentSearches);
        }
        binding.recyclerGrid.setAdapter(new RecentSearchAdapter(context, recentSearches, this));
        List<CheckInListCommon> cached = database.checkInDao().getAll();
        // The cached list shows at once, and selectTab below starts a fetch that replaces it.
        if (cached != null && cached.size() > 0) {
            checkIns.addAll(cached);
            checkInAdapter.notifyDataSetChanged();
        }
        selectTab(selectedTab);
    }

    private void fetchCheckIns(int statusId, String searchText) {
        // Starts the shimmer and hides the empty placeholder, since empty is passed as false.
        updateViewState(true, false);
        UserProfile userProfile = UserPreferences.getLoginResponse(context);
        listRequest.setUserId(String.valueOf(userProfile.getId()));
        listRequest.setCampusId(userProfile.getCampusId());
        listRequest.setStatusId(String.valueOf(statusId));
        // listRequest is a single object reused for every fetch, with its fields overwritten each
        // time.
        listRequest.setSearchText(searchText);
        loader.add(api.callGetCurrentCheckInList(listRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCheckInsLoaded, throwable -> updateViewState(false, checkIns.isEmpty())));
    }

    private void onCheckInsLoaded(GenericResponse<List<CheckInListCommon>> response) {
        // List and cache are wiped before the status is checked, so a non-success response leaves
        // both empty and shows the placeholder.
        checkIns.clear();
        database.checkInDao().deleteAll();
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success)) && response.getData() != null) {
            checkIns.addAll(response.getData());
            database.checkInDao().insertAll(response.getData());
        }
        checkInAdapter.notifyDataSetChanged();
        updateViewState(false, checkIns.isEmpty());
    }

    private void updateViewState(boolean loading, boolean empty) {
        shimmerVisible = loading;
        if (loading) {
            binding.shimmerLayout.startShimmer();
        } else {
            binding.shimmerLayout.stopShimmer();
        }
        // The included toolbar serves as the empty-state panel, and its texts are set only when it
        // shows; Html.fromHtml renders markup in the message string.
        binding.includedToolbar.getRoot().setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) {
            binding.includedToolbar.titleText.setText(getString(R.string.lab_empty_check_in_title));
            binding.includedToolbar.subtitleText.setText(Html.fromHtml(getString(R.string.lab_empty_check_in_msg)));
            binding.includedToolbar.iconImage.setImageResource(R.drawable.ic_empty_search);
        }
        binding.setViewModel(this);
    }

    public void selectTab(int tab) {
        selectedTab = tab;
        // The tab number is also written to the shared static AppConstants.userType.
        AppConstants.userType = tab;
        titleSelected = tab == 1;
        countSelected = tab == 2;
        subtitleSelected = tab == 3;
        binding.setViewModel(this);
        // Every tab change fetches with no search text.
        fetchCheckIns(selectedTab, "");
    }

    public void onSearchClick() {
        AppUtils.hideKeyboard((Activity) context);
        String searchText = binding.etSearch.getText().toString().trim();
        // Empty text reloads the selected tab, while any text searches across statuses with status
        // 0.
        fetchCheckIns(TextUtils.isEmpty(searchText) ? selectedTab : 0, searchText);
    }

    public void onSearchToggleClick() {
        // The binding's loaded flag is true while the search is closed; opening it shows the
        // recent list only if there is at least one entry.
        if (binding.isLoaded()) {
            binding.setLoaded(false);
            binding.setLoading(true);
            listVisible = recentSearches.size() > 0;
            binding.setViewModel(this);
            AppUtils.showKeyboard(binding.etSearch);
        } else {
            binding.setLoaded(true);
            binding.setLoading(false);
            listVisible = false;
            binding.setViewModel(this);
            // Clearing the text fires onTextChanged with length 0, which reloads the selected tab.
            binding.etSearch.getText().clear();
            AppUtils.hideKeyboard((Activity) context);
        }
    }

    public void setSlideOffset(float slideOffset) {
        if (binding == null)
            return;
        // Only the exact ends of the slide change state, 1 for expanded and 0 for collapsed;
        // collapsing also closes an open search.
        if (slideOffset == 1.0f && !searchCardVisible) {
            searchCardVisible = true;
            binding.setViewModel(this);
        } else if (slideOffset == 0.0f && searchCardVisible) {
            searchCardVisible = false;
            if (!binding.isLoaded())
                onSearchToggleClick();
            binding.setViewModel(this);
        }
    }

    @Override
    public void onCheckInUpdated(CheckInListCommon common, boolean isOnBase, boolean isCheckInContinue, boolean isReMark, boolean isActive) {
        // The recent search is recorded first, whichever action follows.
        saveRecentSearch(common);
        // The flags are checked in this order and only the first true one acts; if none is true,
        // only the recent search is saved.
        if (isOnBase) {
            openCheckIn(common, false);
        } else if (isCheckInContinue) {
            openCheckIn(common, true);
        } else if (isReMark) {
            cancelCheckIn(common);
        } else if (isActive) {
            fetchLastChat(common);
        }
    }

    private void saveRecentSearch(CheckInListCommon common) {
        // Stored only when the tap came during a search with text and the check-in has a user id.
        // Integer.parseInt throws NumberFormatException on a non-numeric id, and deleting by id
        // first keeps one entry per user.
        if (binding.etSearch.getText() != null && binding.etSearch.getText().length() > 0 && !TextUtils.isEmpty(common.getUserId())) {
            LabelledCount recentSearch = new LabelledCount();
            recentSearch.setCount(Integer.parseInt(common.getUserId()));
            recentSearch.setLabel(common.getFullName());
            database.attendantRecentSearchDao().deleteByUserId(recentSearch.getCount());
            database.attendantRecentSearchDao().insert(recentSearch);
        }
    }

    private void openCheckIn(CheckInListCommon common, boolean stopCharging) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(getString(R.string.intent_key_check_in_list_common), common);
        // On-base rows open with stopCharging false and continuing ones with true, which sets the
        // enabled state of AttendantCheckInFragment's controls.
        bundle.putBoolean(getString(R.string.intent_key_check_in_stop_charging), stopCharging);
        nextFragment = new AttendantCheckInFragment();
        nextFragment.setArguments(bundle);
        openFragment(nextFragment.getClass().getSimpleName());
    }

    private void cancelCheckIn(CheckInListCommon common) {
        UserProfile userProfile = UserPreferences.getLoginResponse(context);
        UpdateCheckInDetailsRequestModel request = new UpdateCheckInDetailsRequestModel();
        request.setCheckInId(String.valueOf(common.getCheckInId()));
        request.setLoginUserId(String.valueOf(userProfile.getId()));
        request.setAttendantId(String.valueOf(userProfile.getId()));
        // Status 6 is sent without charge fields; on success the selected tab is fetched again.
        request.setCheckInStatus(String.valueOf(6));
        loader.add(api.callUpdateCheckInDetail(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCheckInCancelled, throwable -> AppUtils.showSnackBar(rootView, getString(R.string.lab_error_api))));
    }

    private void onCheckInCancelled(GenericResponse<CheckInRecord2> response) {
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success))) {
            fetchCheckIns(selectedTab, "");
        } else {
            AppUtils.showSnackBar(rootView, response.getMessage());
        }
    }

    private void fetchLastChat(CheckInListCommon common) {
        UserProfile userProfile = UserPreferences.getLoginResponse(context);
        DriverAssignmentRequestModel request = new DriverAssignmentRequestModel();
        request.setAttendantUserId(String.valueOf(userProfile.getId()));
        request.setCampusId(userProfile.getCampusId());
        request.setDriverUserId(common.getUserId());
        loader.add(api.callGetLastChatWorkingThread(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLastChatLoaded, throwable -> AppUtils.showSnackBar(rootView, getString(R.string.lab_error_api))));
    }

    private void onLastChatLoaded(GenericResponse<ChatThreadResponse> response) {
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success))) {
            Bundle bundle = new Bundle();
            if (response.getData().isThreadAvailable()) {
                bundle.putParcelable(getString(R.string.intent_key_attendant_selected_driver_for_service_request),
                        AppUtils.toServiceRequestDetails(response.getData().getHeader()));
            } else
                bundle.putParcelable(getString(R.string.intent_key_attendant_selected_driver_for_service_request),
                        AppUtils.toServiceRequestDetailsForDriver(response.getData().getDriver(), response.getData().getCampus()));
            // Names this list as the caller for the chat screen.
            bundle.putString(getString(R.string.intent_key_add_attendant_service_request_call_from), AttendantCheckInViewModel.class.getSimpleName());
            nextFragment = new AttendantChatFragment();
            nextFragment.setArguments(bundle);
            openFragment(nextFragment.getClass().getSimpleName());
        } else {
            AppUtils.showSnackBar(rootView, response.getMessage());
        }
    }

    private void openFragment(String tag) {
        if (context != null && context instanceof AppCompatActivity) {
            // Expands the sheet first so the pushed screen shows in the expanded sheet.
            if (mapActivity != null)
                mapActivity.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            transaction.addToBackStack(tag);
            // A back-stack entry tagged with the class name, so back returns to this list.
            transaction.replace(R.id.frameLayout, nextFragment, tag);
            transaction.commit();
        }
    }

    @Override
    public void onResult(String result) {
        // Setting the text fires onTextChanged, which searches when the text is longer than three
        // characters; the cursor then moves to the end.
        binding.etSearch.setText(result);
        binding.etSearch.setSelection(binding.etSearch.getText().length());
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the search key is consumed; other actions fall through to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onSearchClick();
            return true;
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Every change hides the recent list. Length is measured before trimming: Jo sends
        // nothing, John searches John with status 0, and ab followed by two spaces has length 4,
        // so it searches ab; one to three characters fetch nothing.
        if (text != null) {
            binding.setLoading(false);
            listVisible = false;
            binding.setViewModel(this);
            if (text.length() == 0) {
                fetchCheckIns(selectedTab, "");
            } else if (text.length() > 3) {
                fetchCheckIns(0, text.toString().trim());
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
