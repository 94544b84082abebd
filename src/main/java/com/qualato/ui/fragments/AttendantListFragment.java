/*
 * Shows a searchable list of attendants inside a map activity's bottom sheet, filled first from
 * the local location cache and then from the server. onAttach stores the host activity and the
 * database, and onCreateView inflates the binding and calls setupViews, which builds the adapter,
 * loads the cache and at once starts a network fetch. Each fetch result either replaces both the
 * shown list and the cache, or switches to the empty state. Three public flags, read by the layout
 * through data binding, record whether loading, empty or content is showing, and setViewState
 * keeps exactly one of them true.
 */
package com.qualato.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.qualato.R;
import com.qualato.api.database.ApplicationDatabase;
import com.qualato.api.responcemodel.AttendantList;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.base.BaseFragment;
import com.qualato.databinding.AbstractSearchBinding;
import com.qualato.request.NetworkSearchRequestModel;
import com.qualato.ui.activities.AttendantMapActivity;
import com.qualato.ui.activities.DriverMapActivity;
import com.qualato.util.AppUtils;
import com.qualato.util.UserPreferences;
import com.qualato.ui.adapter.AttendantListAdapter;
import com.qualato.callback.EventListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AttendantListFragment extends BaseFragment implements EventListener, TextView.OnEditorActionListener {

    /**
     * Mutually exclusive view-state flags; the layout sees new values only after setViewState
     * passes the fragment to the binding again.
     */
    public boolean isLoading;
    public boolean isEmptyStateShown;
    public boolean isContentShown;

    private AbstractSearchBinding binding;
    private View rootView;
    private AttendantMapActivity attendantMapActivity;
    private DriverMapActivity driverMapActivity;
    private ApplicationDatabase database;
    private ConstraintSet constraintSet;
    private ArrayList<AttendantList> attendants;
    private AttendantListAdapter adapter;
    /**
     * Last submitted search text; it starts empty, so the first fetch asks for attendants with no
     * text filter.
     */
    private String searchQuery = "";

    // Handles the attendant list response
    private void onAttendantsLoaded(GenericResponse<ArrayList<AttendantList>> response) {
        binding.shimmerLayout.stopShimmer();
        // A success status is not enough: a success whose message equals the no-data string is
        // also treated as empty, and neither the list nor the cache is touched.
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success)) && !response.getMessage().equalsIgnoreCase(getString(R.string.lab_no_data_found))) {
            attendants.clear();
            attendants.addAll(response.getData());
            adapter.notifyDataSetChanged();
            // deleteAll runs before insertAll, so the cache holds only the latest result instead
            // of piling up rows from earlier searches.
            database.locationDao().deleteAll();
            database.locationDao().insertAll(response.getData());
            setViewState(false, false);
        } else {
            setViewState(false, true);
        }
    }

    /**
     * If both arguments are true, loading wins and the empty card is not filled. Only the empty
     * branch calls showEmptyState, which sets the card's text and may animate it.
     */
    private void setViewState(boolean mIsLoading, boolean showEmptyState) {
        if (mIsLoading) {
            isLoading = true;
            isEmptyStateShown = false;
            isContentShown = false;
        } else if (showEmptyState) {
            isEmptyStateShown = true;
            isLoading = false;
            isContentShown = false;
            showEmptyState();
        } else {
            isContentShown = true;
            isLoading = false;
            isEmptyStateShown = false;
        }
        binding.setFragment(this);
    }

    /**
     * Always asks for the first 100 matches (start index 0), scoped by the logged-in user's
     * company id sent as the network id. Work runs on the io scheduler and results arrive on the
     * main thread, so both handlers can touch views; the subscription is added to loader. The
     * loading state is set even when cached rows are already showing.
     */
    private void fetchAttendants(String keyword) {
        binding.shimmerLayout.startShimmer();
        setViewState(true, false);
        NetworkSearchRequestModel request = new NetworkSearchRequestModel();
        request.setPageSize("100");
        request.setSearchText(keyword);
        request.setStartIndex("0");
        request.setNetworkId(String.valueOf(UserPreferences.getLoginResponse(context).getCompanyId()));
        loader.add(api.callGetAttendant(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAttendantsLoaded, throwable -> onAttendantsError()));
    }

    /**
     * On failure the list keeps what it showed; the empty state appears only when the list is
     * empty, e.g. a failed first launch with an empty cache.
     */
    private void onAttendantsError() {
        binding.shimmerLayout.stopShimmer();
        setViewState(false, attendants.isEmpty());
    }

    // Setup views
    private void setupViews() {
        // Order matters: the list and adapter must exist before loadCachedAttendants fills them.
        // database was set in onAttach, which runs before onCreateView.
        attendants = new ArrayList<>();
        constraintSet = new ConstraintSet();
        setupAdapter();
        loadCachedAttendants();
        binding.searchInput.setOnEditorActionListener(this);
        if (context != null && context instanceof AppCompatActivity) {
            if (context instanceof AttendantMapActivity) {
                attendantMapActivity = (AttendantMapActivity) context;
                // Opens the host's bottom sheet fully and sets its collapsed height from
                // AppUtils.getPeekHeight.
                attendantMapActivity.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                attendantMapActivity.bottomSheet.setPeekHeight(AppUtils.getPeekHeight((Activity) context));
            } else if (context instanceof DriverMapActivity) {
                driverMapActivity = (DriverMapActivity) context;
                driverMapActivity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                driverMapActivity.bottomSheetBehavior.setPeekHeight(AppUtils.getPeekHeight((Activity) context));
            }
        }
    }

    // Attach the adapter to the list
    private void setupAdapter() {
        adapter = new AttendantListAdapter(context, attendants);
        binding.recyclerView.setAdapter(adapter);
    }

    // Show cached attendants first, then refresh from the server
    private void loadCachedAttendants() {
        List<AttendantList> attendantList = database.locationDao().getAll();
        // Cached rows show at once as content; with no cache the shimmer shows instead. In both
        // cases the fetch below follows, and its result replaces this state.
        if (attendantList != null && attendantList.size() > 0) {
            attendants.clear();
            attendants.addAll(attendantList);
            adapter.notifyDataSetChanged();
            setViewState(false, false);
        } else {
            setViewState(true, false);
            binding.shimmerLayout.startShimmer();
        }
        fetchAttendants(searchQuery);
    }

    private void showEmptyState() {
        binding.noRecordLayout.titleText.setText(getString(R.string.lab_empty_attendant_status_title));
        binding.noRecordLayout.subtitleText.setText(Html.fromHtml(getString(R.string.lab_empty_attendant_status_msg)));
        binding.noRecordLayout.iconImage.setImageResource(R.drawable.ic_empty_search);
        if (context != null && context instanceof AppCompatActivity) {
            if (context instanceof AttendantMapActivity) {
                attendantMapActivity = (AttendantMapActivity) context;
                // The empty card is animated only while the sheet is fully expanded.
                if (attendantMapActivity.bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    animateEmptyState(1f);
                }
            } else if (context instanceof DriverMapActivity) {
                driverMapActivity = (DriverMapActivity) context;
                if (driverMapActivity.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    animateEmptyState(1f);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attendant_list, container, false);
        binding.setFragment(this);
        rootView = binding.getRoot();
        setupViews();
        return rootView;
    }

    /**
     * Takes a sheet slide offset and does nothing unless the empty state is showing.
     */
    public void animateEmptyState(float slideOffset) {
        if (isEmptyStateShown)
            AppUtils.animateLayout(constraintSet, binding.rootLayout, R.id.layout_no_record_found, slideOffset);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that is not an AttendantMapActivity is cast to DriverMapActivity.
        if (context != null && context instanceof AppCompatActivity) {
            if (context instanceof AttendantMapActivity) {
                attendantMapActivity = (AttendantMapActivity) context;
            } else {
                driverMapActivity = (DriverMapActivity) context;
            }
        }
        database = ApplicationDatabase.getInstance(context);
    }

    /**
     * Only empties the box; nothing here refetches, so the list keeps the last results until the
     * next search.
     */
    public void clearSearch() {
        binding.searchInput.getText().clear();
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchQuery = binding.searchInput.getText().toString().trim();
            fetchAttendants(searchQuery);
            AppUtils.hideKeyboard((Activity) context);
        }
        return false;
    }

    // Navigation
    public void goBack() {
        // Pops only when the back stack has entries; with none it does nothing.
        FragmentManager frameManager = getFragmentManager();
        if (frameManager.getBackStackEntryCount() > 0)
            frameManager.popBackStack();
    }
}
