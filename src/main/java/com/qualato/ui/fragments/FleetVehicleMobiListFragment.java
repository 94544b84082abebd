/*
 * Shows the Mobi units of the campus passed in the arguments, lets the user pick one, and moves on
 * to AttendantEvseFragment once the map activity's location checks pass. onAttach captures the
 * host map activity before onCreateView uses it to centre the map on the campus. loadMobiList
 * fills the list the adapter shares, and setState turns each load outcome into the flags the
 * layout binds to.
 */
package com.qualato.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.qualato.R;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.campusselection.CampusListModel;
import com.qualato.api.responcemodel.drivers.DriverByAttendantList;
import com.qualato.api.responcemodel.mobilist.MobiListResponseModel;
import com.qualato.base.BaseFragment;
import com.qualato.databinding.ProgressShimmerBinding;
import com.qualato.request.LoginCampusRequest;
import com.qualato.ui.activities.AttendantMapActivity;
import com.qualato.ui.adapter.MobiListAdapter;
import com.qualato.util.AppConstants;
import com.qualato.util.AppUtils;
import com.qualato.util.UserPreferences;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Picks the Mobi that charges a fleet vehicle at the chosen campus, then opens AttendantEvseFragment.
 */
public class FleetVehicleMobiListFragment extends BaseFragment {

    /**
     * Exactly one of these three flags is true after each setState call: isCheckedIn while
     * loading, isInitialState once rows arrived, isReady when the load ended empty or failed; the
     * layout reads them through the bound fragment.
     */
    public boolean isCheckedIn;
    public boolean isInitialState;
    public boolean isReady;
    private ProgressShimmerBinding binding;
    private View rootView;
    private CampusListModel campus;
    private DriverByAttendantList fleetVehicle;
    private ArrayList<MobiListResponseModel> mobiList;
    private MobiListAdapter adapter;
    /**
     * Set in onAttach only when the host is an AttendantMapActivity; checkLocationAndProceed reads
     * its insideCampus and withinRadius flags.
     */
    private AttendantMapActivity mapActivity;
    private Fragment nextFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fleet_vehicle_mobi_list, container, false);
        // Both the map positioning below and loadMobiList read campus, so the arguments are
        // expected to carry it.
        if (getArguments() != null) {
            campus = getArguments().getParcelable(getString(R.string.intent_key_attendant_selected_driver_campus_object));
            fleetVehicle = getArguments().getParcelable(getString(R.string.intent_key_fleet_vehicle_detail));
        }
        if (mapActivity != null) {
            mapActivity.onCampusToggled(campus, true);
            // Coordinates and zoom arrive as strings; an empty zoom level falls back to
            // DEFAULT_ZOOM, which is 16.
            mapActivity.onMapPositionChanged(new LatLng(Double.parseDouble(campus.getLatitude()), Double.parseDouble(campus.getLongitude())),
                    TextUtils.isEmpty(campus.getZoomLevel()) ? AppConstants.DEFAULT_ZOOM : Float.parseFloat(campus.getZoomLevel()));
        }
        binding.setFragment(this);
        rootView = binding.getRoot();
        // The adapter keeps this same list, so onMobiListLoaded fills it in place and then
        // notifies the adapter.
        mobiList = new ArrayList<>();
        adapter = new MobiListAdapter(context, mobiList);
        binding.recyclerView.setAdapter(adapter);
        loadMobiList();
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AttendantMapActivity) {
            mapActivity = (AttendantMapActivity) context;
        }
    }

    private void loadMobiList() {
        setState(true, false);
        LoginCampusRequest request = new LoginCampusRequest();
        request.setCampusId(String.valueOf(campus.getCampusId()));
        request.setUserId(String.valueOf(UserPreferences.getLoginResponse(context).getId()));
        request.setStatus(String.valueOf(0));
        // An error from the call lands in the same empty state as an empty list; the subscription
        // is handed to loader from BaseFragment.
        loader.add(api.callGetMobiUnits(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onMobiListLoaded, throwable -> setState(false, true)));
    }

    private void onMobiListLoaded(GenericResponse<ArrayList<MobiListResponseModel>> response) {
        // The response counts only when the status matches the success string ignoring case and
        // the data has at least one row; anything else, a null list included, shows the empty
        // message.
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success)) && response.getData() != null && response.getData().size() > 0) {
            mobiList.addAll(response.getData());
            adapter.notifyDataSetChanged();
            setState(false, false);
        } else {
            setState(false, true);
        }
    }

    private void setState(boolean loading, boolean empty) {
        if (loading) {
            binding.shimmerLayout.startShimmer();
        } else {
            binding.shimmerLayout.stopShimmer();
        }
        // For example setState(false, true) gives isCheckedIn false, isInitialState false and
        // isReady true, which also fills the no-record view's title, message and icon.
        isCheckedIn = loading;
        isInitialState = !loading && !empty;
        isReady = !loading && empty;
        if (isReady) {
            binding.noRecordBinding.titleText.setText(getString(R.string.lab_empty_mobi_title));
            binding.noRecordBinding.subtitleText.setText(Html.fromHtml(getString(R.string.lab_empty_mobi_msg)));
            binding.noRecordBinding.iconImage.setImageResource(R.drawable.ic_empty_mobi);
        }
        // The flags are plain fields, so setting the fragment on the binding again is what makes
        // the layout re-read them.
        binding.setLoading(loading);
        binding.setFragment(this);
    }

    public void checkLocationAndProceed(boolean skipLocationCheck) {
        // A selected position of -1 means no row is picked, so the user is asked to choose a Mobi
        // first.
        if (mobiList.size() == 0 || adapter.getSelectedPosition() == -1) {
            AppUtils.showSnackBar(rootView, getString(R.string.lab_please_select_at_least_one_mobi));
        } else if (skipLocationCheck || mapActivity.insideCampus && (TextUtils.isEmpty(campus.getRadius()) || mapActivity.withinRadius)) {
            Bundle bundle = new Bundle();
            // The fleet vehicle goes on to AttendantEvseFragment under the same key this fragment
            // read it from.
            bundle.putParcelable(getString(R.string.intent_key_fleet_vehicle_detail), fleetVehicle);
            nextFragment = new AttendantEvseFragment();
            nextFragment.setArguments(bundle);
            showFragment(nextFragment.getClass().getSimpleName());
        } else if (mapActivity.insideCampus) {
            AppUtils.showSnackBar(rootView, getString(R.string.lab_it_looks_like_you_pretty_far_from_campus));
        } else {
            AppUtils.showSnackBar(rootView, getString(R.string.lab_align_pin_on_the_map_with_your_parking_spot));
        }
    }

    /**
     * Replaces the content of frameLayout with nextFragment and records the step on the back stack
     * under tag, so back returns here; nothing happens unless the context is an AppCompatActivity.
     */
    private void showFragment(String tag) {
        if (context != null && context instanceof AppCompatActivity) {
            FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            transaction.addToBackStack(tag);
            transaction.replace(R.id.frameLayout, nextFragment, tag);
            transaction.commit();
        }
    }

    public void onClickBack() {
        FragmentManager fragmentManager = getFragmentManager();
        // Pops only when there is an entry, so back on an empty stack is ignored here.
        if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        }
    }
}
