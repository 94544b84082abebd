/*
 * Shows one check-in taken from its arguments, with a kWh entry, and posts status changes for it
 * through the check-in update API. Submitting a non-empty kWh value sends status 4, which also
 * marks the charge and service completed; showCheckInButton sends status 6 with no charge. A
 * successful update pops the back stack to the previous screen, while failures and rejected
 * updates show a snackbar. openCheckInDetail and fetchLastChat push MobiListFragment or
 * AttendantChatFragment onto the back stack in the activity's frameLayout.
 */
package com.qualato.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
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
import com.qualato.api.responcemodel.CheckInRecord2;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.api.responcemodel.chat.ChatThreadResponse;
import com.qualato.api.responcemodel.checkinlist.CheckInListCommon;
import com.qualato.base.BaseFragment;
import com.qualato.databinding.CheckInListBinding;
import com.qualato.request.DriverAssignmentRequestModel;
import com.qualato.request.UpdateCheckInDetailsRequestModel;
import com.qualato.util.AppUtils;
import com.qualato.util.UserPreferences;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One check-in of the attendant's list: start charging (Mobi choice), stop it with the kWh delivered,
 * cancel it, or chat with the driver.
 */
public class AttendantCheckInFragment extends BaseFragment {

    private CheckInListBinding binding;
    private View rootView;
    /**
     * Parcelable read from the arguments; it stays null when the fragment has none.
     */
    private CheckInListCommon checkIn;
    /**
     * Assigned just before showFragment, which commits it.
     */
    private Fragment nextFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attendant_start_fill_request_check_in, container, false);
        // Defaults to false, so without arguments the check-in controls start disabled.
        boolean stopCharging = false;
        if (getArguments() != null) {
            checkIn = getArguments().getParcelable(getString(R.string.intent_key_check_in_list_common));
            stopCharging = getArguments().getBoolean(getString(R.string.intent_key_check_in_stop_charging));
        }
        binding.setItem(checkIn);
        binding.setFragment(this);
        binding.setEnabled(stopCharging);
        binding.kwhDeliveredBinding.setFragment(this);
        // Loading starts cleared here and is cleared again by every response handler.
        binding.kwhDeliveredBinding.setLoading(false);
        rootView = binding.getRoot();
        return rootView;
    }

    public void onClickBack() {
        AppUtils.hideKeyboard((Activity) context);
        FragmentManager fragmentManager = getFragmentManager();
        // Pops only when an entry exists, so as the root of the container this does nothing.
        if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        }
    }

    public void openCheckInDetail() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(getString(R.string.intent_key_check_in_list_common), checkIn);
        nextFragment = new MobiListFragment();
        nextFragment.setArguments(bundle);
        // Passes the same check-in on to MobiListFragment.
        showFragment(nextFragment.getClass().getSimpleName());
    }

    public void showCheckInButton() {
        // Status 6 with an empty charge, so chargeCompleted and serviceCompleted are both sent as
        // false.
        updateCheckIn(6, "");
    }

    public void enableCheckIn() {
        binding.setEnabled(true);
    }

    public void disableCheckIn() {
        binding.setEnabled(false);
    }

    public void onSubmitClick() {
        // Trimmed before the check, so spaces alone count as empty and no request is sent.
        String kwhDelivered = binding.kwhDeliveredBinding.kwhInput.getText().toString().trim();
        if (TextUtils.isEmpty(kwhDelivered)) {
            AppUtils.showSnackBar(rootView, getString(R.string.lab_please_enter_kwh_delivered));
        } else {
            AppUtils.hideKeyboard((Activity) context);
            updateCheckIn(4, kwhDelivered);
        }
    }

    private void updateCheckIn(int checkInStatus, String chargeDelivered) {
        // Progress shows until onCheckInUpdated or onRequestFailed clears it.
        binding.kwhDeliveredBinding.setLoading(true);
        UserProfile userProfile = UserPreferences.getLoginResponse(context);
        UpdateCheckInDetailsRequestModel request = new UpdateCheckInDetailsRequestModel();
        request.setCheckInId(String.valueOf(checkIn.getCheckInId()));
        // The logged-in user is sent both as the acting user and as the attendant.
        request.setLoginUserId(String.valueOf(userProfile.getId()));
        request.setAttendantId(String.valueOf(userProfile.getId()));
        request.setCheckInStatus(String.valueOf(checkInStatus));
        request.setChargeDelivered(chargeDelivered);
        // Both flags become the strings true or false; for example, status 4 with 12.5 sends 4,
        // 12.5, true and true.
        request.setChargeCompleted(String.valueOf(checkInStatus == 4));
        request.setServiceCompleted(String.valueOf(checkInStatus == 4));
        loader.add(api.callUpdateCheckInDetail(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCheckInUpdated, throwable -> onRequestFailed()));
    }

    private void onCheckInUpdated(GenericResponse<CheckInRecord2> response) {
        binding.kwhDeliveredBinding.setLoading(false);
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success))) {
            // Success leaves this screen through the back stack.
            onClickBack();
        } else {
            AppUtils.showSnackBar(rootView, response.getMessage());
        }
    }

    private void onRequestFailed() {
        // Shared by the update and the chat request, so a chat failure also clears the kWh
        // progress.
        binding.kwhDeliveredBinding.setLoading(false);
        AppUtils.showSnackBar(rootView, getString(R.string.lab_error_api));
    }

    public void fetchLastChat() {
        UserProfile userProfile = UserPreferences.getLoginResponse(context);
        DriverAssignmentRequestModel request = new DriverAssignmentRequestModel();
        request.setAttendantUserId(String.valueOf(userProfile.getId()));
        request.setCampusId(userProfile.getCampusId());
        // The driver is the check-in's user.
        request.setDriverUserId(checkIn.getUserId());
        loader.add(api.callGetLastChatWorkingThread(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLastChatLoaded, throwable -> onRequestFailed()));
    }

    private void onLastChatLoaded(GenericResponse<ChatThreadResponse> response) {
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success))) {
            Bundle bundle = new Bundle();
            // An existing thread's header becomes the request details; otherwise the details are
            // built from the driver and campus returned.
            if (response.getData().isThreadAvailable()) {
                bundle.putParcelable(getString(R.string.intent_key_attendant_selected_driver_for_service_request),
                        AppUtils.toServiceRequestDetails(response.getData().getHeader()));
            } else
                bundle.putParcelable(getString(R.string.intent_key_attendant_selected_driver_for_service_request),
                        AppUtils.toServiceRequestDetailsForDriver(response.getData().getDriver(), response.getData().getCampus()));
            // Tells the chat screen which screen opened it.
            bundle.putString(getString(R.string.intent_key_add_attendant_service_request_call_from), AttendantCheckInFragment.class.getSimpleName());
            nextFragment = new AttendantChatFragment();
            nextFragment.setArguments(bundle);
            showFragment(nextFragment.getClass().getSimpleName());
        } else {
            AppUtils.showSnackBar(rootView, response.getMessage());
        }
    }

    private void showFragment(String tag) {
        // Does nothing when the context is null or not an AppCompatActivity.
        if (context != null && context instanceof AppCompatActivity) {
            FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            transaction.addToBackStack(tag);
            // Replaces the activity's frameLayout content and adds a back-stack entry, so back
            // returns here.
            transaction.replace(R.id.frameLayout, nextFragment, tag);
            transaction.commit();
        }
    }
}
