/*
 * Lists the campuses fetched for the logged-in user's stored location and signs the attendant in
 * at the chosen one. onCreate reads the launching screen, initViews sets up the adapter over
 * campusList and starts loadCampuses, and the result fills that list and marks the campus stored
 * in preferences. A swipe reloads after one second, and reloadPending makes the next result
 * replace the rows rather than append to them. The select action fixes a sign-in type from the
 * campus, the role or a dialog, and submitCheckIn sends it; on success the returned values are
 * stored and the map screen opens in a fresh task.
 */
package com.qualato.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualato.OnBoardingMainActivity;
import com.qualato.R;
import com.qualato.api.database.ApplicationDatabase;
import com.qualato.api.responcemodel.CheckInRecord;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.api.responcemodel.campusselection.CampusListModel;
import com.qualato.base.BaseActivity;
import com.qualato.databinding.AbstractAttendantCampusBinding;
import com.qualato.request.SignInRequestModel;
import com.qualato.request.UserLocationRequest;
import com.qualato.ui.adapter.AttendantCampusAdapter2;
import com.qualato.callback.PrimaryChoiceListener;
import com.qualato.callback.SecondaryChoiceListener;
import com.qualato.util.AppConstants;
import com.qualato.util.AppUtils;
import com.qualato.util.ConfirmationDialogs;
import com.qualato.util.UserPreferences;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AttendantCampusListActivity extends BaseActivity implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    private AbstractAttendantCampusBinding binding;
    private Context context;
    private AttendantCampusAdapter2 campusAdapter;
    private ArrayList<CampusListModel> campusList;
    /**
     * reloadPending makes the next successful campus result clear campusList before adding;
     * isLoading guards onRefresh and is set false by each campus result.
     */
    private boolean isLoading, reloadPending;
    /**
     * Simple class name of the launching screen, taken from the intent extras and null when there
     * are none; it selects the toolbar title and the back destination.
     */
    private String cameFromScreen;
    private LatLng campusLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_attendant_campus);
        if (getIntent().getExtras() != null)
            cameFromScreen = getIntent().getExtras().getString(getString(R.string.intent_key_attendant_network_screen_came_from));

        binding.setActivity(this);
        initViews();

        updateViewState(true, false);

    }

    private void initViews() {
        context = this;
        binding.swipeRefresh.setOnRefreshListener(this);
        campusList = new ArrayList<>();
        campusLocation = UserPreferences.getUserLatLng(context);

        // Entry from the login or splash screen shows the plain campus title; any other source,
        // including none, shows the change-campus title.
        if (LoginActivity.class.getSimpleName().equalsIgnoreCase(cameFromScreen) || SplashActivity.class.getSimpleName().equalsIgnoreCase(cameFromScreen))
            binding.toolbarLayout.titleText.setText(getString(R.string.lab_campus));
        else
            binding.toolbarLayout.titleText.setText(getString(R.string.lab_change_campus));
        binding.toolbarLayout.imageView.setOnClickListener(this);
        setupAdapter();
        loadCampuses();
    }

    private void setupAdapter() {
        campusAdapter = new AttendantCampusAdapter2(context, campusList, false);
        binding.recyclerView.setAdapter(campusAdapter);

    }

    /**
     * Sends fixed campus and company ids of "0" with the user id and campusLocation, so initViews
     * must have read the location first. The response is handled on the main thread, the
     * subscription goes into loader, and any error goes to onRequestFailed.
     */
    private void loadCampuses() {

        binding.shimmerLayout.startShimmer();
        UserLocationRequest request = new UserLocationRequest();
        UserProfile loginResponse = UserPreferences.getLoginResponse(context);
        request.setCampusId("0");
        request.setCompanyId("0");
        request.setUserId(String.valueOf(loginResponse.getId()));
        request.setLatitude(String.valueOf(campusLocation.latitude));
        request.setLongitude(String.valueOf(campusLocation.longitude));

        loader.add(api.callGetClientCampusesByCompanyAssignSpotFalse(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    onCampusListResult(response);
                }, throwable -> onRequestFailed()));
    }

    /**
     * Counts as success only with a success status and a non-empty list; a success with zero
     * campuses shows the empty state just like a failure. Old rows are cleared here, after new
     * data arrives, so a refresh that fails or returns nothing leaves campusList and reloadPending
     * unchanged.
     */
    private void onCampusListResult(GenericResponse<List<CampusListModel>> response) {
        isLoading = false;
        binding.shimmerLayout.stopShimmer();
        binding.swipeRefresh.setRefreshing(false);
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success)) && response.getData().size() > 0) {
            if (reloadPending) {
                campusList.clear();
                reloadPending = false;
            }
            campusList.addAll(response.getData());
            selectCurrentCampus();
            campusAdapter.notifyDataSetChanged();
            updateViewState(false, true);
        } else {
            updateViewState(false, false);
        }
    }

    /**
     * Exactly one binding flag ends up true: (true, any) sets error, (false, true) sets loading,
     * and (false, false) sets empty and also fills the empty-state texts.
     */
    private void updateViewState(boolean loading, boolean loaded) {
        if (loading) {
            binding.setError(true);
            binding.setEmpty(false);
            binding.setLoading(false);

        } else {
            if (loaded) {
                binding.setLoading(true);
                binding.setEmpty(false);
                binding.setError(false);
            } else {
                binding.setEmpty(true);
                binding.setError(false);
                binding.setLoading(false);
                showEmptyState();
            }
        }
    }

    private void showEmptyState() {
        binding.noRecordLayout.titleText.setText(getString(R.string.lab_empty_campus_title));
        binding.noRecordLayout.subtitleText.setText(Html.fromHtml(getString(R.string.lab_empty_campus_msg)));
        binding.noRecordLayout.iconImage.setImageResource(R.drawable.ic_empty_campus);
    }

    /**
     * Marks only the first campus whose id matches the stored selected campus and passes its index
     * to the adapter; no stored campus, or a stored id of 0, leaves all rows unselected. Example:
     * stored id 12 with list ids 5, 12, 12 selects index 1.
     */
    private void selectCurrentCampus() {
        if (UserPreferences.getSelectedCampus(context) != null && UserPreferences.getSelectedCampus(context).getId() != 0) {
            for (int i = 0; i < campusList.size(); i++) {
                if (UserPreferences.getSelectedCampus(context).getId() == campusList.get(i).getId()) {
                    campusList.get(i).setSelected(true);
                    campusAdapter.setSelectedPosition(i);
                    break;
                }
            }
        }
    }

    /**
     * Waits one second before reloading and does nothing while isLoading is true. reloadPending is
     * set just after loadCampuses returns, which is still before its response is handled on the
     * main thread, so that response clears the old rows.
     */
    @Override
    public void onRefresh() {
        Handler handler = new Handler();
        if (!isLoading) {
            handler.postDelayed(() -> {
                loadCampuses();
                reloadPending = true;
                binding.swipeRefresh.setRefreshing(false);
            }, 1000);
        }
    }

    /**
     * super.onBackPressed finishes this screen. A new task then starts at the map screen when this
     * screen was launched from AttendantMapActivity, and at OnBoardingMainActivity otherwise; the
     * old task is cleared, so back from there does not return here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent;
        if (!TextUtils.isEmpty(cameFromScreen) && cameFromScreen.equalsIgnoreCase(AttendantMapActivity.class.getSimpleName())) {
            intent = new Intent(context, AttendantMapActivity.class);
        } else {
            intent = new Intent(context, OnBoardingMainActivity.class);
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

    }

    /**
     * Only the toolbar image registers this listener, so every click means back.
     */
    @Override
    public void onClick(View v) {
        onBackPressed();
    }


    /**
     * Needs a non-empty list and an adapter selection other than -1; otherwise a message is shown.
     * If the selected campus already has a work log today, its signInTypeId sets the type: 1 when
     * empty, otherwise the parsed value, so a non-numeric id throws NumberFormatException. If it
     * has none, role id "3" asks through a dialog, "2" uses type 1, and any other role does
     * nothing. Example: signInTypeId "2" gives signInType 2.
     */
    public void onSelectCampusClicked() {
        String loginUserRoleId;
        loginUserRoleId = UserPreferences.getLoginResponse(context).getRoleId();

        if (campusList != null && campusList.size() > 0) {
            if (campusAdapter.getSelectedPosition() != -1) {

                if (campusList.get(campusAdapter.getSelectedPosition()).isAttendantWorkLogToday()) {
                    AppConstants.signInType = !TextUtils.isEmpty(campusList.get(campusAdapter.getSelectedPosition()).getSignInTypeId()) ? Integer.parseInt(campusList.get(campusAdapter.getSelectedPosition()).getSignInTypeId()) : 1;
                    submitCheckIn();
                } else {
                    if (loginUserRoleId.equalsIgnoreCase(String.valueOf(3))) {
                        showSelectionDialog();
                    } else if (loginUserRoleId.equalsIgnoreCase(String.valueOf(2))) {
                        AppConstants.signInType = 1;
                        submitCheckIn();
                    }

                }

            } else {
                AppUtils.showMessage(findViewById(android.R.id.content), getString(R.string.lab_please_select_at_least_one_campus));
            }
        } else {
            AppUtils.showMessage(findViewById(android.R.id.content), getString(R.string.lab_error_api));
        }
    }

    /**
     * The primary choice signs in with type 1 and the secondary choice with type 2; each then
     * submits.
     */
    private void showSelectionDialog() {
        ConfirmationDialogs.showStartWorkConfirm(context, new PrimaryChoiceListener() {
            @Override
            public void onPrimaryChosen() {
                AppConstants.signInType = 1;
                submitCheckIn();
            }
        }, new SecondaryChoiceListener() {
            @Override
            public void onSecondaryChosen() {
                AppConstants.signInType = 2;
                submitCheckIn();
            }
        });
    }

    /**
     * Reads the static AppConstants.signInType, so every caller sets it first, and uses the
     * adapter's selected position, which onSelectCampusClicked has already checked is not -1.
     */
    private void submitCheckIn() {
        binding.setContent(true);
        SignInRequestModel signInRequestModel = new SignInRequestModel();
        signInRequestModel.setCampusId(String.valueOf(campusList.get(campusAdapter.getSelectedPosition()).getId()));
        signInRequestModel.setLoginUserId(String.valueOf(UserPreferences.getLoginResponse(context).getId()));
        signInRequestModel.setSignInType(AppConstants.signInType);


        loader.add(api.callInsertAttendantSignIn(signInRequestModel).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    onCheckInResult(response);
                }, throwable -> onRequestFailed()));
    }

    /**
     * Turns the progress flag off whatever the status. On success it copies the returned campus,
     * network, check-in limits and fleet setting into preferences along with the chosen sign-in
     * type. It then sets loginType to 2, calls clearSession, wipes the local database and opens
     * the map screen in a cleared task. Any other status leaves the user on this screen with no
     * message.
     */
    private void onCheckInResult(GenericResponse<CheckInRecord> response) {
        binding.setContent(false);
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success))) {
            CheckInRecord checkInRecord = response.getData();

            UserPreferences.setLoginFlag1(context, true);
            UserPreferences.setLoginField2(context, checkInRecord.getCampusId());
            UserPreferences.setLoginField3(context, checkInRecord.getCampus());
            UserPreferences.setLoginField5(context, checkInRecord.getNetwork());
            UserPreferences.setLoginField6(context, String.valueOf(AppConstants.signInType));
            UserPreferences.setLoginField1(context, checkInRecord.getMaxCheckInsPerDay());
            UserPreferences.setLoginFlag4(context, checkInRecord.isAttendantAllowCheckIns());
            UserPreferences.setAttendantVehicleOrDriver(context, checkInRecord.getFleetCharging());
            AppConstants.loginType   = 2;
            UserPreferences.clearSession(context);
            ApplicationDatabase.getInstance(context).wipe();

            Intent intent = new Intent(context, AttendantMapActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    /**
     * Failure path shared by both requests: stops the progress flag and the shimmer and switches
     * to the empty state.
     */
    private void onRequestFailed() {
        binding.setContent(false);
        binding.shimmerLayout.stopShimmer();

        updateViewState(false, false);
    }
}
