/*
 * Shows battery status rows for the signed-in user's campus inside the host map activity's bottom
 * sheet. When the view is created it shows any rows cached in the local database at once, then
 * requests fresh rows from the API and, on success, replaces both the on-screen list and the
 * cache. Three public flags, isLoading, hasError and hasData, are switched by setViewState and
 * rebound to the layout, which decides what to show. The host's bottom sheet is expanded on open,
 * and the empty-state layout is faded in only while the sheet is expanded.
 */
package com.qualato.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.qualato.R;
import com.qualato.api.database.ApplicationDatabase;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.mobistatus.MobiBatteryStatusByAttendantList;
import com.qualato.base.BaseFragment;
import com.qualato.ui.adapter.MobiBatteryStatusAdapter;
import com.qualato.callback.EventListener;
import com.qualato.databinding.RecordListBindingBase;
import com.qualato.request.CampusUserRequest;
import com.qualato.ui.activities.AttendantMapActivity;
import com.qualato.ui.activities.DriverMapActivity;
import com.qualato.util.AppUtils;
import com.qualato.util.UserPreferences;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MobiStatusFragment extends BaseFragment implements EventListener {


    /**
     * Exactly one of these three is true after each setViewState call; the layout reads them
     * through the bound view model.
     */
    public boolean isLoading;
    public boolean hasError;
    public boolean hasData;
    private View rootView;
    private RecordListBindingBase binding;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, so the adapter
     * keeps the same reference.
     */
    private ArrayList<MobiBatteryStatusByAttendantList> batteryList;
    private ConstraintSet constraintSet;
    private ApplicationDatabase database;
    private AttendantMapActivity attendantMap;
    private MobiBatteryStatusAdapter batteryAdapter;
    private DriverMapActivity driverMap;

    public MobiStatusFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState);
        binding = (RecordListBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_attendant_menu_mobistatus,
                container, false);
        binding.setViewModel(this);
        rootView = binding.getRoot();
        initView();
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // An AttendantMapActivity host is stored as such, and any other AppCompatActivity is cast
        // to DriverMapActivity. The database handle is set here, before loadBatteryStatus uses it
        // from onCreateView.
        if (context != null && context instanceof AppCompatActivity) {
            if (context instanceof AttendantMapActivity) {
                attendantMap = (AttendantMapActivity) context;
            } else {
                driverMap = (DriverMapActivity) context;
            }
        }
        database = ApplicationDatabase.getInstance(context);
    }

    /**
     * Sets up the list, loads the battery status and expands the bottom sheet of the host activity
     */
    private void initView() {
        batteryList = new ArrayList<>();
        constraintSet = new ConstraintSet();
        // The adapter must exist before loadBatteryStatus, which notifies it of cached rows.
        setupAdapter();
        loadBatteryStatus();
        if (context != null && context instanceof AppCompatActivity) {
            if (context instanceof AttendantMapActivity) {
                attendantMap = (AttendantMapActivity) context;
                // Expanding here lets showEmptyState apply full opacity if the API then finds no
                // data.
                attendantMap.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                attendantMap.bottomSheet.setPeekHeight(AppUtils.getPeekHeight((Activity) context));
            } else if (context instanceof DriverMapActivity) {
                driverMap = (DriverMapActivity) context;
                driverMap.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                driverMap.bottomSheetBehavior.setPeekHeight(AppUtils.getPeekHeight((Activity) context));
            }
        }
    }

    /**
     * Setup adapter to show battery status list
     */
    private void setupAdapter() {
        batteryAdapter = new MobiBatteryStatusAdapter(context, batteryList);
        binding.recyclerView.setAdapter(batteryAdapter);
    }

    /**
     * Load battery status information to display in adapter
     * Showing data from database if it exists
     */
    private void loadBatteryStatus() {
        // Cache read on the calling thread. A non-empty cache is shown at once in the data state;
        // an empty one starts the shimmer and the loading state. The API request is sent in both
        // cases.
        List<MobiBatteryStatusByAttendantList> mobistatus = database.notificationDao().getAll();
        if (mobistatus != null && mobistatus.size() > 0) {
            batteryList.clear();
            batteryList.addAll(mobistatus);
            batteryAdapter.notifyItemRangeChanged(0, batteryList.size());
            setViewState(false, false);
        } else {
            binding.shimmerLayout.startShimmer();
            setViewState(true, false);
        }

        CampusUserRequest request = new CampusUserRequest();
        request.setCampusId(String.valueOf(UserPreferences.getLoginResponse(context).getCampusId()));
        request.setUserId(String.valueOf(UserPreferences.getLoginResponse(context).getId()));
        // Runs on the io scheduler and delivers on the main thread; the subscription is added to
        // loader.
        loader.add(api.callGetBatteryStatusByAttendant(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleBatteryResponse(response),
                        error -> onBatteryError()));
    }

    /**
     * Replaces the stored battery status list with the one from the api and shows it
     * @param response battery status information
     */
    private void handleBatteryResponse(GenericResponse<ArrayList<MobiBatteryStatusByAttendantList>> response) {
        binding.shimmerLayout.stopShimmer();
        // Rows count as data only when the status is the success string and the message differs
        // from the no-data string; then the cache is deleted and rewritten with the same rows. Any
        // other reply sets the error state even with cached rows on screen: five cached rows plus
        // a no-data reply leave five rows in the list with hasError true.
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success)) &&
                !response.getMessage().equalsIgnoreCase(getString(R.string.lab_no_data_found))) {

            batteryList.clear();
            batteryList.addAll(response.getData());
            database.notificationDao().deleteAll();
            database.notificationDao().insertAll(response.getData());
            batteryAdapter.notifyDataSetChanged();
            setViewState(false, false);
        } else {
            setViewState(false, true);
        }
    }


    /**
     * Showing empty view state
     * @param loading true if data is loading from api
     * @param error true if there are some no data or error from api
     */
    private void setViewState(boolean loading, boolean error) {
        // Loading takes precedence over error, and only the error branch fills the empty-state
        // view. Rebinding the view model afterward pushes the plain boolean fields to the layout.
        if (loading) {
            isLoading = true;//loading
            hasError = false;
            hasData = false;
        } else if (error) {
            hasError = true;//error
            isLoading = false;
            hasData = false;
            showEmptyState();
        } else {
            hasData = true;//success
            isLoading = false;
            hasError = false;
        }
        binding.setViewModel(this);
    }

    /**
     * A failed request shows the error state only when the list is empty; with cached rows present
     * it keeps the data state.
     */
    private void onBatteryError() {
        binding.shimmerLayout.stopShimmer();
        setViewState(false, batteryList.isEmpty());
    }


    /**
     * Showing empty state layout
     */
    private void showEmptyState() {
        binding.noRecordBinding.titleText.setText(getString(R.string.lab_empty_mobi_status_title));
        binding.noRecordBinding.subtitleText.setText(Html.fromHtml(getString(R.string.lab_empty_mobi_status_msg)));
        binding.noRecordBinding.iconImage.setImageResource(R.drawable.ic_empty_mobi_status);
        if (context != null && context instanceof AppCompatActivity) {
            if (context instanceof AttendantMapActivity) {
                attendantMap = (AttendantMapActivity) context;
                if (attendantMap.bottomSheet.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    return;
                }
            } else if (context instanceof DriverMapActivity) {
                driverMap = (DriverMapActivity) context;
                if (driverMap.bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    return;
                }
            } else {
                return;
            }
            setEmptyStateAlpha(1.0f);
        }
    }

    /**
     * Public so the empty layout's opacity can be changed from outside; it acts only while
     * hasError is set, so it never changes the empty layout during loading or over data.
     */
    public void setEmptyStateAlpha(float alpha) {
        if (hasError) {
            AppUtils.applyAlpha(constraintSet, binding.contentLayout,
                    R.id.layout_no_record_found, alpha);
        }
    }

    /**
     * Pops one entry, and only when the back stack is non-empty; with nothing stacked it does
     * nothing.
     */
    public void popBackStack(){
        FragmentManager fragmentManager= getFragmentManager();
        if(fragmentManager.getBackStackEntryCount()>0)
        {
            fragmentManager.popBackStack();
        }
    }
}
