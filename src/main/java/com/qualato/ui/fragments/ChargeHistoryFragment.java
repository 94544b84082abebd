/*
 * Shows the logged-in user's charge history in a list inside the host map activity's bottom sheet.
 * On attach it opens the database. On view creation it shows any cached records at once, then
 * empties that cache, or shows a shimmer when there are none, and in both cases it requests the
 * first page from the server. Each successful page is appended and cached, and the next page of 10
 * is requested straight away until the list holds the server's total count. showState sets the
 * three public visibility flags, and the layout is re-bound after every change so it sees the new
 * values.
 */
package com.qualato.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.qualato.R;
import com.qualato.api.database.ApplicationDatabase;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.api.responcemodel.profile.AttendantProfile;
import com.qualato.base.BaseFragment;
import com.qualato.ui.adapter.ChargeHistoryAdapter;
import com.qualato.callback.EventListener;
import com.qualato.databinding.AttendantMapBinding;
import com.qualato.request.RoleUserListRequestModel;
import com.qualato.ui.activities.AttendantMapActivity;
import com.qualato.ui.activities.DriverMapActivity;
import com.qualato.util.AppUtils;
import com.qualato.util.UserPreferences;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Charge history of the attendant
 */
public class ChargeHistoryFragment extends BaseFragment implements EventListener {

