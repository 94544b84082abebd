/*
 * Lets an attendant pick a campus for a driver's vehicle and then either check that vehicle in or
 * open a service-request chat, depending on the openForCheckIn argument. onCreateView reads the
 * driver and the mode from the arguments. setupView then builds the list adapter, expands the map
 * bottom sheet and loads campuses near the stored location into the shared campuses list. On
 * confirm, a campus different from the driver's current one is first looked up again and its
 * status checked before proceedCheckIn runs. proceedCheckIn either submits the check-in or hands
 * off to AttendantCheckInForDriverFragment, whose returned campus id later drives preselection
 * through onActivityResult and selectCampusById. binding.setIsEmpty(true) marks a request in
 * flight and is reset to false when it finishes.
 */
package com.qualato.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.qualato.R;
import com.qualato.api.responcemodel.DriverDetailsForServiceRequest;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.api.responcemodel.campusselection.CampusListModel;
import com.qualato.api.responcemodel.drivers.DriverByAttendantList;
import com.qualato.base.BaseFragment;
import com.qualato.databinding.ShimmerListBinding2;
import com.qualato.model.request.checkin.ForceCheckInRequest;
import com.qualato.request.UpdateCheckInDetailsRequestModel;
import com.qualato.request.UserLocationRequest;
import com.qualato.ui.activities.AttendantMapActivity;
import com.qualato.ui.adapter.SingleSelectCampusAdapter;
import com.qualato.util.AppConstants;
import com.qualato.util.AppUtils;
import com.qualato.util.ConfirmationDialogs;
import com.qualato.util.DateUtils;
import com.qualato.util.UserPreferences;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class CampusSelectionFragment extends BaseFragment {

    private boolean openForCheckIn;
    /**
     * Assigned only in setupView and only when the host is an AttendantMapActivity; submitCheckIn
     * and onCheckInResult read it, so they depend on that host.
     */
    private AttendantMapActivity attendantMapActivity;
    private ShimmerListBinding2 binding;
    private View rootView;
    /**
     * Backs the adapter directly, so positions from campusAdapter.getSelectedPosition() index into
     * this list.
     */
    private ArrayList<CampusListModel> campuses;
    private boolean resetCampusList;
    private int selectedCampusId;
    private SingleSelectCampusAdapter campusAdapter;
    private Fragment targetFragment;
    /**
     * Campus id returned by the check-in-for-driver screen; 0 means none, and selectCampusById
     * then falls back to the driver's own campus.
     */
    private int resultCampusId;
    private DriverByAttendantList driver;
    private LatLng location;
    private DriverDetailsForServiceRequest serviceRequestDriver;
    private CampusListModel selectedCampus;

    /**
     * On success, moves to MapMenuFragment, sets the global check-in status to 2 and collapses the
     * sheet. On failure, shows the server message with two choices: retry as a forced check-in or
     * pop back.
     */
    private void onCheckInResult(GenericResponse<Object> baseObjectResponse) {
        binding.setIsEmpty(false);
        if (baseObjectResponse.getStatus().equalsIgnoreCase(getString(R.string.api_responce_success))) {
            targetFragment = new MapMenuFragment();
            AppConstants.checkInStatus = 2;
            attendantMapActivity.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            pushFragment(targetFragment.getClass().getSimpleName());
        } else {
            ConfirmationDialogs.showConfirmWithCancel(context, baseObjectResponse.getMessage(), () -> {
                retryCheckIn();
            }, () -> {
                goBack();
            });
        }
    }

    /**
     * showLoading wins over showList, so (true, any) shows only the header. (false, true) shows
     * only the footer. (false, false) marks the list loaded and fills the empty-state view.
     */
    private void updateViewState(boolean showLoading, boolean showList) {
        if (showLoading) {
            binding.setHasHeader(true);
            binding.setIsLoaded(false);
            binding.setHasFooter(false);
        } else if (showList) {
            binding.setHasFooter(true);
            binding.setIsLoaded(false);
            binding.setHasHeader(false);
        } else {
            binding.setIsLoaded(true);
            binding.setHasHeader(false);
            binding.setHasFooter(false);
            showEmptyState();
        }
    }

    /**
     * Only the first campus in the response is examined. A failed status or an empty list just
     * clears the busy flag and goes no further.
     */
    private void onCampusesLoaded(GenericResponse<List<CampusListModel>> baseResponse) {
        binding.setIsEmpty(false);
        if (baseResponse.getStatus().equalsIgnoreCase(getString(R.string.api_response_success)) && baseResponse.getData().size() > 0) {
            selectedCampus = baseResponse.getData().get(0);
            if (selectedCampus.getStatus().equalsIgnoreCase("CheckInsFull")) {
                // Confirming the full-capacity dialog still proceeds with check-in; cancelling
                // does nothing.
                ConfirmationDialogs.showCheckInsFullDialog(context, () -> {
                    proceedCheckIn();
                }, () -> {
                });
            } else {
                proceedCheckIn();
            }
        }
    }

    /**
     * The list is appended to unless resetCampusList was set, in which case it is emptied once
     * first. Selection is reapplied after the data change because the selectCampusById call made
     * in setupView ran against an empty list.
     */
    private void onCampusesRefreshed(GenericResponse<List<CampusListModel>> baseResponse) {
        binding.shimmerLayout.stopShimmer();
        if (baseResponse.getStatus().equalsIgnoreCase(getString(R.string.api_response_success)) && baseResponse.getData().size() > 0) {
            if (resetCampusList) {
                campuses.clear();
                resetCampusList = false;
            }
            campuses.addAll(baseResponse.getData());
            campusAdapter.notifyDataSetChanged();
            selectCampusById();
            updateViewState(false, true);
        } else {
            updateViewState(false, false);
        }
    }

    /**
     * Replaces the content frame and records it on the back stack under fragmentName, without
     * animation. It does nothing if the context is not an AppCompatActivity.
     */
    private void showFragment(String fragmentName) {
        if (context != null && context instanceof AppCompatActivity) {
            FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            transaction.addToBackStack(fragmentName);
            transaction.replace(R.id.frameLayout, targetFragment, fragmentName);
            transaction.commit();
        }
    }

    /**
     * Same as showFragment but with a slide-in/slide-out animation.
     */
    private void pushFragment(String fragmentName) {
        if (context != null && context instanceof AppCompatActivity) {
            FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            transaction.addToBackStack(fragmentName);
            transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            transaction.replace(R.id.frameLayout, targetFragment, fragmentName);
            transaction.commit();
        }
    }

    /**
     * Uses the map's current center rather than the stored user location. selectedCampusId must
     * already be set by a confirm click. isForce is false on the first attempt and true when
     * retried from the failure dialog.
     */
    private void submitCheckIn(boolean isForce) {
        binding.setIsEmpty(true);
        LatLng userLocation = attendantMapActivity.centerLatLng;
        UserProfile userProfile = UserPreferences.getLoginResponse(context);

        ForceCheckInRequest request = new ForceCheckInRequest();
        request.setAttendantId(userProfile.getId());
        request.setIsForceCheckIn(isForce);
        request.setLatitude(String.valueOf(userLocation.latitude));
        request.setLongitude(String.valueOf(userLocation.longitude));
        request.setClientCampusId(selectedCampusId);
        request.setVehicleId(driver.getId());

        loader.add(api.callAddFeetVehicleCheckIn(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onCheckInResult(response), throwable -> hideLoading()));
    }

    private void retryCheckIn() {
        submitCheckIn(true);
    }

    /**
     * Method to proceed attendant driver checkIn
     * If {@link DriverByAttendantList#getRoleId()} is 5 then check in else send bundle and open {@link AttendantCheckInForDriverFragment} fragment
     */
    private void proceedCheckIn() {
        // The role id is compared as a string, so a role of "5" submits immediately; any other
        // value goes through the driver check-in screen.
        if (driver.getRoleId().equals(String.valueOf(5))) {
            submitCheckIn(false);
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelable(getString(R.string.intent_key_attendant_selected_driver_for_check_in), driver);
            bundle.putParcelable(getString(R.string.intent_key_attendant_selected_driver_campus_object), selectedCampus);
            targetFragment = new AttendantCheckInForDriverFragment();
            targetFragment.setArguments(bundle);
            // The request code set here is the one onActivityResult matches to pick up the chosen
            // campus id.
            targetFragment.setTargetFragment(this, getResources().getInteger(R.integer.request_code_for_attendant_check_in_for_driver_selected_campus));
            pushFragment(targetFragment.getClass().getSimpleName());
        }
    }

    /**
     * Pops only when there is something on the back stack, so on an empty stack this does nothing.
     */
    public void goBack() {
        androidx.fragment.app.FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        }
    }

    /**
     * Sends the campus the user just picked along with the stored location; onCampusesLoaded then
     * checks that campus's status before proceeding.
     */
    private void fetchCampusesForCheckIn() {
        binding.setIsEmpty(true);
        LatLng userLatLng = UserPreferences.getUserLatLng(context);
        UserLocationRequest request = new UserLocationRequest();
        request.setCampusId(String.valueOf(selectedCampusId));
        request.setLatitude(String.valueOf(userLatLng.latitude));
        request.setLongitude(String.valueOf(userLatLng.longitude));
        request.setCompanyId("0");
        request.setVehicleId(String.valueOf(driver.getId()));
        loader.add(api.callGetClientCampusesByCompanyAssignSpotFalse(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onCampusesLoaded(response), throwable -> hideLoading()));
    }

    /**
     * Campus id "0" and company id "0" are sent together with the location captured in setupView
     * to get the full selectable list.
     */
    private void fetchCampusesForRefresh() {
        binding.shimmerLayout.startShimmer();
        UserLocationRequest request = new UserLocationRequest();
        request.setCampusId("0");
        request.setCompanyId("0");
        request.setVehicleId(String.valueOf(driver.getId()));
        request.setLatitude(String.valueOf(location.latitude));
        request.setLongitude(String.valueOf(location.longitude));

        loader.add(api.callGetClientCampusesByCompanyAssignSpotFalse(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onCampusesRefreshed(response), throwable -> onCampusLoadError()));
    }

    /**
     * buildServiceRequest must run first because the bundle carries the serviceRequestDriver it
     * creates. selectedCampus here is whatever was last assigned, either from preferences in
     * setupView or from a check-in lookup.
     */
    private void openServiceRequest() {
        buildServiceRequest();
        Bundle bundle = new Bundle();
        bundle.putParcelable(getString(R.string.intent_key_attendant_selected_driver_for_service_request), serviceRequestDriver);
        bundle.putParcelable(getString(R.string.intent_key_attendant_selected_driver_campus_object), selectedCampus);
        bundle.putString(getString(R.string.intent_key_add_attendant_service_request_call_from), CampusSelectionFragment.class.getSimpleName());
        targetFragment = new AttendantChatFragment();
        targetFragment.setArguments(bundle);
        pushFragment(targetFragment.getClass().getSimpleName());
    }

    private void hideLoading() {
        binding.setIsEmpty(false);
    }

    private void onCampusLoadError() {
        binding.shimmerLayout.stopShimmer();
        updateViewState(false, false);
    }

    /**
     * Runs from onCreateView after the arguments are read, since fetchCampusesForRefresh reads
     * driver.
     */
    private void setupView() {
        UserPreferences.getLoginResponse(context);
        location = UserPreferences.getUserLatLng(context);
        campuses = new ArrayList<>();
        setupAdapter();
        updateViewState(true, false);

        // The content section is shown only in check-in mode. The subtitle switches between the
        // check-in and chat labels.
        binding.contentLayout.setVisibility(openForCheckIn ? View.VISIBLE : View.GONE);
        binding.subtitleText.setText(openForCheckIn ? getString(R.string.lab_check_in_for_driver) : getString(R.string.lab_chat));
        if (context instanceof AttendantMapActivity) {
            attendantMapActivity = (AttendantMapActivity) context;
            attendantMapActivity.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        fetchCampusesForRefresh();
        selectedCampus = UserPreferences.getSelectedCampus(context);
        new UpdateCheckInDetailsRequestModel();
        selectCampusById();
    }

    private void setupAdapter() {
        campusAdapter = new SingleSelectCampusAdapter(context, campuses);
        binding.recyclerView.setAdapter(campusAdapter);
    }

    /**
     * Requires a valid adapter selection. The date is month/day/year and the time is 12-hour with
     * an AM/PM marker, both taken from the device clock.
     */
    private void buildServiceRequest() {
        String todayDate = DateUtils.formatDate(new Date(), "MM/dd/yyyy");
        String todayTime = DateUtils.formatDate(new Date(), "hh:mm a");
        CampusListModel campus = campuses.get(campusAdapter.getSelectedPosition());

        serviceRequestDriver = new DriverDetailsForServiceRequest();
        // Request type is fixed at "1" and the comment starts empty.
        serviceRequestDriver.setRequestTypeId(String.valueOf(1));
        serviceRequestDriver.setCampusId(String.valueOf(campus.getCampusId()));
        serviceRequestDriver.setCampusName(campus.getCampusName());
        serviceRequestDriver.setDriverName(driver.getDriverName());
        serviceRequestDriver.setFirstName(driver.getFirstName());
        serviceRequestDriver.setLastName(driver.getLastName());
        serviceRequestDriver.setDriverId(driver.getId());
        serviceRequestDriver.setEmail(driver.getEmail());
        serviceRequestDriver.setPhoneNumber(driver.getPhoneNumber());
        serviceRequestDriver.setVehicleMake(driver.getVehicleMake());
        serviceRequestDriver.setVehicleModel(driver.getVehicleModel());
        serviceRequestDriver.setLicensePlate(driver.getLicensePlate());
        serviceRequestDriver.setRequestDate(todayDate);
        serviceRequestDriver.setRequestTime(todayTime);
        serviceRequestDriver.setComment("");
    }

    private void showEmptyState() {
        binding.noRecordBinding.titleText.setText(getString(R.string.lab_empty_campus_title));
        binding.noRecordBinding.subtitleText.setText(Html.fromHtml(getString(R.string.lab_empty_campus_msg)));
        binding.noRecordBinding.iconImage.setImageResource(R.drawable.ic_empty_campus);
    }

    /**
     * Method to select campus based on Driver object
     */
    private void selectCampusById() {
        // A campus id returned from the driver check-in screen takes precedence. For example,
        // resultCampusId 0 with driver campus "12" selects the first list entry whose id is 12.
        // With resultCampusId 7, the entry with id 7 is selected instead.
        String driverClientCampusId = resultCampusId != 0 ? String.valueOf(resultCampusId) : driver.getClientCampusId();
        if (!TextUtils.isEmpty(driverClientCampusId)) {
            // Ids are compared as strings. Only the first match is marked and stop; earlier
            // selected flags on other items are left as they are.
            for (int i = 0; i < campuses.size(); i++) {
                if (driverClientCampusId.equalsIgnoreCase(String.valueOf(campuses.get(i).getCampusId()))) {
                    campuses.get(i).setSelected(true);
                    campusAdapter.setSelectedPosition(i);
                    break;
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_attendant_campus_selection, container, false);
        if (getArguments() != null) {
            // Without arguments, driver stays null and openForCheckIn stays false, which puts the
            // screen in chat mode.
            driver = getArguments().getParcelable(getString(R.string.intent_key_attendant_selected_driver_for_service_request));
            openForCheckIn = getArguments().getBoolean(getString(R.string.intent_key_attendant_campus_selection_open_for_driver_check_in));
        }
        binding.setFragment(this);
        rootView = binding.getRoot();
        setupView();
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the check-in-for-driver request code with RESULT_OK and data are taken.
        // A result with data but no extras throws from requireNonNull.
        if (requestCode == context.getResources().getInteger(R.integer.request_code_for_attendant_check_in_for_driver_selected_campus) && resultCode == Activity.RESULT_OK && data != null) {
            Bundle extras = data.getExtras();
            Objects.requireNonNull(extras);
            // A missing key yields 0, which selectCampusById treats as no returned campus.
            resultCampusId = extras.getInt(getString(R.string.intent_key_campus_id));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Shows "no campus" only when the list exists and is empty, and "please select" when no
     * adapter exists or nothing is selected. Otherwise it records the chosen campus id and, in
     * check-in mode only, opens FleetVehicleMobiListFragment with the campus and vehicle.
     */
    public void onNextClicked() {
        if (campuses != null && campuses.size() == 0) {
            AppUtils.showSnackBar(rootView, getString(R.string.lab_there_is_no_campus));
        } else if (campusAdapter == null || campusAdapter.getSelectedPosition() <= -1) {
            AppUtils.showSnackBar(rootView, getString(R.string.lab_please_select_at_least_one_campus));
        } else if (campuses != null && campuses.size() > 0 && campusAdapter.getSelectedPosition() != -1) {
            CampusListModel campus = campuses.get(campusAdapter.getSelectedPosition());
            selectedCampusId = campus.getCampusId();
            if (openForCheckIn) {
                binding.setIsEmpty(true);
                Bundle bundle = new Bundle();
                bundle.putParcelable(getString(R.string.intent_key_attendant_selected_driver_campus_object), campus);
                bundle.putParcelable(getString(R.string.intent_key_fleet_vehicle_detail), driver);
                targetFragment = new FleetVehicleMobiListFragment();
                targetFragment.setArguments(bundle);
                showFragment(targetFragment.getClass().getSimpleName());
            }
        }
    }

    /**
     * In check-in mode, a selection equal to the driver's current campus checks in directly. A
     * different one first asks for confirmation, showing the new and the current campus names, and
     * then looks that campus up. Outside check-in mode it opens the service-request chat.
     */
    public void onConfirmClicked() {
        if (campuses == null || campuses.size() <= 0) {
            AppUtils.showSnackBar(rootView, getString(R.string.lab_error_api));
        } else if (campusAdapter.getSelectedPosition() == -1) {
            AppUtils.showSnackBar(rootView, getString(R.string.lab_please_select_at_least_one_campus));
        } else {
            CampusListModel campus = campuses.get(campusAdapter.getSelectedPosition());
            selectedCampusId = campus.getCampusId();
            if (openForCheckIn) {
                if (driver.getClientCampusId().equalsIgnoreCase(String.valueOf(selectedCampusId))) {
                    proceedCheckIn();
                } else {
                    ConfirmationDialogs.showAddCheckInConfirm(context, campus.getCampusName(), driver.getCampusName(), () -> {
                        fetchCampusesForCheckIn();
                    }, () -> {
                    });
                }
            } else {
                openServiceRequest();
            }
        }
    }
}
