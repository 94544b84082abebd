/*
 * Lets an attendant pick a mobi unit for a check-in passed in the arguments, then opens EVSE
 * selection, starts fleet vehicle charging or updates the check-in. onCreateView copies the
 * check-in's fields, starts loading the unit list and attaches the adapter. Results arrive on the
 * main thread and fill mobiList, which the adapter shows. The layout reads the isLoading, isEmpty
 * and hasData flags through the bound fragment. A successful charge or check-in update replaces
 * the frame with MapMenuFragment and collapses the host's bottom sheet.
 */
package com.qualato.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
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
import com.qualato.api.responcemodel.checkinlist.CheckInListCommon;
import com.qualato.api.responcemodel.mobilist.MobiListResponseModel;
import com.qualato.base.BaseFragment;
import com.qualato.databinding.BaseMobiListBinding;
import com.qualato.request.LoginCampusRequest;
import com.qualato.request.UpdateCheckInDetailsRequestModel;
import com.qualato.model.request.checkin.ForceChargingRequest;
import com.qualato.ui.activities.AttendantMapActivity;
import com.qualato.util.AppUtils;
import com.qualato.util.UserPreferences;
import com.qualato.ui.adapter.MobiListAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MobiListFragment extends BaseFragment {

    /**
     * Exactly one of these three flags is true after each setState call; the view starts as
     * loading.
     */
    public boolean isLoading = true;
    public boolean isEmpty;
    public boolean hasData;
    private View rootView;
    private BaseMobiListBinding binding;
    private ArrayList<MobiListResponseModel> mobiList;
    /**
     * Filled in setupData from the check-in's getLatitude and getLongitude values, and sent back
     * as the latitude and longitude of both requests.
     */
    private String mobiId;
    private String mobiName;
    private String sessionId;
    /**
     * Holds the check-in's getId2 value, which both requests send as the check-in id.
     */
    private int batteryPercent;
    private CheckInListCommon checkInList;
    private Fragment nextFragment;
    private MobiListAdapter adapter;
    private LoginCampusRequest mobiRequest;
    private UpdateCheckInDetailsRequestModel updateRequest;
    private AttendantMapActivity mapActivity;

    /**
     * Clears the busy flag first so the submit control works again whatever the outcome. Only a
     * status equal to the success string, ignoring case, moves on to the map menu; otherwise the
     * fragment stays as it is.
     */
    private void onStatusUpdated(GenericResponse<CheckInRecord2> response) {
        binding.setSelected(false);
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success))) {
            nextFragment = new MapMenuFragment();
            mapActivity.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            showFragment(nextFragment.getClass().getSimpleName());
        }
    }

    /**
     * Leaves exactly one flag true, then sets the fragment on the binding again so the layout
     * re-reads the public fields; the empty case also fills in the empty-state texts and icon.
     */
    private void setState(boolean loading, boolean empty) {
        if (loading) {
            isLoading = true;
            isEmpty = false;
            hasData = false;
        } else {
            if (empty) {
                isEmpty = true;
                isLoading = false;
                hasData = false;
                showEmptyState();
            } else {
                hasData = true;
                isLoading = false;
                isEmpty = false;
            }
        }

        binding.setFragment(this);
    }

    private void onMobiListLoaded(GenericResponse<ArrayList<MobiListResponseModel>> response) {
        binding.shimmerLoading.stopShimmer();

        // A null response and an empty data list both lead to the empty state; units are appended,
        // so a second load would add to those already listed.
        if (response != null && response.getData().size() > 0) {
            mobiList.addAll(response.getData());
            adapter.notifyDataSetChanged();
            setState(false, false);
        } else {
            setState(false, true);
        }
    }

    /**
     * Replaces the contents of frameLayout with nextFragment and records the transaction on the
     * back stack under the tag, so back returns here. nextFragment must be set before the call,
     * and nothing happens when the context is not an AppCompatActivity.
     */
    private void showFragment(String tag) {
        if (context != null && context instanceof AppCompatActivity) {
            FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            transaction.addToBackStack(tag);
            transaction.replace(R.id.frameLayout, nextFragment, tag);
            transaction.commit();
        }
    }

    /**
     * Marks the binding busy and sends a check-in update built from the logged-in user, the
     * attendant's stored mobi id and the values copied in setupData; status, type and flag fields
     * are fixed values. The result goes to onStatusUpdated and any error to showError, both on the
     * main thread.
     */
    private void submitCheckIn() {
        binding.setSelected(true);

        UserProfile userInfo = UserPreferences.getLoginResponse(context);
        updateRequest.setCheckInId(String.valueOf(batteryPercent));
        updateRequest.setUpdatedBy(String.valueOf(userInfo.getId()));
        updateRequest.setAttendantId(String.valueOf(userInfo.getId()));
        updateRequest.setMobiId(String.valueOf(UserPreferences.getAttendantUserMobiId(context)));
        updateRequest.setCheckInStatus(String.valueOf(2));
        updateRequest.setIsAssigned("true");
        updateRequest.setIsCancelled("false");
        updateRequest.setIsCompleted("false");
        updateRequest.setLatitude(mobiId);
        updateRequest.setLongitude(mobiName);
        updateRequest.setRemarks("");
        updateRequest.setCheckInType("1");
        updateRequest.setCampusId(sessionId);

        AppUtils.printLog(updateRequest.toString());

        loader.add(api.callUpdateCheckInDetail(updateRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    onStatusUpdated(response);
                }, throwable -> {
                    showError();
                }));

    }

    /**
     * Starts the shimmer and asks for the units of the logged-in user's campus with a status of 0;
     * onMobiListLoaded stops the shimmer.
     */
    private void loadMobiList() {
        binding.shimmerLoading.startShimmer();
        mobiRequest.setCampusId(String.valueOf(UserPreferences.getLoginResponse(context).getCampusId()));
        mobiRequest.setUserId(String.valueOf(UserPreferences.getLoginResponse(context).getId()));
        mobiRequest.setStatus(String.valueOf(0));

        loader.add(api.callGetMobiUnits(mobiRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    onMobiListLoaded(response);
                }, throwable -> {
                    showError();
                }));
    }

    /**
     * Uses the check-in's user id as the vehicle id and sessionId as the campus id, both through
     * Integer.parseInt, so a non-numeric string throws before any call is made. Force charging is
     * off and the EVSE id is 1; the result is handled by onStatusUpdated like a check-in update.
     */
    private void startCharging() {
        UserProfile userInfo = UserPreferences.getLoginResponse(context);
        ForceChargingRequest forceChargingRequest = new ForceChargingRequest();
        forceChargingRequest.setVehicleId(Integer.parseInt(checkInList.getUserId()));
        forceChargingRequest.setClientCampusId(Integer.parseInt(sessionId));
        forceChargingRequest.setMobiId(UserPreferences.getAttendantUserMobiId(context));
        forceChargingRequest.setIsForceCharging(false);
        forceChargingRequest.setLongitude(mobiName);
        forceChargingRequest.setLatitude(mobiId);
        forceChargingRequest.setEvseId(1);
        forceChargingRequest.setAttendantId(userInfo.getId());
        forceChargingRequest.setCheckInId(String.valueOf(batteryPercent));

        loader.add(api.callStartFleetVehicleCharging(forceChargingRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    onStatusUpdated(response);
                }, throwable -> {
                    showError();
                }));
    }

    /**
     * Any API failure clears the busy flag and moves to the empty state, which also sets the
     * empty-unit message.
     */
    private void showError() {
        binding.setSelected(false);
        binding.shimmerLoading.startShimmer();
        setState(false, true);
    }

    /**
     * Creates the list and request objects before loadMobiList uses them; checkInList must already
     * be read from the arguments, as its fields are copied here.
     */
    private void setupData() {
        mobiList = new ArrayList<>();
        updateRequest = new UpdateCheckInDetailsRequestModel();
        mobiRequest = new LoginCampusRequest();
        mobiId = checkInList.getLatitude();
        mobiName = checkInList.getLongitude();
        batteryPercent = checkInList.getId2();
        sessionId = checkInList.getCampousId();
        // The request is only subscribed here; its result is posted to the main thread, so it is
        // handled after onCreateView has attached the adapter and set the loading state.
        loadMobiList();
    }

    private void exitWithAnimation() {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.anim_left_to_right, R.anim.anim_left_to_right);
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        }
    }

    private void setupAdapter() {
        adapter = new MobiListAdapter(context, mobiList);
        binding.recyclerMobiList.setAdapter(adapter);
    }

    private void showEmptyState() {
        binding.includeNoRecord.titleText.setText(getString(R.string.lab_empty_mobi_title));
        binding.includeNoRecord.subtitleText.setText(Html.fromHtml(getString(R.string.lab_empty_mobi_msg)));
        binding.includeNoRecord.iconImage.setImageResource(R.drawable.ic_empty_mobi);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attendant_mobi_list, container, false);

        if (getArguments() != null && getArguments().containsKey(getString(R.string.intent_key_check_in_list_common))) {
            checkInList = getArguments().getParcelable(getString(R.string.intent_key_check_in_list_common));
        }
        binding.setFragment(this);
        rootView = binding.getRoot();
        setupData();
        setupAdapter();
        // Called last so the view starts as loading; onMobiListLoaded or showError later moves it
        // to data or empty.
        setState(true, false);

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onStatusUpdated and onSubmitClick use mapActivity, so they rely on the host being an
        // AttendantMapActivity.
        if (context != null && context instanceof AttendantMapActivity) {
            mapActivity = (AttendantMapActivity) context;
        }
    }

    /**
     * Needs a selected unit, with -1 from the adapter meaning none. A unit with mobi type id "2"
     * opens AttendantEvseSelectionFragment with the same check-in and an expanded sheet. For other
     * types, a check-in with role id 5 starts charging and any other check-in is updated through
     * submitCheckIn.
     */
    public void onSubmitClick() {
        if (mobiList.size() > 0 && adapter.getSelectedPosition() != -1) {
            if (mobiList.get(adapter.getSelectedPosition()).getMobiTypeId().equalsIgnoreCase(String.valueOf(2))) {
                Bundle bundle = new Bundle();
                bundle.putParcelable(getString(R.string.intent_key_check_in_list_common), checkInList);
                nextFragment = new AttendantEvseSelectionFragment();
                nextFragment.setArguments(bundle);
                mapActivity.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                showFragment(nextFragment.getClass().getSimpleName());
            } else {
                if (checkInList.getRoleId() == 5) {
                    startCharging();
                } else {
                    submitCheckIn();
                }
            }
        } else {
            // With no units loaded or none selected, only a snackbar is shown.
            AppUtils.showSnackBar(rootView, getString(R.string.lab_please_select_at_least_one_mobi));
        }
    }

    public void onClickBack() {
        exitWithAnimation();
    }
}
