/*
 * Lists drivers for the logged-in attendant inside the host map activity's bottom sheet, with a
 * cached first view, paged loading on scroll and a debounced search. Cached drivers, or a shimmer,
 * are shown first while requestDrivers asks for the first page of 20; page 0 replaces the list and
 * later pages append to it. A null entry at the end of drivers is a loading row that is added only
 * while the server total exceeds the loaded records, and scrolling to it calls loadNextPage.
 * Typing or the keyboard search action resets paging to the first page, and picking a driver opens
 * a chat or a campus selection screen depending on the argument flags.
 */
package com.qualato.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualato.R;
import com.qualato.api.database.ApplicationDatabase;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.drivers.DriverByAttendantList;
import com.qualato.base.BaseFragment;
import com.qualato.ui.adapter.DriverListAdapter;
import com.qualato.callback.DriverListener;
import com.qualato.callback.EventListener;
import com.qualato.databinding.SearchListBinding;
import com.qualato.request.SearchVehicleRequest;
import com.qualato.ui.activities.AttendantMapActivity;
import com.qualato.ui.activities.DriverMapActivity;
import com.qualato.util.AppUtils;
import com.qualato.util.DateUtils;
import com.qualato.util.UserPreferences;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Driver list
 */
public class DriverListFragment extends BaseFragment implements DriverListener, EventListener,
        TextView.OnEditorActionListener {

    private SearchListBinding binding;
    private DriverListAdapter adapter;
    private ArrayList<DriverByAttendantList> drivers;
    private ApplicationDatabase database;
    /**
     * searchQuery holds the trimmed text last searched. total holds the server's totalCount as a
     * string and stays unset until a successful non-empty response.
     */
    private String searchQuery = "", total;
    private ConstraintSet constraintSet;
    /**
     * offset is the start index sent to the server, page counts pages and pageSize is 20; offset
     * moves by pageSize each time page moves by 1.
     */
    private int offset, pageSize, page;
    /**
     * Display flags that showState keeps mutually exclusive for the bound layout.
     */
    public boolean isLoading, isEmptyVisible, isContentVisible;
    private View rootView;
    /**
     * Read from the arguments; they choose the vehicle-list flag for some roles and what picking a
     * driver opens.
     */
    private boolean isFromCheckInForDriver, isFromServiceRequest, isFromClientAdminList;
    /**
     * Only the field matching the host's type is set in initViews.
     */
    private AttendantMapActivity attendantActivity;
    private DriverMapActivity driverActivity;
    /**
     * Holds the fragment built in onDriverSelected so that showFragment can place it.
     */
    private Fragment fragment;
    private Disposable searchSubscription;
    private Disposable pendingSubscription;
    /**
     * True while a next-page request is in flight; it blocks repeat loads and tells onLoadError to
     * roll the paging back.
     */
    private boolean isLoadingNextPage = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attendant_menu_drivers, container, false);
        if (getArguments() != null) {
            // Keys missing from the arguments read as false.
            isFromCheckInForDriver = getArguments().getBoolean(getString(R.string.intent_key_is_come_from_check_in_for_driver));
            isFromServiceRequest = getArguments().getBoolean(getString(R.string.intent_key_is_come_from_service_request));
            isFromClientAdminList = getArguments().getBoolean(getString(R.string.intent_key_is_come_from_client_admin_driver_list));
        }
        binding.setFragment(this);
        rootView = binding.getRoot();
        initViews();
        return rootView;
    }

    /**
     * Initialize the variables and Objects
     */
    private void initViews() {
        drivers = new ArrayList<>();
        constraintSet = new ConstraintSet();
        offset = 0;
        page = offset;
        pageSize = 20;
        setupAdapter();
        // loadInitialData already sends the first request, before the scroll and search listeners
        // are attached.
        loadInitialData();

        if (context != null && context instanceof AttendantMapActivity) {
            attendantActivity = (AttendantMapActivity) context;
            attendantActivity.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            attendantActivity.bottomSheet.setPeekHeight(AppUtils.getPeekHeight((Activity) context));
        } else if (context != null && context instanceof DriverMapActivity) {
            driverActivity = (DriverMapActivity) context;
            driverActivity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            driverActivity.bottomSheetBehavior.setPeekHeight(AppUtils.getPeekHeight((Activity) context));
        }

        binding.searchEdit.setOnEditorActionListener(this);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Expects a LinearLayoutManager on the list; any other manager makes this cast
                // fail.
                int pastVisibleItems = ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // Loads the next page when the server total exceeds the real records, not counting
                // a trailing null loading row, and the last row is visible. For example, with
                // total 45, 20 drivers plus the loading row make size 21; 45 > 20 and the last
                // visible position 20 equals 21 - 1, so the next page is fetched.
                if (!TextUtils.isEmpty(total) && Integer.parseInt(total) > drivers.size() - (drivers.size() > 0 && drivers.get(drivers.size() - 1) == null ? 1 : 0) && pastVisibleItems == drivers.size() - 1) {
                    loadNextPage();
                }
            }
        });
        setupSearch();
    }

    /**
     * Create a non blocking search
     */
    private void setupSearch() {
        // The focus filter drops changes made while the field is unfocused, including the current
        // text that textChanges emits on subscribe.
        searchSubscription = RxTextView.textChanges(binding.searchEdit)
                .filter(charSequence -> binding.searchEdit.hasFocus())
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    searchQuery = charSequence.toString().trim();
                    // Going back to page 0 makes the response replace the list instead of
                    // appending to it.
                    offset = 0;
                    page = offset;
                    // Searches on an empty query, which shows all drivers, or on more than two
                    // characters. The length test uses the untrimmed text, so "ab " with a
                    // trailing space passes and searches for "ab".
                    if (searchQuery.length() == 0 || charSequence.length() > 2)
                        requestDrivers(searchQuery);
                });
    }

    /*
     *  Used to hit get driver api
     *
     * @param searchQuery Word to search
     */
    private void requestDrivers(String searchQuery) {
        SearchVehicleRequest requestModel = new SearchVehicleRequest();
        // Attendant id, campus and role all come from the stored login response.
        requestModel.setAttendantId(String.valueOf(UserPreferences.getLoginResponse(context).getId()));
        requestModel.setSearchText(searchQuery);
        requestModel.setCampusId(UserPreferences.getLoginResponse(context).getCampusId());
        requestModel.setStartIndex(String.valueOf(offset));
        requestModel.setPageSize(String.valueOf(pageSize));
        // For role id "4" the vehicle-list flag comes from isFromCheckInForDriver; for any other
        // role it is true only when the stored preference equals "true".
        requestModel.setIsVehicleList(UserPreferences.getLoginResponse(context).getRoleId().equals(String.valueOf(4)) ? isFromCheckInForDriver : UserPreferences.getAttendantVehicleOrDriver(context).equals("true"));
        // The request runs on the IO scheduler, and the callbacks run on the main thread, where
        // they change the list and views.
        loader.add(api.callGetEVDriverByAttendantList(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onDriversLoaded(response), error -> onLoadError()));
    }

    /**
     * Callback invoked on driver loaded successfully
     *
     * @param response Response from the server
     */
    private void onDriversLoaded(GenericResponse<ArrayList<DriverByAttendantList>> response) {
        binding.shimmerLayout.stopShimmer();
        // The loading row is removed before the list changes, so it never ends up in the middle of
        // the records.
        isLoadingNextPage = false;
        removeLoadingItem();
        // A failed status or a total of 0 shows the empty screen and leaves total and drivers as
        // they were.
        if (!response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success)) || Integer.parseInt(response.getTotalCount()) == 0) {
            showState(false, true);
        } else {
            total = response.getTotalCount();
            showState(false, false);
            if (response.getData().size() > 0) {
                // Page 0 clears the list, so the first response replaces cached rows and any
                // earlier search results.
                if (page == 0) {
                    drivers.clear();
                }
                drivers.addAll(response.getData());
            }
            adapter.notifyDataSetChanged();
        }
        // Only unfiltered results are cached, so search results never become the cached first
        // view.
        if (binding.searchEdit.getText().toString().length() == 0)
            database.messageDao().cacheDrivers(response.getData());
        // A null item is the loading row shown while more records are available
        if (!TextUtils.isEmpty(total) && Integer.parseInt(total) > drivers.size()) {
            drivers.add(null);
            adapter.notifyItemInserted(drivers.size() - 1);
        }
    }

    /**
     * Callback invoked on data loading failure
     */
    private void onLoadError() {
        // Only a failed next-page request rolls back. For example, offset 40 and page 2 return to
        // 20 and 1, so scrolling again retries the same records.
        if (isLoadingNextPage) {
            page--;
            offset -= pageSize;
        }
        isLoadingNextPage = false;
        removeLoadingItem();
        // The empty screen appears only when no drivers are loaded at all.
        showState(false, drivers.isEmpty());
    }

    /**
     * Method to send get more records on scroll down
     */
    private void loadNextPage() {
        // Ignores scroll events while a page is already being fetched.
        if (isLoadingNextPage) {
            return;
        }
        page++;
        offset += pageSize;
        requestDrivers(searchQuery);
        // The flag is set after requestDrivers returns. The response is delivered later on the
        // main thread, so the flag is in place before onDriversLoaded or onLoadError runs.
        isLoadingNextPage = true;
    }

    /**
     * method to remove the progress Bar
     */
    private void removeLoadingItem() {
        if (drivers != null && drivers.size() > 0 && drivers.get(drivers.size() - 1) == null) {
            drivers.remove(drivers.size() - 1);
            // After the removal, drivers.size() equals the index the row had: 21 entries leave 20,
            // and position 20 is reported as removed.
            adapter.notifyItemRemoved(drivers.size());
        }
    }

    /**
     * Set recycler view adapter
     */
    private void setupAdapter() {
        adapter = new DriverListAdapter(context, drivers, this);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * To load initial data from cache
     */
    private void loadInitialData() {
        // database is set in onAttach, which runs before onCreateView.
        List<DriverByAttendantList> list = database.messageDao().getCachedDrivers();
        if (list != null && list.size() > 0) {
            drivers.clear();
            drivers.addAll(list);
            // The cache is emptied once it has been read; onDriversLoaded refills it from
            // unfiltered responses.
            database.messageDao().clearCachedDrivers();
            adapter.notifyDataSetChanged();
            showState(false, false);
        } else {
            showState(true, false);
            binding.shimmerLayout.startShimmer();
        }
        // Runs in both branches with the initial empty query, so cached rows only fill the gap
        // until the server answers.
        requestDrivers(searchQuery);
    }

    /**
     * To show empty data screen if drivers not found
     */
    private void showEmptyState() {
        // With a search term only the icon changes; the title and message keep whatever they last
        // held.
        if (TextUtils.isEmpty(binding.searchEdit.getText().toString().trim())) {
            binding.noRecordInclude.iconImage.setImageResource(R.drawable.ic_menu_empty_driver);
            binding.noRecordInclude.titleText.setText(getString(R.string.lab_empty_drivers_title));
            binding.noRecordInclude.subtitleText.setText(Html.fromHtml(getString(R.string.lab_empty_drivers_msg)));
        } else {
            binding.noRecordInclude.iconImage.setImageResource(R.drawable.ic_empty_search);
        }
        // Full progress is applied only when the sheet is already expanded. This runs after
        // showState has set isEmptyVisible, which setEmptyViewProgress needs.
        if (context != null && context instanceof AttendantMapActivity) {
            if (((AttendantMapActivity) context).bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                setEmptyViewProgress(1);
            }
        } else if (context != null && context instanceof DriverMapActivity) {
            if (((DriverMapActivity) context).bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                setEmptyViewProgress(1);
            }
        }
    }

    /**
     * @param slideOffset Offset
     */
    public void setEmptyViewProgress(float slideOffset) {
        // Does nothing unless the empty screen is showing; slideOffset is passed to AppUtils
        // unchanged.
        if (isEmptyVisible) {
            AppUtils.applyEmptyViewProgress(constraintSet, binding.container, R.id.layout_no_record_found, slideOffset);
        }
    }

    /**
     * Used to show the progress, content, or empty data screen
     *
     * @param isLoading      True if data loading
     * @param isEmptyVisible True if data list empty
     */
    private void showState(boolean isLoading, boolean isEmptyVisible) {
        // The parameters hide the fields of the same names, so the fields are set through this.
        if (isLoading) {
            this.isLoading = true;
            this.isEmptyVisible = false;
            this.isContentVisible = false;
        } else if (isEmptyVisible) {
            this.isEmptyVisible = true;
            this.isLoading = false;
            this.isContentVisible = false;
            showEmptyState();
        } else {
            this.isContentVisible = true;
            this.isLoading = false;
            this.isEmptyVisible = false;
        }
        binding.setFragment(this);
    }

    /*
     * Disposes the search subscriptions
     */
    @Override
    public void onPause() {
        super.onPause();
        // Stops the search stream while the fragment is paused; onResume builds a new one.
        if (searchSubscription != null && !searchSubscription.isDisposed()) {
            searchSubscription.dispose();
        }
        if (pendingSubscription != null && !pendingSubscription.isDisposed()) {
            pendingSubscription.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first display initViews has already subscribed, so this only rebuilds the
        // subscription after onPause has disposed it.
        if (searchSubscription == null || searchSubscription.isDisposed()) {
            setupSearch();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Must run before onCreateView, because loadInitialData reads the cache through this
        // database.
        database = ApplicationDatabase.getInstance(context);
    }

    /*
     * Called when any driver select
     * @param driverManager driver selected by attendant
     */
    @Override
    public void onDriverSelected(DriverByAttendantList driverManager) {
        AppUtils.hideKeyboard((Activity) context);
        Bundle bundle;
        // isFromClientAdminList is tested first and wins over the other flags. When no flag is
        // set, picking a driver only hides the keyboard.
        if (isFromClientAdminList) {
            // The chat request date is the current UTC time, formatted as month-day-year with
            // 24-hour time.
            String currentDate = DateUtils.formatNowUtc("MM-dd-yyyy HH:mm:ss");
            bundle = new Bundle();
            bundle.putInt(getString(R.string.intent_key_chat_request_id), 0);
            bundle.putString(getString(R.string.intent_key_campus_id_for_service_request), "0");
            bundle.putString(getString(R.string.intent_key_chat_request_date), currentDate);
            bundle.putInt(getString(R.string.intent_key_chat_status_id), 1);
            bundle.putString(getString(R.string.intent_key_add_driver_service_request_call_from), DriverCampusSelectionFragment.class.getSimpleName());
            bundle.putParcelable(getString(R.string.intent_key_attendant_selected_driver_for_service_request), driverManager);
            fragment = new ChatFragment();
            fragment.setArguments(bundle);
            showFragment(fragment.getClass().getSimpleName());
        } else if (isFromServiceRequest || isFromCheckInForDriver) {
            bundle = new Bundle();
            bundle.putParcelable(getString(R.string.intent_key_attendant_selected_driver_for_service_request), driverManager);
            // The check-in flag is passed along so CampusSelectionFragment receives the same mode.
            bundle.putBoolean(getString(R.string.intent_key_attendant_campus_selection_open_for_driver_check_in), isFromCheckInForDriver);
            fragment = new CampusSelectionFragment();
            fragment.setArguments(bundle);
            showFragment(fragment.getClass().getSimpleName());
        }
    }

    /*
     * Method used to show new fragment
     * @param simpleName class name of fragment
     */
    private void showFragment(String simpleName) {
        // Places whatever the fragment field holds, so callers must set it first. The class simple
        // name serves as both the back-stack name and the tag, and the new fragment replaces the
        // content of frameLayout.
        if (context != null && context instanceof AppCompatActivity) {
            FragmentTransaction fragmentTransaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            fragmentTransaction.addToBackStack(simpleName);
            fragmentTransaction.replace(R.id.frameLayout, fragment, simpleName);
            fragmentTransaction.commit();
        }
    }

    /*
     * Used to clear search text
     */
    public void clearSearch() {
        // Clearing the text fires textChanges; only if the field has focus does the debounced
        // search then reload the unfiltered list.
        binding.searchEdit.getText().clear();
    }

    /*
     * Used to close current fragment
     */
    public void navigateBack() {
        AppUtils.hideKeyboard((Activity) context);
        FragmentManager fragmentManager = getFragmentManager();
        // Pops only when an entry exists, so at the bottom of the back stack only the keyboard is
        // hidden.
        if (fragmentManager.getBackStackEntryCount() > 0)
            fragmentManager.popBackStack();
    }

    /**
     * to get search data on keypad click
     *
     * @param v        Current view
     * @param actionId Action ID for search
     * @param event    Key event
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Unlike typing, the keyboard search runs at once for any length, including one or two
        // characters.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchQuery = binding.searchEdit.getText().toString().trim();
            offset = 0;
            page = offset;
            requestDrivers(searchQuery);
            AppUtils.hideKeyboard((Activity) context);
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }
}
