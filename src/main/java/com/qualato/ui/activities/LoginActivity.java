/*
 * Signs a user in and then sends them to the screen for their role. login() starts a request only
 * when none is in flight, and it uses the progress bar's visibility as that flag. On success,
 * handleLoginResponse stores the credentials and profile, may show an announcement dialog, and
 * only after that calls routeByRole, which reads back the profile just saved in UserPreferences.
 * Each open method starts one destination and finishes this activity, so a successful login leaves
 * no login screen behind.
 */
package com.qualato.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import com.qualato.OnBoardingMainActivity;
import com.qualato.R;
import com.qualato.api.database.ApplicationDatabase;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.api.retrofit.UserAuthenticator;
import com.qualato.base.BaseActivity;
import com.qualato.callback.CloseListener;
import com.qualato.databinding.FormBindingBase;
import com.qualato.ui.dialogs.AnnouncementDialog;
import com.qualato.util.AppConstants;
import com.qualato.util.AppUtils;
import com.qualato.util.UserPreferences;
import com.qualato.account.LoginFormViewModel;

public class LoginActivity extends BaseActivity {
    private ApplicationDatabase database;
    public FormBindingBase binding;
    private Context context;
    private LoginFormViewModel viewModel;

    /**
     * This runs for every response, so the progress bar is hidden first, which also lets login()
     * send again. The success status is matched against a string resource, ignoring case. Any
     * other status shows the server message and the user stays here.
     */
    private void handleLoginResponse(GenericResponse<UserProfile> response) {
        binding.progressBar.setVisibility(View.GONE);
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success))) {
            UserPreferences.setSavePassword(context, viewModel.showCurrentField().getPassword());
            UserPreferences.setVehicleColor(context, response.getData().getVehicleColor());
            UserPreferences.setSavedCredentials(context, response.getData().getUserName(), response.getData().getPassword(), !binding.rememberCheckBox.isSelected());

            // With a null or empty announcement list, saving and routing happen at once. Otherwise
            // they wait until the dialog reports it closed, so the user is not moved away while it
            // shows.
            if ((response.getData().getAnnoncements() != null) && (response.getData().getAnnoncements().size() > 0)) {
                new AnnouncementDialog(context, response.getData().getId(), response.getData().getAnnoncements(), new CloseListener() {
                    @Override
                    public void onClose() {
                        saveLoginData(response);
                        routeByRole();
                    }
                }).show();
            } else {
                saveLoginData(response);
                routeByRole();
            }
        } else {
            AppUtils.showMessage(getCurrentFocus(), response.getMessage());
        }
    }

    private void saveLoginData(GenericResponse<UserProfile> response) {
        // The reset runs first so every value written below survives it. This is why the vehicle
        // color is written again here, even though handleLoginResponse already set it.
        UserPreferences.resetPreferences(context);
        // routeByRole reads this JSON back through getLoginResponse, so it must be saved before
        // routing.
        String jsonResponse = new Gson().toJson(response.getData());
        UserPreferences.setLoginResponse(context, jsonResponse);
        UserPreferences.setVehicleColor(context, response.getData().getVehicleColor());
        UserPreferences.setAttendantVehicleOrDriver(context, response.getData().getFleetCharging());
        database.wipe();
        viewModel.updateRememberedCredentials();
        AppUtils.hideKeyboard(this);
    }

    private void openAttendantCampus() {
        Intent intent = new Intent(context, AttendantCampusListActivity.class);
        // The list screen is tagged with this class's simple name under the came-from key, and
        // unlike the map screens it starts without clearing the task.
        intent.putExtra(getString(R.string.intent_key_attendant_network_screen_came_from), LoginActivity.class.getSimpleName());
        startActivity(intent);
        finish();
    }

    private void openAttendantMap() {
        Intent intent = new Intent(context, AttendantMapActivity.class);
        // Clearing the task leaves the map as the only screen, so back from it does not return to
        // login.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openDriverMap() {
        // Set before the driver screen starts; openDriverNetwork sets the same value.
        AppConstants.driverState = 2;
        Intent intent = new Intent(context, DriverMapActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openDriverNetwork() {
        AppConstants.driverState = 2;
        Intent intent = new Intent(context, DriverNetworkListActivity.class);
        intent.putExtra(getString(R.string.intent_key_driver_network_screen_came_from), LoginActivity.class.getSimpleName());
        startActivity(intent);
        finish();
    }

    // Role ids 2 and 3 go to the attendant screens, role id 4 to the driver screens
    private void routeByRole() {
        // Each branch reads the saved profile again. Example: role "2" with assign spots set opens
        // the driver map. Role "4" with assign spots, remembered company and single company all
        // false opens the driver network list. A role id other than 2, 3 or 4 opens nothing and
        // leaves this screen up.
        if (UserPreferences.getLoginResponse(context).getRoleId().
                equalsIgnoreCase(String.valueOf(2))) {
            if (UserPreferences.getLoginResponse(context).isAssignSpots()) {
                openDriverMap();
            } else {
                if (UserPreferences.getLoginResponse(context).isAttendantWorkLogToday()) {
                    openAttendantMap();
                } else {
                    openAttendantCampus();
                }
            }
        } else if (UserPreferences.getLoginResponse(context).getRoleId().
                equalsIgnoreCase(String.valueOf(3))) {
            if (UserPreferences.getLoginResponse(context).isAttendantWorkLogToday()) {
                openAttendantMap();
            } else {
                openAttendantCampus();
            }
        } else if (UserPreferences.getLoginResponse(context).getRoleId().
                equalsIgnoreCase(String.valueOf(4))) {
            if (UserPreferences.getLoginResponse(context).isAssignSpots() ||
                    UserPreferences.getLoginResponse(context).isRememberedCompanyByDriver() ||
                    UserPreferences.getLoginResponse(context).isSingleCompany()) {
                openDriverMap();
            } else {
                openDriverNetwork();
            }
        }
    }

    public void hideProgress() {
        binding.progressBar.setVisibility(View.GONE);
    }

    private void initViews() {
        // Set first because every other method here uses context.
        context = this;
        Typeface type = Typeface.create("font/aktivgrotesk_medium.ttf", Typeface.NORMAL);
        binding.rememberCheckBox.setTypeface(type);
        database = ApplicationDatabase.getInstance(context);
        getWindow().setBackgroundDrawableResource(R.drawable.ic_main_bg);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, onboarding starts on a cleared task.
        super.onBackPressed();
        Intent intent = new Intent(context, OnBoardingMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the view model is attached and before initViews, which
        // styles the remember check box through it.
        binding = (FormBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_login);
        viewModel = new LoginFormViewModel(this);
        binding.setViewModel(viewModel);
        initViews();
    }

    public void login() {
        // A visible progress bar means a request is running, so repeated taps are ignored until
        // the success or failure callback hides it.
        if (binding.progressBar.getVisibility() == View.GONE) {
            binding.progressBar.setVisibility(View.VISIBLE);
            UserAuthenticator.authenticate(loader, api, viewModel.showCurrentField(),
                    this::handleLoginResponse, this::hideProgress);
        }
    }
}
