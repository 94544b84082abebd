/*
 * Shows the attendant's service request history in a bottom-sheet list hosted by
 * AttendantMapActivity, with status tabs, a search box and a list of recent searches. A tab
 * choice, a search or a text change calls fetchServiceRequests, which sends a paged request and
 * hands the reply to handleServiceRequestResponse. That method appends the rows, mirrors them in a
 * local cache table and asks for the next page of 100 while the server total is larger than the
 * list. Cached rows are shown at start before the first reply arrives, and updateViewState keeps
 * three public flags that the layout binding reads to pick the shimmer, the list or the empty
 * card. Picking a request records the search in a recent-driver table and opens the chat screen
 * for that request.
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
import android.view.WindowManager;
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
import com.qualato.api.responcemodel.DriverDetailsForServiceRequest;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.api.responcemodel.request.CustomerServiceHeader;
import com.qualato.base.BaseFragment;
import com.qualato.request.ServiceHistoryRequestModel;
import com.qualato.databinding.SearchResultsBinding;
import com.qualato.ui.adapter.ServiceRequestHistoryAdapter;
import com.qualato.ui.adapter.RecentSearchAdapter2;
import com.qualato.callback.StringResultListener;
import com.qualato.callback.ResponseListener;
import com.qualato.callback.EventListener;
import com.qualato.ui.activities.AttendantMapActivity;
import com.qualato.util.AppConstants;
import com.qualato.util.DateUtils;
import com.qualato.util.AppUtils;
import com.qualato.util.UserPreferences;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

public class AttendantServiceRequestHistoryFragment extends BaseFragment implements ResponseListener, EventListener, TextView.OnEditorActionListener, TextWatcher, StringResultListener {
    private View rootView;
    private SearchResultsBinding binding;
    /**
     * Public so the layout binding can read it; updateViewState sets it true when the empty-state
     * card is shown, and onSlideOffset uses it to gate the constraint step.
     */
    public boolean isCardVisible;
    public boolean isListVisible;
    /**
     * Status filter sent with each page fetch: 1, 2 or 3 from the tabs, or 0 while a typed search
     * is running.
     */
    private int selectedType;
    private ServiceRequestHistoryAdapter requestAdapter;
    private ArrayList<CustomerServiceHeader> requests;
    private ArrayList<LabelledCountRecord> recentDrivers;
    private Disposable requestDisposable;
    private DriverDetailsForServiceRequest selectedDriver;
    private ServiceHistoryRequestModel historyRequest;
    /**
     * Paging state: offset is the start index sent to the server and always equals pageIndex *
     * pageSize; a reset puts both back to 0 with a page size of 100.
     */
    private int offset;
    private int pageSize;
    private int pageIndex;
    /**
     * Public flag read by the binding; true only while updateViewState is in the loading state.
     */
    public boolean isLoading=false;
    private AttendantMapActivity mapActivity;
    private ApplicationDatabase database;
    private String searchText;
    private Fragment detailFragment;
    private ConstraintSet constraintSet;
    /**
     * Before selectTab runs all three are false; selectTab then sets exactly one of them to true.
     */
    public boolean isFirstTabSelected=false;
    public boolean isSecondTabSelected=false;
    public boolean isThirdTabSelected=false;

    /**
     * Inflates the data-bound layout, sets the window to pan rather than resize and to keep the
     * keyboard hidden, and starts with the search box closed and refreshing off before initViews
     * wires the lists and starts loading.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_attendant_service_request_history, container,false);
        ((AppCompatActivity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN|WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        binding.setFragment(this);
       binding.setShowEmpty(true);
        binding.setRefreshing(false);
        rootView = binding.getRoot();
        initViews();
        return rootView;
    }

    /**
     * Called with the bottom sheet's slide fraction. Only exact 1.0 and 0.0 switch the search
     * header; any value between, such as the 0.99 sent by showEmptyState, only runs the constraint
     * step when the empty card is showing.
     */
    public void onSlideOffset(float slideOffset) {
        if(isCardVisible)
            AppUtils.applyConstraintSet(constraintSet,binding.rootLayout,R.id.layout_no_record_found,slideOffset);
        if ((context!=null&&slideOffset == 1.0f &&( binding.actionBar.getVisibility() == View.INVISIBLE||binding.actionBar.getVisibility() == View.GONE)) ) {
            showSearchHeader();
        } else if (slideOffset == 0.0f) {
            // At fully collapsed the refresh state is turned off and the header slid away; any
            // exception here is swallowed so a slide event cannot crash the fragment.
            try {
                if(mapActivity.bottomSheet!=null&&mapActivity.bottomSheet.getState()==BottomSheetBehavior.STATE_COLLAPSED)
                    binding.setRefreshing(false);

                hideSearchHeader();
            }catch (Exception ignore){}
        }
    }

    /**
     * Builds and sends one page request. With isReset the paging goes back to start index 0 and
     * size 100, so the reply replaces the list; without it the current offset set by loadNextPage
     * is kept.
     */
    public void fetchServiceRequests(int requestFilterId, boolean isReset, String searchText) {
        this.selectedType = requestFilterId;
        this.searchText=searchText;
        if(isReset) {
            offset = pageIndex = 0;
            pageSize = 100;
        }
        UserProfile loggedInData= UserPreferences.getLoginResponse(context);
        // A stored campus filter of 0 means none was picked, so the logged-in user's own campus id
        // is parsed from the profile; a non-numeric value there throws NumberFormatException.
        int campusId= UserPreferences.getCampusFilterId(context);
        if(campusId==0)
            campusId=Integer.parseInt(loggedInData.getCampusId());
        historyRequest.setUserId(String.valueOf(loggedInData.getId()));
        historyRequest.setSearchText(searchText);
        historyRequest.setCampusId(String.valueOf(campusId));
        historyRequest.setStartIndex(String.valueOf(offset));
        historyRequest.setPageSize(String.valueOf(pageSize));
        historyRequest.setStatusId(String.valueOf(requestFilterId));
        // Disposing the earlier subscription drops its reply, so an older tab or search cannot
        // overwrite newer results.
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        // The network call runs on the io scheduler and its result on the main thread, where views
        // and the adapter are touched; errors go to showErrorState, and the disposable is also
        // handed to the base-class loader.
        requestDisposable = api.callGetCustomerServiceHeader(historyRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleServiceRequestResponse,
                        error -> showErrorState());
        loader.add(requestDisposable);
    }

    /**
     * Casting the host to AttendantMapActivity means attaching to any other activity throws
     * ClassCastException; the database and map activity are set here, before onCreateView needs
     * them.
     */
    @Override
    public	void	onAttach(Context context)	{
        super.onAttach(context);
        database	=	ApplicationDatabase.getInstance(context);
        mapActivity=(AttendantMapActivity)context;
    }

    /**
     * Handles one page reply. Only a success status with at least one row counts as data; anything
     * else shows the empty card, clearing the list only when it was the first page.
     */
    private void handleServiceRequestResponse(GenericResponse<ArrayList<CustomerServiceHeader>> response) {
        binding.shimmerLayout.stopShimmer();
        if(response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success))&&response.getData().size()>0){
            // On the first page the old rows and the whole cache table are cleared, so the cache
            // mirrors the current result set.
            if(pageIndex==0) {
            requests.clear();
            requestAdapter.notifyDataSetChanged();
            database.cacheDao().deleteAll();
            }
            requests.addAll(response.getData());
            database.cacheDao().insertAll(response.getData());
            requestAdapter.notifyItemsInserted(offset,response.getData().size());
            // Pages chain on their own: with a total of 250, replies of 100 take the list to 100
            // and then 200, each below 250, so offsets 100 and 200 are requested, and at 250 the
            // chain stops.
            if(Integer.parseInt(response.getTotalCount())>requests.size())
            loadNextPage();
            updateViewState(false,false);
        }else {
            if(pageIndex==0) {
            requests.clear();
            requestAdapter.notifyDataSetChanged();
            }
            updateViewState(false,true);
        }
    }

    /**
     * Receives a chosen request. When the search box holds text the driver is saved as a recent
     * search, with the request id in the count field and the driver name as label.
     */
    @Override
    public void onResponseReceived(CustomerServiceHeader response) {
        if(binding.searchInput.getText()!=null&&binding.searchInput.getText().length()>0) {
            LabelledCountRecord recentDriver =new LabelledCountRecord();
            recentDriver.setCount(response.getId());
            recentDriver.setLabel(response.getDriver());
            // Drop any stored entry with the same id before saving the new one
            for (int i = 0; i < database.parkingDao().getAll().size(); i++) {
                if (database.parkingDao().getAll().get(i).getCount() == recentDriver.getCount()) {
                    database.parkingDao().delete(recentDriver.getCount());
                }
            }
            // Inserting after the deletion loop makes a repeated pick replace its older entry
            // instead of adding a second one.
            database.parkingDao().insert(recentDriver);
        }
        // Details go to AttendantChatFragment as arguments, along with this class's simple name
        // under the caller key.
        Bundle bundle = new Bundle();
        populateSelectedDriver(response);
        bundle.putParcelable(getString(R.string.intent_key_attendant_selected_driver_for_service_request), selectedDriver);
        bundle.putString(getString(R.string.intent_key_add_attendant_service_request_call_from), AttendantServiceRequestHistoryFragment.class.getSimpleName());
        detailFragment = new AttendantChatFragment();
        detailFragment.setArguments(bundle);
        openFragment(detailFragment.getClass().getSimpleName());
    }

    /**
     * Copies the chosen row into a DriverDetailsForServiceRequest for the chat screen. The insert
     * date, read as MM-dd-yyyy HH:mm:ss, is split into an MM/dd/yyyy date and a 12-hour hh:mm a
     * time; for the time, the inner call converts to the same pattern before the outer call
     * reformats it.
     */
    private void populateSelectedDriver(CustomerServiceHeader selectedDriver) {
        String selectedInsertDate=selectedDriver.getInsertDate();
        String insertDate=DateUtils.convertDate(selectedInsertDate,"MM-dd-yyyy HH:mm:ss", "MM/dd/yyyy");
        String inSertTime=DateUtils.convertDate(DateUtils.convertDate(selectedInsertDate,"MM-dd-yyyy HH:mm:ss", "MM-dd-yyyy HH:mm:ss"),"MM-dd-yyyy HH:mm:ss", "hh:mm a");
        this.selectedDriver=new DriverDetailsForServiceRequest();
        this.selectedDriver.setCampusId(selectedDriver.getStatusId());
        this.selectedDriver.setLicensePlate(selectedDriver.getLicencePlate());
        this.selectedDriver.setCampusName(selectedDriver.getCampusName());
        this.selectedDriver.setEmail(selectedDriver.getEmail());
        this.selectedDriver.setDriverId(0);
        this.selectedDriver.setLastName(selectedDriver.getDriver());
        this.selectedDriver.setVehicleModel(selectedDriver.getVehicle());
        this.selectedDriver.setFirstName("");
        this.selectedDriver.setMobileNumber(selectedDriver.getPhone());
        this.selectedDriver.setPhotoUrl(selectedDriver.getUserPhoto());
        this.selectedDriver.setRequestDate(insertDate);
        this.selectedDriver.setRequestTime(inSertTime);
        this.selectedDriver.setRequestId(String.valueOf(selectedDriver.getId()));
    }

    /**
     * Expands the bottom sheet first, then swaps the detail fragment into frameLayout with a
     * slide-up animation; adding it to the back stack under the tag lets Back return to this list.
     * The transaction is skipped when the context is not an AppCompatActivity.
     */
    private void openFragment(String tag) {
        mapActivity.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        if(context != null && context instanceof AppCompatActivity) {
            FragmentTransaction fragmentTransaction =
                    ((AppCompatActivity) context).getSupportFragmentManager()
                            .beginTransaction();
            fragmentTransaction.addToBackStack(tag);
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up);
            fragmentTransaction.replace(R.id.frameLayout, detailFragment, tag);
            fragmentTransaction.commit();
        }

    }

    /**
     * Moves the screen into one of three states and sets exactly one of isLoading, isCardVisible
     * and isListVisible; loading starts the shimmer if it is not already running, and empty fills
     * the empty card. Setting the fragment on the binding again makes the layout re-read these
     * public fields.
     */
    public void updateViewState(boolean isLoading, boolean isEmpty) {
        if (isLoading) {
            this.isLoading = true;
            this.isCardVisible = false;
            this.isListVisible = false;
            if(!binding.shimmerLayout.isShimmerStarted())
                binding.shimmerLayout.startShimmer();
        } else if (isEmpty) {
            this.isCardVisible = true;
            this.isLoading = false;
            this.isListVisible = false;
            showEmptyState();
        } else {
            this.isListVisible = true;
            this.isLoading = false;
            this.isCardVisible = false;
        }
        binding.setFragment(this);
    }

    /**
     * On a failed call the empty card appears only if nothing is listed; rows already shown, from
     * the cache or earlier pages, stay in view.
     */
    private void showErrorState() {
        binding.shimmerLayout.stopShimmer();
        updateViewState(false,requests.isEmpty());
    }

    /**
     * Fields are built before the adapters and the first fetch because setupRequestsList hands
     * requests to the adapter and loadInitialData ends in a fetch that fills historyRequest. The
     * status starts from the shared AppConstants value, so the last tab chosen is reopened.
     */
    private void initViews(){
        requests=new ArrayList<>();
        recentDrivers=new ArrayList<>();
        historyRequest=new ServiceHistoryRequestModel();
        constraintSet=new ConstraintSet();
        selectedType=AppConstants.selectedRequestStatus;
        searchText="";
        offset=0;
        pageSize=100;
        pageIndex=offset;
        binding.searchInput.setOnEditorActionListener(this);
        binding.searchInput.addTextChangedListener(this);
        setupRequestsList();
        setupRecentDrivers();
        loadInitialData();
    }

    /**
     * Moves one page forward, e.g. pageIndex 1 with size 100 gives start index 100, and refetches
     * with the same status and search without a reset.
     */
    private void loadNextPage() {
        pageIndex++;
        offset=pageIndex*pageSize;
        fetchServiceRequests(selectedType,false,searchText);
    }

    private void setupRequestsList() {
        requestAdapter=new ServiceRequestHistoryAdapter(context,requests,this);
        binding.listView.setAdapter(requestAdapter);
    }

    /**
     * Shows cached rows right away, or the loading shimmer when the cache is empty; either way
     * selectTab then fetches fresh data for the stored status, and its first page replaces both
     * the list and the cache.
     */
    private void loadInitialData(){
         if(database.cacheDao().getAll()!=null&&database.cacheDao().getAll().size()>0) {
             requests.clear();
             requests.addAll(database.cacheDao().getAll());
             requestAdapter.notifyDataSetChanged();
             updateViewState(false, false);
         }
         else{
             updateViewState(true, false);
             binding.shimmerLayout.startShimmer();
         }
        selectTab(AppConstants.selectedRequestStatus);
    }

    /**
     * Fills the empty card with the support-request title, HTML-formatted message and icon. With
     * the sheet expanded, onSlideOffset(0.99f) applies the constraint step for the card without
     * touching the header, since 0.99 matches neither 1.0 nor 0.0.
     */
    private void showEmptyState() {
        binding.noRecordLayout.titleText.setText(getString(R.string.lab_empty_support_request_title));
        binding.noRecordLayout.subtitleText.setText( Html.fromHtml(getString(R.string.lab_empty_support_request_msg)));
        binding.noRecordLayout.iconImage.setImageResource(R.drawable.ic_empty_chat);
        if(mapActivity.bottomSheet.getState()==BottomSheetBehavior.STATE_EXPANDED)
            onSlideOffset(0.99f);
    }

    /**
     * Loads stored recent searches, reverses their stored order and shows them, passing this
     * fragment as the adapter's listener.
     */
    private void setupRecentDrivers() {
        if(database.parkingDao().getAll()!=null&&database.parkingDao().getAll().size()>0) {
            recentDrivers.addAll(database.parkingDao().getAll());
            Collections.reverse(recentDrivers);
        }
        RecentSearchAdapter2 recentDriverAdapter =new RecentSearchAdapter2(context,recentDrivers,this);
        binding.recentList.setAdapter(recentDriverAdapter);
    }

    /**
     * Slides the action bar down and the search bar up by the same 35sdp together over 200 ms,
     * then makes the action bar INVISIBLE so it keeps its space; nothing happens if the bar is not
     * visible.
     */
    private void hideSearchHeader() {
        if(binding.actionBar.getVisibility() == View.VISIBLE) {
            ObjectAnimator aHeaderAnimator = ObjectAnimator.ofFloat(binding.actionBar, "translationY", 0f, getResources().getDimension(R.dimen._35sdp));
            ObjectAnimator aSearchBarAnimator = ObjectAnimator.ofFloat(binding.searchBar, "translationY", 0f, -getResources().getDimension(R.dimen._35sdp));
            aHeaderAnimator.setDuration(200);
            aSearchBarAnimator.setDuration(200);
            AnimatorSet aAnimatorSet = new AnimatorSet();
            aAnimatorSet.play(aHeaderAnimator).with(aSearchBarAnimator);
            aAnimatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    //Not Implemented
                }
                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.actionBar.setVisibility(View.INVISIBLE);
                }
                @Override
                public void onAnimationCancel(Animator animation) {
                    //Not Implemented
                }
                @Override
                public void onAnimationRepeat(Animator animation) {
                    //Not Implemented
                }
            });
            aAnimatorSet.start();
        }
    }

    /**
     * Reverse of hideSearchHeader: both bars slide back to zero offset, and the action bar is made
     * visible as the animation starts so it is seen moving in. It has no visibility check;
     * onSlideOffset calls it only when the bar is INVISIBLE or GONE.
     */
    private void showSearchHeader() {
        ObjectAnimator aHeaderAnimator = ObjectAnimator.ofFloat(binding.actionBar, "translationY", getResources().getDimension(R.dimen._35sdp), 0f);
        ObjectAnimator aSearchBarAnimator = ObjectAnimator.ofFloat(binding.searchBar, "translationY", -getResources().getDimension(R.dimen._35sdp), 0f);
        aHeaderAnimator.setDuration(200);
        aSearchBarAnimator.setDuration(200);
        AnimatorSet aAnimatorSet = new AnimatorSet();
        aAnimatorSet.play(aHeaderAnimator).with(aSearchBarAnimator);
        aAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                binding.actionBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //Not Implemented
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                //Not Implemented
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                //Not Implemented
            }
        });
        aAnimatorSet.start();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //Not Implemented
    }

    @Override
    public void afterTextChanged(Editable s) {
        //Not Implemented
    }

    /**
     * Puts the chosen text in the search box with the cursor at its end; setText also fires
     * onTextChanged, so text longer than 3 characters starts a search.
     */
    @Override
    public void onResult(String aString) {
        binding.searchInput.setText(aString);
        binding.searchInput.setSelection(binding.searchInput.getText().length());
    }
    /**
     * Maps 1 and 2 to the first and second tabs and any other value to the third, status 3. The
     * choice is written to the shared AppConstants.selectedRequestStatus, then the list is
     * refetched from the first page with the current search text.
     */
    public void selectTab(int filterType) {
        if(filterType==1) {
            isFirstTabSelected = true;
            isSecondTabSelected = false;
            isThirdTabSelected = false;
            AppConstants.selectedRequestStatus = 1;
            selectedType = 1;
        }
        else{
            isFirstTabSelected = false;
            if(filterType==2) {
                isSecondTabSelected = true;
                isThirdTabSelected = false;
                AppConstants.selectedRequestStatus = 2;
                selectedType=2;
            }
            else {
                isSecondTabSelected = false;
                isThirdTabSelected = true;
                AppConstants.selectedRequestStatus = 3;
                selectedType=3;
            }
        }
        binding.setFragment(this);
        fetchServiceRequests(selectedType,true,searchText);
    }

    /**
     * Clearing the text fires onTextChanged with length 0, which reloads the current tab; the
     * search box is then closed and the keyboard hidden.
     */
    public void onBackClick() {
        binding.searchInput.getText().clear();
        binding.setShowEmpty(true);
        binding.setRefreshing(false);
        AppUtils.hideKeyboard((Activity) context);
    }

    /**
     * Toggles on the showEmpty flag: with the search box open the text is cleared, otherwise the
     * box opens, the keyboard shows and refreshing is set.
     */
    public void onSearchIconClick() {
        if (!binding.isShowEmpty())
            binding.searchInput.getText().clear();
        else {
            binding.setShowEmpty(false);
            AppUtils.showKeyboard(binding.searchInput);
            binding.setRefreshing(true);
        }
    }

    /**
     * Only the keyboard search action is handled: it hides the keyboard, runs a reset fetch for
     * the current status with the trimmed text, and returns true to consume the event; other
     * actions return false.
     */
    @Override
    public boolean onEditorAction(TextView tv, int actionId, KeyEvent keyEvent) {
        if(actionId== EditorInfo.IME_ACTION_SEARCH){
            AppUtils.hideKeyboard((Activity) context);
            fetchServiceRequests(selectedType,true,binding.searchInput.getText().toString().trim());
            return true;
        }
        return false;
    }

    /**
     * Searches as the user types: empty text reloads the stored tab status with no search, and
     * more than 3 characters, e.g. 4, runs a reset fetch with status 0; 1 to 3 characters send
     * nothing.
     */
    @Override
    public void onTextChanged(CharSequence aCharSequence, int start, int before, int count) {
        if(aCharSequence!=null) {
            binding.setRefreshing(false);
            if (aCharSequence.length() == 0) {
                fetchServiceRequests(AppConstants.selectedRequestStatus,true,"");
            } else if (aCharSequence.length() > 3) {
                fetchServiceRequests(0,true,aCharSequence.toString().trim());
            }
        }
    }
}
