/*
 * Start-up screen that checks for an app update, then restores the saved session, logs in again
 * with the stored credentials and routes by role. onCreate sets up the window and the update
 * manager. Each onResume runs checkAppUpdate, which either launches the update flow with request
 * code 100 or, after a one-second timer, calls checkSession. checkSession goes to onboarding when
 * no usable profile is saved. Otherwise fetchUserData authenticates and handleResponse saves the
 * fresh profile, shows any announcements and then calls navigateByRole. An unsuccessful status, a
 * request failure or a timer error all end in openOnBoarding.
 */
package com.qualato.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.gson.Gson;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import com.qualato.OnBoardingMainActivity;
import com.qualato.R;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.api.retrofit.UserAuthenticator;
import com.qualato.base.BaseActivity;
import com.qualato.callback.CloseListener;
import com.qualato.request.LoginRequest;
import com.qualato.ui.dialogs.AnnouncementDialog;
import com.qualato.util.AppConstants;
import com.qualato.util.AppUtils;
import com.qualato.util.NotificationChannelHelper;
import com.qualato.util.UserPreferences;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity {

    /**
     * Set to this activity in initialize. Every helper uses it, so initialize must run in onCreate
     * before onResume starts the update check.
     */
    private Context context;
    private AppUpdateManager appUpdateManager;
    /**
     * Holds the one-second delay before checkSession, so back press and onDestroy can cancel a
     * pending navigation.
     */
    private Disposable timerDisposable;

    @SuppressLint("CheckResult")
    private void initialize() {
        context = this;
        appUpdateManager = AppUpdateManagerFactory.create(this);

    }

    /**
     * The status is compared case-insensitively with the success string. The vehicle color is
     * stored before any dialog appears. saveResponse must come before navigateByRole because
     * navigateByRole reads the profile back from UserPreferences. When announcements exist, both
     * steps are deferred until the dialog's close callback.
     */
    private void handleResponse(GenericResponse<UserProfile> response) {
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success))) {
            UserPreferences.setVehicleColor(context, response.getData().getVehicleColor());
            if (response.getData().getAnnoncements() != null && response.getData().getAnnoncements().size() > 0) {
                new AnnouncementDialog(context, response.getData().getId(), response.getData().getAnnoncements(), new CloseListener() {
                    @Override
                    public void onClose() {
                        saveResponse(response);
                        navigateByRole();
                    }
                }).show();
            } else {
                saveResponse(response);
                navigateByRole();
            }
        } else {
            // Any status other than success drops the user to onboarding rather than keeping the
            // old session.
            openOnBoarding();
        }
    }

    private void handleError(Throwable throwable) {
        openOnBoarding();
    }

    /**
     * Serializes the returned profile to JSON and stores it as the login response, which the
     * getLoginResponse calls elsewhere read back.
     */
    private void saveResponse(GenericResponse<UserProfile> response) {
        Gson pref = new Gson();
        String data = pref.toJson(response.getData());
        UserPreferences.setLoginResponse(context, data);
        AppUtils.onUserLoggedIn(SplashActivity.this);
    }

    /**
     * Unlike the other routes, this sets no clear-task flags. It passes this class's simple name
     * as the origin extra.
     */
    private void openCampusList() {
        Intent intent = new Intent(context, AttendantCampusListActivity.class);
        intent.putExtra(getString(R.string.intent_key_attendant_network_screen_came_from), SplashActivity.class.getSimpleName());
        startActivity(intent);
        finish();
    }

    private void openAttendantMap() {
        Intent intent = new Intent(context, AttendantMapActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Role "4" without a remembered company goes to DriverNetworkListActivity, and every other
     * case goes to DriverMapActivity. The clear-task flags keep back navigation from returning to
     * the splash.
     */
    private void openDriverScreen() {
        Intent intent;
        if (UserPreferences.getLoginResponse(context).getRoleId().equalsIgnoreCase(String.valueOf(4)) && !UserPreferences.getLoginResponse(context).isRememberedCompanyByDriver()) {
            intent = new Intent(context, DriverNetworkListActivity.class);

        } else {
            intent = new Intent(context, DriverMapActivity.class);

        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void openDriverNetworkList() {
        Intent intent = new Intent(context, DriverNetworkListActivity.class);
        intent.putExtra(getString(R.string.intent_key_driver_network_screen_came_from), SplashActivity.class.getSimpleName());
        startActivity(intent);
        finish();
    }

    /**
     * Each branch re-reads the saved profile. Example: role "2" with assignSpots false and
     * attendantWorkLogToday true sets attendantState to 2 and opens the attendant map. With
     * assignSpots true, it also sets driverState and takes the driver route. A role other than
     * "2", "3" or "4" matches no branch, so no screen opens and the splash stays shown.
     */
    private void navigateByRole() {
        if (UserPreferences.getLoginResponse(context).getRoleId().equalsIgnoreCase(String.valueOf(2))) {
            AppConstants.attendantState = 2;
            if (UserPreferences.getLoginResponse(context).isAssignSpots()) {
                AppConstants.driverState = 2;
                openDriverScreen();
            } else if (UserPreferences.getLoginResponse(context).isAttendantWorkLogToday()) {
                openAttendantMap();
            } else {
                openCampusList();
            }
        } else if (UserPreferences.getLoginResponse(context).getRoleId().equalsIgnoreCase(String.valueOf(3))) {
            AppConstants.attendantState = 2;
            if (UserPreferences.getLoginResponse(context).isAttendantWorkLogToday()) {
                openAttendantMap();
            } else {
                openCampusList();
            }
        } else if (UserPreferences.getLoginResponse(context).getRoleId().equalsIgnoreCase(String.valueOf(4))) {
            AppConstants.driverState = 2;
            // Any one of the three flags sends the user to openDriverScreen. That method checks
            // again: with assignSpots or singleCompany true but no remembered company, it still
            // opens DriverNetworkListActivity, with clear-task flags and without the origin extra.
            if (UserPreferences.getLoginResponse(context).isAssignSpots() || UserPreferences.getLoginResponse(context).isRememberedCompanyByDriver() || UserPreferences.getLoginResponse(context).isSingleCompany()) {
                openDriverScreen();
            } else {
                openDriverNetworkList();
            }
        }
    }

    private void openOnBoarding() {
        Intent intent = new Intent(context, OnBoardingMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void checkSession() {
        // No saved profile, an id of 0 or an empty role id counts as no session.
        if (UserPreferences.getLoginResponse(context) == null || UserPreferences.getLoginResponse(context).getId() == 0 || TextUtils.isEmpty(UserPreferences.getLoginResponse(context).getRoleId())) {
            openOnBoarding();
        } else {
            fetchUserData();
        }
    }

    /**
     * Availability 2 with type 1 allowed, or availability 3, starts the update flow with request
     * code 100, which onActivityResult matches. Any other availability waits one second on the
     * main thread and then calls checkSession. If the update info lookup fails, checkSession runs
     * at once.
     */
    private void checkAppUpdate() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == 2
                    && appUpdateInfo.isUpdateTypeAllowed(1)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, this, 100);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            } else if (appUpdateInfo.updateAvailability() == 3) {
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, this, 100);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            } else {

                // doOnError routes a timer failure to onboarding, so start-up always ends on some
                // screen.
                timerDisposable = Completable.complete().delay(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnComplete(() -> {
                    checkSession();
                }).doOnError(throwable -> {
                    handleError(throwable);
                }).subscribe();
            }
        }).addOnFailureListener(e -> checkSession());
    }

    private void onRequestFailed() {
        openOnBoarding();

    }

    /**
     * A result other than OK from the update flow (request 100) finishes the splash, so the flow
     * cannot be skipped. On OK nothing happens here, and the next onResume runs the check again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode != RESULT_OK) {
                finish();
            }
        }
    }

    /**
     * Cancels a pending timer so checkSession cannot navigate after the user has left.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Notification channels exist only from Android O. The transparent status bar with the
        // layout drawn behind it needs Lollipop or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelHelper channelHelper = new NotificationChannelHelper(SplashActivity.this);
            channelHelper.createNotificationChannel2();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_splash);
        initialize();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * Runs on every return to the foreground, including the return from the update flow.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkAppUpdate();
    }


    /**
     * Rebuilds a login request from the saved email, the saved password, the current FCM token and
     * the client type and version constants. loader and api come from BaseActivity. Success goes
     * to handleResponse, and the failure callback goes to onboarding.
     */
    public void fetchUserData() {
        UserProfile userProfile = UserPreferences.getLoginResponse(context);
        UserProfile userPassword = UserPreferences.getSavedPassword(context);
        LoginRequest request = new LoginRequest();
        request.setEmail(userProfile.getEmail());
        request.setPassword(userPassword.getPassword());
        request.setFcmToken(UserPreferences.getFcmToken(context));
        request.setClientType(String.valueOf(AppConstants.clientType));
        request.setClientVersion(String.valueOf(AppConstants.clientVersion));
        UserAuthenticator.authenticate(loader, api, request, response -> {
            handleResponse(response);
        }, () -> {
            onRequestFailed();
        });
    }

}
