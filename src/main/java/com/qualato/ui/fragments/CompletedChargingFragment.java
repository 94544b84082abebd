/*
 * Shows a driver the details of their last completed charge. On creation it takes the last
 * check-in from preferences, or fetches and caches it when none is stored, and passes its location
 * and campus to the host's map callbacks. When no campus is stored, it requests a campus list and
 * stores the first campus. refreshDetails fetches the charge status once, keeps the kWh, price,
 * campus name and stop time, and shows them in a dialog; later calls reuse the kept values.
 */
package com.qualato.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.qualato.R;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.api.responcemodel.ViewStatusForAssignSpotFalseResponseModel;
import com.qualato.api.responcemodel.campusselection.CampusListModel;
import com.qualato.api.responcemodel.checkin.DriverCheckInResponse;
import com.qualato.base.BaseFragment;
import com.qualato.databinding.ProgressDialogBinding;
import com.qualato.callback.CampusLocationListener;
import com.qualato.callback.LatLngListener;
import com.qualato.callback.LocationSelectionListener;
import com.qualato.request.CheckInRequestModel;
import com.qualato.request.UserLocationRequest;
import com.qualato.request.UserRequestModel;
import com.qualato.util.DateUtils;
import com.qualato.util.UserPreferences;
import com.google.android.gms.maps.model.LatLng;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CompletedChargingFragment extends BaseFragment {

    /**
     * Created in loadInitialData and reused by requestViewStatus, which sets only the check-in id.
     */
    private CheckInRequestModel statusRequest;
    private ProgressDialogBinding binding;
    /**
     * currentLocation comes from preferences and is sent with the campus-list request.
     * checkInLatLng is kept so that handleCampusList, which runs later, can pass it on.
     */
    private LatLng currentLocation, checkInLatLng;
    /**
     * A non-null value means the details are already held, so refreshDetails shows the dialog
     * without another request.
     */
    private ViewStatusForAssignSpotFalseResponseModel viewStatus;
    private LocationSelectionListener checkInListener;
    private View rootView;
    private LatLngListener locationListener;
    private CampusLocationListener mapCallback;
    /**
     * Copied from the status response in handleViewStatus and shown by showChargingDialog.
     */
    private String kwhDelivered, price, campusName, chargeDate;

    /**
     * A missing stored check-in, or one with id 0, is fetched instead, and handleLastCheckIn
     * repeats the steps below once it is cached. The steps run in order: the campus callback (or a
     * campus request), then handleCheckInDetail, then the location listener.
     */
    private void loadInitialData() {
        statusRequest = new CheckInRequestModel();
        currentLocation = UserPreferences.getUserLatLng(context);
        DriverCheckInResponse checkInDetail = UserPreferences.getLastCheckInDetails(context);
        if (checkInDetail == null || checkInDetail.getId() == 0) {
            requestLastCheckIn();
            return;
        }
        checkInLatLng = new LatLng(Double.parseDouble(checkInDetail.getLat()), Double.parseDouble(checkInDetail.getLongitude()));
        if (UserPreferences.getSelectedCampus(context) != null && UserPreferences.getSelectedCampus(context).getId() != 0)
            mapCallback.onCampusLocationPicked(UserPreferences.getSelectedCampus(context), checkInLatLng, String.valueOf(4));
        else requestCampusList();
        handleCheckInDetail(checkInDetail);
        locationListener.onLatLngSelected(checkInLatLng);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_driver_completed_charging, container, false);
        binding.setFragment(this);
        rootView = binding.getRoot();
        loadInitialData();
        return rootView;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {

            mapCallback = (CampusLocationListener) context;
            checkInListener = (LocationSelectionListener) context;
            locationListener = (LatLngListener) context;
        } catch (ClassCastException ignored) {
        }
    }

    /**
     * Makes a network call only until the first successful status response is held.
     */
    public void refreshDetails() {
        if (viewStatus != null) showChargingDialog();
        else requestViewStatus();
    }

    /**
     * Turns the loading flag on; it is cleared when the dialog is shown or the request fails. The
     * check-in id is read from the cached last check-in.
     */
    private void requestViewStatus() {
        binding.setIsLoading(true);
        statusRequest.setCheckInId(String.valueOf(UserPreferences.getLastCheckInDetails(context).getId()));
        loader.add(api.callViewStatusForAssignSpotFalse(statusRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleViewStatus, e -> hideLoading()));
    }

    /**
     * The user id comes from the stored login profile; the result goes to handleLastCheckIn.
     */
    private void requestLastCheckIn() {
        UserRequestModel requestModel = new UserRequestModel();
        requestModel.setUserId(String.valueOf(UserPreferences.getLoginResponse(context).getId()));
        loader.add(api.callGetLastCheckInDetail(requestModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleLastCheckIn, e -> hideLoading()));
    }

    /**
     * Sends the campus and company from the login profile together with the stored device
     * location; the result goes to handleCampusList.
     */
    private void requestCampusList() {
        UserLocationRequest locationRequest = new UserLocationRequest();
        UserProfile profile = UserPreferences.getLoginResponse(context);
        locationRequest.setCampusId(String.valueOf(UserPreferences.getLoginResponse(context).getCampusId()));
        locationRequest.setCompanyId(profile.getCompanyId());
        locationRequest.setUserId(String.valueOf(profile.getId()));
        locationRequest.setLatitude(String.valueOf(currentLocation.latitude));
        locationRequest.setLongitude(String.valueOf(currentLocation.longitude));
        loader.add(api.callGetClientCampusesByCompanyAssignSpotFalse(locationRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCampusList, e -> hideLoading()));
    }

    /**
     * chargeDate is normalized to "MM-dd-yyyy HH:mm:ss" and then split into a "MM/dd/yyyy" date
     * and a "hh:mm a" time, so a stop time of 17:05 is shown as 05:05 PM. The dialog cannot be
     * cancelled, so only the Done button closes it. An empty campus name shows a placeholder
     * string.
     */
    public void showChargingDialog() {
        binding.setIsLoading(false);
        String formattedDate = DateUtils.convertDateWithErrorLog(chargeDate, "MM-dd-yyyy HH:mm:ss", "MM-dd-yyyy HH:mm:ss");
        String currentDate = DateUtils.convertDateFormat(formattedDate, "MM-dd-yyyy HH:mm:ss", "MM/dd/yyyy");
        String time = DateUtils.convertDateFormat(formattedDate, "MM-dd-yyyy HH:mm:ss", "hh:mm a");
        Dialog confirmationDialog = new Dialog(context);
        confirmationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirmationDialog.setCancelable(false);
        confirmationDialog.setContentView(R.layout.dialog_show_charging_details_linear);
        confirmationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        confirmationDialog.getWindow().setGravity(Gravity.CENTER);
        ((TextView) confirmationDialog.findViewById(R.id.txt_kwh_delivered)).setText(kwhDelivered);
        ((TextView) confirmationDialog.findViewById(R.id.txt_price)).setText(price);
        ((TextView) confirmationDialog.findViewById(R.id.txt_campus)).setText(TextUtils.isEmpty(campusName) ? getString(R.string.lab_desh) : campusName);
        ((TextView) confirmationDialog.findViewById(R.id.txt_date)).setText(getString(R.string.lab_completed_charging_date, time, currentDate));
        (confirmationDialog.findViewById(R.id.btn_done)).setOnClickListener(view -> confirmationDialog.dismiss());
        confirmationDialog.show();
    }

    /**
     * Returns without doing anything when no campus is stored, when the driver made the check-in,
     * or when the check-in's campus id matches the stored campus. Only otherwise is the location
     * listener told the campus id (parsed to an int), its name and its coordinates.
     */
    private void handleCheckInDetail(DriverCheckInResponse checkInDetail) {
        if (UserPreferences.getSelectedCampus(context) == null || UserPreferences.getSelectedCampus(context).getId() == 0)
            return;
        String campusId = checkInDetail.getCampusId();
        LatLng location = new LatLng(Double.parseDouble(checkInDetail.getLat()), Double.parseDouble(checkInDetail.getLongitude()));
        if (checkInDetail.isCheckInByDriver()) return;
        if (campusId.equalsIgnoreCase(String.valueOf(UserPreferences.getSelectedCampus(context).getId())))
            return;
        checkInListener.onLocationSelected(Integer.parseInt(campusId), checkInDetail.getCampusName(), location);
    }

    /**
     * The detail is stored as JSON so that later loads and requestViewStatus can read it from
     * preferences. A non-success status leaves everything unchanged.
     */
    private void handleLastCheckIn(GenericResponse<DriverCheckInResponse> response) {
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success))) {
            DriverCheckInResponse checkInDetail = response.getData();
            UserPreferences.setLastCheckInDetails(context, new Gson().toJson(checkInDetail));
            String latitude = checkInDetail.getLat();
            String longitude = checkInDetail.getLongitude();
            checkInLatLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            if (UserPreferences.getSelectedCampus(context) != null && UserPreferences.getSelectedCampus(context).getId() != 0)
                mapCallback.onCampusLocationPicked(UserPreferences.getSelectedCampus(context), checkInLatLng, String.valueOf(4));
            else requestCampusList();
            handleCheckInDetail(checkInDetail);
            locationListener.onLatLngSelected(checkInLatLng);
        }
    }

    private void handleViewStatus(GenericResponse<ViewStatusForAssignSpotFalseResponseModel> response) {
        // Drops the result when the fragment no longer has a context or is detached.
        if (context == null || isDetached()) return;
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success))) {
            viewStatus = response.getData();
            kwhDelivered = viewStatus.getKWhDelivered();
            price = viewStatus.getPaymentAmount();
            campusName = viewStatus.getCampusName();
            chargeDate = viewStatus.getChargingStopDateTime();
            showChargingDialog();
        }
    }

    /**
     * An empty list changes nothing. Otherwise the first campus is stored, so the next load takes
     * the stored-campus branch instead of requesting the list again.
     */
    private void handleCampusList(GenericResponse<List<CampusListModel>> response) {
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success))) {
            if (response.getData().size() > 0) {
                UserPreferences.setSelectedCampus(context, new Gson().toJson(response.getData().get(0)));
                mapCallback.onCampusLocationPicked(response.getData().get(0), checkInLatLng, String.valueOf(4));
            }
        }
    }

    /**
     * Used as the error handler for all three requests.
     */
    private void hideLoading() {
        binding.setIsLoading(false);
    }

}
