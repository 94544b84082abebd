/*
 * Lets an attendant choose between two EVSE ids for a fleet vehicle and submit that choice, either
 * as a check-in update or as a charge start, depending on the vehicle's role id. The vehicle comes
 * in as a parcelable argument, and the coordinates come from the hosting AttendantMapActivity.
 * Both requests share one response handler. On success it swaps in MapMenuFragment; on failure it
 * either goes back or offers a retry that resends the request as a forced action.
 */
package com.qualato.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.qualato.R;
import com.qualato.api.responcemodel.CheckInRecord2;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.api.responcemodel.drivers.DriverByAttendantList;
import com.qualato.base.BaseFragment;
import com.qualato.databinding.SettingsItemBinding;
import com.qualato.request.UpdateCheckInDetailsRequestModel;
import com.qualato.model.request.checkin.ForceChargingRequest;
import com.qualato.ui.activities.AttendantMapActivity;
import com.qualato.util.AppUtils;
import com.qualato.util.ConfirmationDialogs;
import com.qualato.util.UserPreferences;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AttendantEvseFragment extends BaseFragment {
    private View rootView;
    /**
     * Stays null unless the host is AttendantMapActivity, and both the submit paths and
     * showFragment read from it.
     */
    private AttendantMapActivity attendantMapActivity;
    private SettingsItemBinding evseBinding;
    /**
     * Created once in initViews and refilled field by field on every updateCheckIn call, so a
     * retry reuses the same object.
     */
    private UpdateCheckInDetailsRequestModel checkInRequest;
    private Fragment nextFragment;
    /**
     * Its role id chooses between the charge request and the check-in request, and its id is sent
     * as the check-in user id or as the vehicle id.
     */
    private DriverByAttendantList fleetVehicle;

    private void initViews() {

        // A null argument bundle or a missing key leaves fleetVehicle null.
        if (getArguments() != null&&getArguments().containsKey(getString(R.string.intent_key_fleet_vehicle_detail))) {
            fleetVehicle = getArguments().getParcelable(getString(R.string.intent_key_fleet_vehicle_detail));
            AppUtils.log(":::::::charge 2::::::"+fleetVehicle);
        }
        if (context instanceof AttendantMapActivity) {
            attendantMapActivity = (AttendantMapActivity) context;

        }
        // Any listener, even an empty one, makes the container clickable, so taps on it are
        // consumed and do not reach the views behind it.
        evseBinding.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Intentionally does nothing.
            }
        });
        checkInRequest = new UpdateCheckInDetailsRequestModel();
    }


    /**
     * Both requests use this handler. If the status is not the success string, the check-in status
     * is parsed as an integer, so a non-numeric value throws NumberFormatException.
     */
    private void handleResponse(GenericResponse<CheckInRecord2> response){
        evseBinding.setIsChecked(false);
        if (response.getStatus().
                equalsIgnoreCase(getString(R.string.api_response_success))) {
            nextFragment = new MapMenuFragment();
            showFragment(nextFragment.getClass().getSimpleName());
        }else {
            // Statuses 2 and 5 only allow acknowledging and going back. Any other status offers a
            // forced retry or a return through onClickBack.
            if(Integer.parseInt(response.getData().getCheckInStatus())==2||Integer.parseInt(response.getData().getCheckInStatus())==5){
                ConfirmationDialogs.showConfirm(context,response.getMessage(),
                        ()->popBackStack());
            }else {
                ConfirmationDialogs.showConfirmWithCancel(context, response.getMessage(),
                        () -> retryUpdateCheckIn(), this::onClickBack);
            }
        }
    }

    /**
     * Collapses the activity's bottom sheet, then replaces the content of frameLayout without
     * adding a back-stack entry. nextFragment must be assigned before this is called.
     */
    private void showFragment(String tag) {
        if (context != null && context instanceof AppCompatActivity) {
            attendantMapActivity.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            FragmentManager fm = ((AppCompatActivity) context).getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.frameLayout, nextFragment, tag);
            transaction.commit();
        }
    }

    /**
     * Takes the same branch as onSubmit but with the force flag set; it is the retry action of the
     * failure dialog.
     */
    private void retryUpdateCheckIn(){
        if(fleetVehicle.getRoleId().equals(String.valueOf(5))){
            startCharging(true);
        }else {
            updateCheckIn(true);
        }
    }




    private void updateCheckIn(boolean isForceAction) {
        // Raised only for this request; the handler and the error callback both clear it.
        evseBinding.setIsChecked(true);
        UserProfile profile = UserPreferences.getLoginResponse(context);
        checkInRequest.setCheckInUserId(fleetVehicle.getId());
        checkInRequest.setLoginUserId(String.valueOf(profile.getId()));
        checkInRequest.setAttendantId(String.valueOf(profile.getId()));
        checkInRequest.setMobiId(String.valueOf(UserPreferences.getAttendantUserMobiId(context)));
        checkInRequest.setCheckInStatus(String.valueOf(2));
        checkInRequest.setChargeInitiated("true");
        checkInRequest.setIsForceAction(isForceAction);
        checkInRequest.setChargeCompleted("false");
        checkInRequest.setServiceCompleted("false");
        checkInRequest.setLatitude(String.valueOf(attendantMapActivity.centerLatLng.latitude));
        checkInRequest.setLongitude(String.valueOf(attendantMapActivity.centerLatLng.longitude));
        checkInRequest.setChargeDelivered("");
        // isEnabled starts true in onCreateView and is changed by setEvseEnabled: true sends "1",
        // false sends "2".
        checkInRequest.setEvseId(evseBinding.getIsEnabled() ? "1" : "2");
        checkInRequest.setClientCampusId(profile.getCampusId());

        AppUtils.log(checkInRequest.toString()

        );
        // Runs on the io scheduler and delivers on the main thread. An error only clears the flag
        // and shows no message.
        loader.add(api.callUpdateCheckInDetail(checkInRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((GenericResponse<CheckInRecord2> cancel_request) -> handleResponse(cancel_request),
                        (Throwable e) -> hideLoading()));
    }

    private void startCharging(boolean isForceCharging) {
        UserProfile profile = UserPreferences.getLoginResponse(context);
        ForceChargingRequest request = new ForceChargingRequest();
        request.setVehicleId(fleetVehicle.getId());
        // Integer.valueOf throws NumberFormatException if the profile's campus id is not numeric.
        request.setClientCampusId(Integer.valueOf(profile.getCampusId()));
        request.setMobiId(UserPreferences.getAttendantUserMobiId(context));
        request.setIsForceCharging(isForceCharging);
        request.setLatitude(String.valueOf(attendantMapActivity.centerLatLng.latitude));
        request.setLongitude(String.valueOf(attendantMapActivity.centerLatLng.longitude));
        request.setEvseId(evseBinding.getIsEnabled() ? 1 : 2);
        request.setAttendantId(profile.getId());
        loader.add(api.callStartFleetVehicleCharging(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((GenericResponse<CheckInRecord2> cancel_request) -> handleResponse(cancel_request),
                        (Throwable e) -> hideLoading()));
    }

    /**
     * Error callback for both requests.
     */
    private void hideLoading() {
        evseBinding.setIsChecked(false);

    }

    /**
     * Does nothing when the back stack is empty.
     */
    private void popBackStack() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();

        }
    }
    public void onClickBack() {
        popBackStack();
    }

    /**
     * The binding must exist before initViews attaches its listener. isEnabled starts true, so
     * requests default to EVSE id 1.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        evseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_vehicle_evse_selection, container, false);
        evseBinding.setFragment(this);
        evseBinding.setIsEnabled(true);
        rootView = evseBinding.getRoot();
        initViews();
        return  rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null && context instanceof AttendantMapActivity) {
            attendantMapActivity = (AttendantMapActivity) context;

        }


    }

    /**
     * Selects the EVSE id for the next submit: true gives 1, false gives 2.
     */
    public void setEvseEnabled(boolean isEnabled) {
        evseBinding.setIsEnabled(isEnabled);
    }


    /**
     * Role id "5" starts fleet charging and every other role updates the check-in; the first
     * attempt is never forced.
     */
    public void onSubmit() {
        if(fleetVehicle.getRoleId().equals(String.valueOf(5))){
            startCharging(false);
        }else {
            updateCheckIn(false);
        }

    }


}