    private AttendantMapBinding binding;
    private ChargeHistoryAdapter adapter;
    private ArrayList<AttendantProfile> chargeHistoryItems;
    private ApplicationDatabase database;
    private ConstraintSet constraintSet;
    private View rootView;
    /**
     * offset is the start index sent to the server and pageNumber counts the pages fetched; both
     * begin at 0 and move together, offset by 10 and pageNumber by 1.
     */
    private int offset, pageNumber;
    private UserProfile userProfile;
    /**
     * Display flags that showState keeps mutually exclusive: exactly one of them is true after
     * each call.
     */
    public boolean isLoading, isEmptyVisible, isContentVisible;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attendant_menu_charge_history, container, false);
        // Hands this fragment to the layout so its expressions can refer to it; initViews must
        // come after this because it uses binding.
        binding.setFragment(this);
        rootView = binding.getRoot();
        initViews();
        return rootView;
    }

    /**
     * Initialize the variables and objects
     */
    private void initViews() {
        // Must be read before loadInitialData, because loadChargedList builds its request from
        // this profile's id, campus and role.
        userProfile = UserPreferences.getLoginResponse(context);
        chargeHistoryItems = new ArrayList<>();
        constraintSet = new ConstraintSet();
        offset = 0;
        // pageNumber starting at 0 makes the first successful response replace whatever the list
        // already holds, including cached rows.
        pageNumber = offset;
        // The adapter is built over the same list that later loads change, so a notify call is
        // enough to refresh the view.
        setupAdapter();
        loadInitialData();
        // Expands the host's bottom sheet and sets its peek height; a host that is neither of
        // these two activities is left unchanged.
        if (context != null && context instanceof DriverMapActivity) {
            ((DriverMapActivity) context).bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            ((DriverMapActivity) context).bottomSheetBehavior.setPeekHeight(AppUtils.getPeekHeight((Activity) context));
        } else if (context != null && context instanceof AttendantMapActivity) {
            ((AttendantMapActivity) context).bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            ((AttendantMapActivity) context).bottomSheet.setPeekHeight(AppUtils.getPeekHeight((Activity) context));
        }
    }

    /**
     * Hit API to load the charge list
     */
    private void loadChargedList() {
        RoleUserListRequestModel requestModel = new RoleUserListRequestModel();
        requestModel.setUserId(String.valueOf(userProfile.getId()));
        requestModel.setCampusId(userProfile.getCampusId());
        requestModel.setRoleId(userProfile.getRoleId());
        // The start index is a record offset, not a page number: the third page sends startIndex
        // 20 with pageSize 10.
        requestModel.setStartIndex(String.valueOf(offset));
        requestModel.setPageSize(String.valueOf(10));
        // The request runs on the IO scheduler, and both callbacks run on the main thread because
        // they touch views.
        loader.add(api.callGetChargedList(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onChargedListLoaded(response), error -> onLoadError()));
    }

    /**
     * Method invoked on charge list loading success
     */
    private void onChargedListLoaded(GenericResponse<ArrayList<AttendantProfile>> response) {
        // The response counts as empty when the status isn't the success string or totalCount is
        // 0; totalCount must be a numeric string, or parseInt throws.
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success)) && Integer.parseInt(response.getTotalCount()) != 0) {
            binding.shimmerLayout.stopShimmer();
            showState(false, false);
            if (response.getData().size() > 0) {
                // Only the first page replaces the list, which discards cached rows shown by
                // loadInitialData; later pages append to it.
                if (pageNumber == 0) {
                    chargeHistoryItems.clear();
                }
                chargeHistoryItems.addAll(response.getData());
                // Each page is cached as it arrives, so the next visit can show it before the
                // network answers.
                database.userDao().cacheChargedList(response.getData());
                // Pages chain without any scrolling. With totalCount 25, offsets 0, 10 and 20 are
                // fetched, and after the third page the list holds 25 items, so the chain stops.
                // An empty page also ends the chain, because this check sits inside the size test.
                if(Integer.parseInt(response.getTotalCount()) > chargeHistoryItems.size()) {
                    loadNextPage();
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            showState(false, true);
        }
    }

    /**
     * Method invoked on charge list loading failure
     */
    private void onLoadError() {
        // Shows the empty screen only when nothing has loaded yet; otherwise cached rows or
        // earlier pages stay visible.
        showState(false, chargeHistoryItems.isEmpty());
    }

    /**
     * Method to request the next page of records
     */
    private void loadNextPage() {
        pageNumber++;
        // Moves in step with pageNumber, by the same page size of 10 that loadChargedList sends.
        offset += 10;
        loadChargedList();
    }


    /**
     * Initialize the adapter
     */
    private void setupAdapter() {
        adapter = new ChargeHistoryAdapter(context, chargeHistoryItems);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Used to initialize cache data
     */
    private void loadInitialData() {
        // database is set in onAttach, which runs before onCreateView, so it is ready here.
        List<AttendantProfile> list = database.userDao().getCachedChargedList();
        if (list != null && list.size() > 0) {
            chargeHistoryItems.clear();
            chargeHistoryItems.addAll(list);
            // The cache is emptied once it has been read; onChargedListLoaded refills it page by
            // page from fresh responses.
            database.userDao().clearCachedChargedList();
            adapter.notifyDataSetChanged();
            showState(false, false);
        } else {
            showState(true, false);
            binding.shimmerLayout.startShimmer();
        }
        // Runs in both branches, so cached rows only fill the gap until the server answers.
        loadChargedList();
    }

    /**
     * Method used to show empty screen
     */
    private void showEmptyState() {
        binding.toolbar.titleText.setText(getString(R.string.lab_empty_charge_history_title));
        binding.toolbar.subtitleText.setText(Html.fromHtml(getString(R.string.lab_empty_charge_history_msg)));
        binding.toolbar.iconImage.setImageResource(R.drawable.ic_menu_empty_charge_history);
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
     * method to show empty screen image as per the bottom sheet position
     *
     * @param slideOffset Offset
     */
    public void setEmptyViewProgress(float slideOffset) {
        // Does nothing unless the empty screen is showing; slideOffset is passed to AppUtils
        // unchanged, and 1 is used for an expanded sheet.
        if (isEmptyVisible) {
            AppUtils.applyEmptyViewProgress(constraintSet, binding.container, R.id.layout_no_record_found, slideOffset);
        }
    }

    /**
     * to show either progress or data or empty screen
     *
     * @param isShow         True if data is loading
     * @param isEmptyVisible True if data not available
     */
    private void showState(boolean isShow, boolean isEmptyVisible) {
        // The parameter isEmptyVisible hides the field of the same name, so the fields are set
        // through this.
        if (isShow) {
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
        // Re-binding pushes the new flag values to the layout.
        binding.setFragment(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Must run before onCreateView, because loadInitialData reads the cache through this
        // database.
        database = ApplicationDatabase.getInstance(context);
    }

    /*
     * Method used to go back to previous fragment
     */
    public void navigateBack() {
        FragmentManager fm = getFragmentManager();
        // Pops only when an entry exists, so at the bottom of the back stack the call does
        // nothing.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        }
    }
}
