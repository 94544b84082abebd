/*
 * Shows the driver's current check-in, lets them cancel it or move their parking spot, and keeps
 * the host map activity in step. onAttach casts the host into five listener interfaces.
 * onCreateView leads through initCheckInRequest to restoreCheckInState, which shows the cached
 * check-in at once and then calls loadLastCheckIn to refresh it from the server. A server result
 * is cached, updates the message and, on the first load, fetches campuses and stores the first one
 * as selected. Cancelling and relocating share one confirm dialog, told apart by its message text
 * and the isLocationSaved toggle, and both post through callUpdateCheckInDetail.
 */
package com.qualato.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.qualato.R;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.CheckInRecord2;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.api.responcemodel.campusselection.CampusListModel;
import com.qualato.api.responcemodel.checkin.DriverCheckInResponse;
import com.qualato.base.BaseFragment;
import com.qualato.callback.CampusLocationListener;
import com.qualato.callback.LatLngClickListener;
import com.qualato.callback.LatLngListener;
import com.qualato.callback.LocationSelectionListener;
import com.qualato.callback.RefreshListener;
import com.qualato.databinding.ActionBindingBase;
import com.qualato.request.UpdateCheckInDetailsRequestModel;
import com.qualato.request.UserLocationRequest;
import com.qualato.request.UserRequestModel;
import com.qualato.ui.activities.DriverMapActivity;
import com.qualato.util.AppUtils;
import com.qualato.util.UserPreferences;
import com.google.android.gms.maps.model.LatLng;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DriverCheckInSuccessFragment extends BaseFragment {


    private ActionBindingBase binding;
    private Fragment nextFragment;
    /**
     * The five listeners are all the host context, cast in onAttach. The casts run in order, so if
     * one fails the later ones are never assigned.
     */
    private CampusLocationListener campusListener;
    private LatLngClickListener locationPinListener;
    private RefreshListener checkInCallback;
    private LocationSelectionListener callbackListener;
    private LatLngListener mapLocationListener;
    private DriverMapActivity driverMapActivity;
    private UpdateCheckInDetailsRequestModel checkInRequest;
    /**
     * True while the pin shows the saved spot; false while the driver is choosing a new one, which
     * switches the dialog message and the title text.
     */
    private boolean isLocationSaved = true;
    private int checkInId;
    private View rootView;
    private LatLng currentLocation;
    /**
     * Limits the campus fetch to the first successful server load of this fragment instance.
     */
    private boolean isFirstLoad = true;

    /**
     * Asks for the latest check-in of the logged-in user; a failure only clears the loading flag.
     */
    private void loadLastCheckIn() {
        UserRequestModel requestModel = new UserRequestModel();
        requestModel.setUserId(String.valueOf(UserPreferences.getLoginResponse(context).getId()));
        loader.add(api.callGetLastCheckInDetail(requestModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleLastCheckIn(response), error -> hideLoading()));
    }

    /**
     * Ignores results that arrive after the fragment is detached or has no context.
     */
    private void handleLastCheckIn(GenericResponse<DriverCheckInResponse> response) {
        if (context != null && !isDetached()) {
            if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success))) {
                DriverCheckInResponse checkIn = response.getData();

                String campusIdStringType = checkIn.getCampusId();

                checkIn.getCheckInStatus().equalsIgnoreCase(String.valueOf(7));

                // Stores the response as JSON, so restoreCheckInState can show it immediately next
                // time.
                UserPreferences.setLastCheckInDetails(context, new Gson().toJson(checkIn));

                String lat = checkIn.getLat();
                String lng = checkIn.getLongitude();
                // Coordinates come as strings and are parsed to doubles.
                currentLocation = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                checkInId = checkIn.getId();

                showCheckInDetail(checkIn);

                if (isFirstLoad) {
                    isFirstLoad = false;
                    fetchCampuses(UserPreferences.getUserLatLng(context));
                }

                CampusListModel selectedCampus = UserPreferences.getSelectedCampus(context);
                // The host is told about a campus change only when the check-in was not made by
                // the driver and its campus differs from the stored one. E.g. stored id 4 and
                // check-in "5" calls onLocationSelected(5, ...).
                if (!checkIn.isCheckInByDriver() && selectedCampus != null && !campusIdStringType.equalsIgnoreCase(String.valueOf(selectedCampus.getId()))) {
                    callbackListener.onLocationSelected(Integer.parseInt(campusIdStringType), checkIn.getCampusName(), currentLocation);
                }
                // The map is moved to the check-in location after every successful load.
                mapLocationListener.onLatLngSelected(currentLocation);
            }
        }
    }

    private void hideLoading() {
        binding.setIsLoading(false);
    }

    /**
     * A status of "7" shows the standby text with the status filled in; any other value shows the
     * success text.
     */
    private void showCheckInDetail(DriverCheckInResponse checkIn) {
        if (checkIn.getCheckInStatus().equalsIgnoreCase(String.valueOf(7))) {
            binding.messageText.setText(getString(R.string.lab_stand_by_text, checkIn.getStatus()));
        } else {
            binding.messageText.setText(getString(R.string.lab_successfully_check_in_for_today));

        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // driverMapActivity is assigned in onAttach only for a DriverMapActivity host.
        driverMapActivity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_driver_check_in_successfully, container, false);
        binding.setViewModel(this);

        rootView = binding.getRoot();

        // Runs after binding is inflated, because restoreCheckInState may write to messageText
        // straight away.
        initCheckInRequest();
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps a typed reference for the bottom sheet, the map center and the inside-campus flag.
        if (context != null && context instanceof DriverMapActivity) {
            driverMapActivity = (DriverMapActivity) context;
        }

        try {
            campusListener = (CampusLocationListener) context;
            locationPinListener = (LatLngClickListener) context;
            checkInCallback = (RefreshListener) context;
            callbackListener = (LocationSelectionListener) context;
            mapLocationListener = (LatLngListener) context;
        } catch (ClassCastException ignore) {

        }
    }

    /**
     * One request object serves both checkout and location updates; fields are only ever set, so
     * values from an earlier call, such as coordinates, stay on it for the next.
     */
    private void initCheckInRequest() {
        checkInRequest = new UpdateCheckInDetailsRequestModel();
        restoreCheckInState();
    }

    /**
     * Slides the next fragment into the driver main menu container, replacing the current one.
     */
    private void navigateTo(String tab) {
        if (context != null && context instanceof AppCompatActivity) {
            FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up);
            transaction.replace(R.id.frame_layout_driver_map_main_menu, nextFragment, tab);
            transaction.commit();
        }
    }

    public void showCancelCheckInDialog() {
        showConfirmDialog(getString(R.string.lab_please_confirm), getString(R.string.lab_cancel_check_in_message));
    }

    /**
     * The message text picks the action. Yes on the cancel message checks out. Otherwise, from the
     * saved state Yes enters picking mode (pin cleared, title Save), and from picking mode Yes
     * submits the map center. No on the save message restores the pin and title. Setting it not
     * cancelable means only the buttons close it.
     */
    private void showConfirmDialog(String title, final String message) {
        if (context != null && !isDetached()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setNegativeButton(getString(R.string.lab_no), (dialog, id) -> {
                if (message.equalsIgnoreCase(getString(R.string.lab_save_location_message))) {
                    locationPinListener.onLatLngClicked(currentLocation);
                    binding.titleText.setText(getString(R.string.lab_update_location));
                    isLocationSaved = true;
                }
                dialog.dismiss();
            });
            builder.setPositiveButton(getString(R.string.lab_yes), (dialog, id) -> {
                if (message.equalsIgnoreCase(getString(R.string.lab_cancel_check_in_message))) {
                    submitCheckOut();
                } else {
                    if (isLocationSaved) {
                        locationPinListener.onLatLngClicked(null);
                        binding.titleText.setText(getString(R.string.lab_save));
                        isLocationSaved = false;
                    } else
                        submitLocationUpdate();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    /**
     * Sends status 6 for this check-in id and the logged-in user.
     */
    private void submitCheckOut() {
        binding.setIsLoading(false);
        UserProfile userProfile = UserPreferences.getLoginResponse(context);
        checkInRequest.setCheckInId(String.valueOf(checkInId));
        checkInRequest.setLoginUserId(String.valueOf(userProfile.getId()));
        checkInRequest.setCheckInStatus(String.valueOf(6));

        AppUtils.log(checkInRequest.toString());
        loader.add(api.callUpdateCheckInDetail(checkInRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleCheckOutResult(response), error -> hideLoading()));
    }

    /**
     * On success the host refreshes, the cached check-in is cleared and the campus list screen
     * replaces this one.
     */
    private void handleCheckOutResult(GenericResponse<CheckInRecord2> response) {
        if (context != null && !isDetached()) {
            hideLoading();
            if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success))) {
                checkInCallback.onRefresh();
                UserPreferences.setLastCheckInDetails(context, null);
                nextFragment = new DriverCampusListFragment();
                navigateTo(nextFragment.getClass().getSimpleName());
            } else {
                AppUtils.showSnackBar(rootView, response.getMessage());
            }
        }
    }

    /**
     * Both states share the title; isLocationSaved only chooses between the update and the save
     * message.
     */
    public void showSaveLocationDialog() {
        String title;
        String message;

        if (isLocationSaved) {
            title = getString(R.string.lab_please_confirm);
            message = getString(R.string.lab_update_location_message);

        } else {
            title = getString(R.string.lab_please_confirm);
            message = getString(R.string.lab_save_location_message);
        }

        showConfirmDialog(title, message);
    }

    private void submitLocationUpdate() {
        // A new spot is accepted only while the activity reports the map center inside the campus;
        // otherwise the driver is asked to align the pin.
        if (driverMapActivity.centerInsideCampus) {
            binding.setIsLoading(true);
            UserProfile userProfile = UserPreferences.getLoginResponse(context);
            LatLng updatedLatLng = driverMapActivity.mapCenter;
            checkInRequest.setCheckInId(String.valueOf(checkInId));
            checkInRequest.setLoginUserId(String.valueOf(userProfile.getId()));
            checkInRequest.setLatitude(String.valueOf(updatedLatLng.latitude));
            checkInRequest.setLongitude(String.valueOf(updatedLatLng.longitude));

            AppUtils.log(checkInRequest.toString());
            loader.add(api.callUpdateCheckInDetail(checkInRequest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> handleLocationUpdateResult(response), error -> hideLoading()));
        } else {
            AppUtils.showSnackBar(rootView, getString(R.string.lab_align_pin_on_the_map_with_your_parking_spot));
        }
    }

    /**
     * On success the pin and the campus listener move to the coordinates the server returned. The
     * screen returns to the saved state, and loadLastCheckIn then refreshes the cache and the
     * text.
     */
    private void handleLocationUpdateResult(GenericResponse<CheckInRecord2> response) {
        if (context != null && !isDetached()) {
            hideLoading();
            if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success))) {
                isLocationSaved = true;
                binding.titleText.setText(getString(R.string.lab_update_location));
                CheckInRecord2 checkInRecord = response.getData();
                String lat = checkInRecord.getLat();
                String lng = checkInRecord.getLong();
                currentLocation = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));

                locationPinListener.onLatLngClicked(currentLocation);
                campusListener.onCampusLocationPicked(UserPreferences.getSelectedCampus(context), currentLocation, checkInRecord.getCheckInStatus());

                loadLastCheckIn();
            }
        }
    }

    /**
     * The cached copy is shown only when both a cached check-in and a selected campus exist; the
     * server load runs in either case.
     */
    private void restoreCheckInState() {
        DriverCheckInResponse checkIn = UserPreferences.getLastCheckInDetails(context);
        CampusListModel campusListModel = UserPreferences.getSelectedCampus(context);
        if (checkIn != null && campusListModel != null) {

            checkIn.getCheckInStatus().equalsIgnoreCase(String.valueOf(7));

            String lat = checkIn.getLat();
            String lng = checkIn.getLongitude();
            currentLocation = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
            checkInId = checkIn.getId();
            showCheckInDetail(checkIn);
            campusListener.onCampusLocationPicked(campusListModel, currentLocation, checkIn.getCheckInStatus());
        }
        loadLastCheckIn();
    }

    /**
     * The coordinates come from the user location stored in preferences, and the campus id from
     * the login profile.
     */
    private void fetchCampuses(LatLng location) {
        UserLocationRequest requestModel = new UserLocationRequest();
        UserProfile userProfile = UserPreferences.getLoginResponse(context);
        requestModel.setCampusId(String.valueOf(UserPreferences.getLoginResponse(context).getCampusId()));
        requestModel.setCompanyId(userProfile.getCompanyId());
        requestModel.setUserId(String.valueOf(userProfile.getId()));
        requestModel.setLatitude(String.valueOf(location.latitude));
        requestModel.setLongitude(String.valueOf(location.longitude));

        loader.add(api.callGetClientCampusesByCompanyAssignSpotFalse(requestModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleCampusList(response), error -> hideLoading()));
    }

    /**
     * An empty or failed response changes nothing. Otherwise the first campus becomes the selected
     * one and is passed on with the cached check-in status, or "0" when nothing is cached.
     */
    private void handleCampusList(GenericResponse<List<CampusListModel>> response) {
        if (context != null && !isDetached()) {
            if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success)) &&
                    response.getData().size() > 0) {

                UserPreferences.setSelectedCampus(context, new Gson().toJson(response.getData().get(0)));
                DriverCheckInResponse checkIn = UserPreferences.getLastCheckInDetails(context);
                if (checkIn != null) {
                    campusListener.onCampusLocationPicked(response.getData().get(0), currentLocation, checkIn.getCheckInStatus());
                } else {
                    campusListener.onCampusLocationPicked(response.getData().get(0), currentLocation, "0");
                }
            }
        }
    }
}
