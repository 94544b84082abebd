/*
 * Lets an attendant choose one of two EVSEs for a check-in passed in the fragment arguments, then
 * starts charging on the server. onCreateView reads the CheckInListCommon argument and copies its
 * fields through loadCheckInData. The binding's selected flag, true by default, picks EVSE 1 over
 * 2. submit sends a fleet charging request for role 5 and a check-in update otherwise. Both share
 * handleUpdateResponse, which on success puts a MapMenuFragment into frameLayout and collapses the
 * activity's bottom sheet.
 */
package com.qualato.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.qualato.R;
import com.qualato.api.responcemodel.CheckInRecord2;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.api.responcemodel.checkinlist.CheckInListCommon;
import com.qualato.base.BaseFragment;
import com.qualato.databinding.BaseEvseBinding;
import com.qualato.request.UpdateCheckInDetailsRequestModel;
import com.qualato.model.request.checkin.ForceChargingRequest;
import com.qualato.ui.activities.AttendantMapActivity;
import com.qualato.util.AppUtils;
import com.qualato.util.UserPreferences;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AttendantEvseSelectionFragment extends BaseFragment {

    private BaseEvseBinding binding;
    private CheckInListCommon checkInListItem;
    private View rootView;
    /**
     * sessionNumber, evseId, sessionToken and sessionCode hold the check-in id, latitude,
     * longitude and campus id that loadCheckInData copies from the argument.
     */
    private int sessionNumber;
    private String sessionToken;
    private String sessionCode;
    private String evseId;
    private AttendantMapActivity activity;
    private UpdateCheckInDetailsRequestModel requestModel;
    /**
     * Holds the fragment that showFragment places into frameLayout; it is set only after a
     * successful response.
     */
    private Fragment fragment;

    /**
     * Clears the binding's enabled flag, which submitCheckInUpdate sets while its request runs,
     * before checking the status; a failure shows the server's message on rootView.
     */
    private void handleUpdateResponse(GenericResponse<CheckInRecord2> response) {
        binding.setEnabled(false);
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success))) {
            fragment = new MapMenuFragment();
            showFragment(fragment.getClass().getSimpleName());
        } else {
            AppUtils.showMessage(rootView, response.getMessage());
        }
    }

    /**
     * Needs an AppCompatActivity context and the activity field, which onAttach sets only for
     * AttendantMapActivity; the tag is the new fragment's simple class name.
     */
    private void showFragment(String str) {
        if (context != null && context instanceof AppCompatActivity) {
            activity.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            final FragmentTransaction fragmentTransaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frameLayout, fragment, str);
            fragmentTransaction.commit();
        }
    }

    private void submitCheckInUpdate() {
        binding.setEnabled(true);
        final UserProfile user = UserPreferences.getLoginResponse(
                context);
        requestModel.setCheckInId(String.valueOf(sessionNumber));
        requestModel.setLoginUserId(String.valueOf(user.getId()));
        requestModel.setAttendantId(String.valueOf(user.getId()));
        requestModel.setMobiId(String.valueOf(UserPreferences.getAttendantUserMobiId(context)));
        // Sends check-in status 2 with charge initiated and nothing completed; every id goes as a
        // string.
        requestModel.setCheckInStatus(String.valueOf(2));
        requestModel.setChargeInitiated("true");
        requestModel.setChargeCompleted("false");
        requestModel.setServiceCompleted("false");
        // evseId and sessionToken hold the check-in's latitude and longitude, as filled by
        // loadCheckInData.
        requestModel.setLatitude(evseId);
        requestModel.setLongitude(sessionToken);
        requestModel.setChargeDelivered("");

        // A true selected flag maps to EVSE "1", false to "2".
        requestModel.setEvseId(binding.isSelected() ? "1" : "2");
        requestModel.setClientCampusId(sessionCode);

        AppUtils.log(requestModel.toString());

        loader.add(api.callUpdateCheckInDetail(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleUpdateResponse, throwable -> hideProgress()));
    }

    /**
     * The check-in's user id is sent as the vehicle id, with force charging off. Integer.parseInt
     * throws NumberFormatException if that id or the campus id is not numeric.
     */
    private void startFleetCharging() {
        final UserProfile user = UserPreferences.getLoginResponse(context);

        ForceChargingRequest request = new ForceChargingRequest();
        request.setVehicleId(Integer.parseInt(checkInListItem.getUserId()));
        request.setClientCampusId(Integer.parseInt(sessionCode));
        request.setMobiId(UserPreferences.getAttendantUserMobiId(context));
        request.setIsForceCharging(false);
        request.setLatitude(evseId);
        request.setLongitude(sessionToken);
        request.setCheckInId(String.valueOf(sessionNumber));
        request.setEvseId(binding.isSelected() ? 1 : 2);
        request.setAttendantId(user.getId());

        loader.add(api.callStartFleetVehicleCharging(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleUpdateResponse, throwable -> hideProgress()));
    }

    /**
     * Called on request errors; it only clears the enabled flag and shows no message.
     */
    private void hideProgress() {
        binding.setEnabled(false);
    }

    /**
     * Reads checkInListItem straight after the arguments, so the check-in argument is required
     * when the view is created.
     */
    private void loadCheckInData() {
        requestModel = new UpdateCheckInDetailsRequestModel();
        evseId = checkInListItem.getLatitude();
        sessionToken = checkInListItem.getLongitude();
        sessionNumber = checkInListItem.getCheckInId();
        sessionCode = checkInListItem.getCampousId();
    }

    private void popBackStack() {
        final FragmentManager manager = getParentFragmentManager();
        // Pops only when an entry exists, so back does nothing on an empty stack.
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attendant_evse_selection, container, false);
        // The check-in is read only when the arguments hold the expected key.
        if (getArguments() != null) {
            if (getArguments().containsKey(getString(R.string.intent_key_check_in_list_common))) {
                checkInListItem = getArguments().getParcelable(getString(R.string.intent_key_check_in_list_common));
            }
        }
        binding.setFragment(this);
        // Defaults the choice to EVSE 1.
        binding.setSelected(true);
        rootView = binding.getRoot();
        loadCheckInData();
        return rootView;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        if (context != null && context instanceof AttendantMapActivity) {
            activity = (AttendantMapActivity) context;
        }
    }


    /**
     * Writes the selected flag, so passing false chooses EVSE 2 on the next submit.
     */
    public void setLoading(boolean loading) {
        binding.setSelected(loading);
    }

    public void submit() {
        // role 5 starts fleet vehicle charging instead of updating the check-in
        if (checkInListItem.getRoleId() == 5) {
            startFleetCharging();
        } else {
            submitCheckInUpdate();
        }
    }

    public void onClickBack() {
        popBackStack();
    }
}
