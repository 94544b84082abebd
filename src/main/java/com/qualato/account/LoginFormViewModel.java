/*
 * Runs a login form that reuses one text field for each step, with titles and hints taken from
 * string arrays. Step 0 edits the user name and step 1 edits the password, both kept in one shared
 * LoginRequest. onNext saves the field and then either moves forward or, once no step remains and
 * both values are non-empty, adds the device fields and calls activity.login(). onBack steps back
 * or leaves the screen. As a TextWatcher it enables the next button only while the field has text,
 * and saved credentials prefill the request when the form is built.
 */
package com.qualato.account;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BaseObservable;

import com.qualato.R;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.request.LoginRequest;
import com.qualato.ui.activities.ForgotPasswordActivity;
import com.qualato.ui.activities.LoginActivity;
import com.qualato.util.AppConstants;
import com.qualato.util.AppUtils;
import com.qualato.util.UserPreferences;

import java.util.ArrayList;
import java.util.Collections;

public class LoginFormViewModel extends BaseObservable implements TextView.OnEditorActionListener, TextWatcher {

    /**
     * Parallel lists indexed by currentStep: titles holds each step's heading and hints holds its
     * placeholder.
     */
    private ArrayList<String> titles;
    private ArrayList<String> hints;

    /**
     * Step index into titles and hints; the switches in this class give meaning only to 0 (user
     * name) and 1 (password).
     */
    private int currentStep = 0;
    private LoginRequest loginRequest;
    private LoginActivity activity;

    /**
     * Order matters: listeners are attached before showCurrentField runs, so its setText reaches
     * onTextChanged and sets the next button for the prefilled value.
     */
    public LoginFormViewModel(final LoginActivity activity) {
        this.activity = activity;

        loginRequest = new LoginRequest();
        titles = new ArrayList<>();
        hints = new ArrayList<>();
        Collections.addAll(titles, activity.getResources().getStringArray(R.array.login_field_title));
        Collections.addAll(hints, activity.getResources().getStringArray(R.array.login_field_hint));

        activity.binding.fieldTitle.setText(titles.get(currentStep));
        activity.binding.fieldInput.setOnEditorActionListener(this);
        activity.binding.fieldInput.addTextChangedListener(this);
        activity.binding.nextButton.setEnabled(false);

        // A saved login fills both request fields and ticks the remember box; showCurrentField
        // then puts the step-0 user name into the input.
        UserProfile userProfile = UserPreferences.getSavedCredentials(activity);
        if (userProfile.isLoggedIn()) {
            loginRequest.setUserName(userProfile.getEmail());
            loginRequest.setPassword(userProfile.getPassword());
            activity.binding.rememberCheckBox.setChecked(true);
            showCurrentField();
        }
    }

    public void onForgotPassword() {
        Intent intent = new Intent(activity, ForgotPasswordActivity.class);
        activity.startActivity(intent);
    }

    public void onContactClick() {
        AppUtils.openUrl(activity, activity.getString(R.string.contact_url));
    }

    /**
     * From step 1 or higher it goes back one step; at step 0 it hands the press to the activity
     * instead.
     */
    public void onBack() {
        if (currentStep >= 1) {
            currentStep--;

            activity.binding.fieldTitle.setText(titles.get(currentStep));
            activity.binding.fieldInput.setHint(hints.get(currentStep));
            // The field still shows the step-1 text at this point, because only the title and hint
            // have changed. Copying it into the password keeps it, so moving forward again
            // restores it.
            loginRequest.setPassword(activity.binding.fieldInput.getText().toString().trim());
            activity.binding.passwordOptions.setVisibility(View.INVISIBLE);
            activity.binding.errorMessage.setVisibility(View.GONE);
            activity.hideProgress();
            showCurrentField();
        } else {
            activity.onBackPressed();
        }
    }

    /**
     * saveCurrentField must run first, so the check and the submit below see what is currently
     * typed.
     */
    public void onNext() {
        saveCurrentField();
        // move on while a further field remains, otherwise submit the login
        if (titles.size() - 2 >= currentStep) {
            // With two titles, size minus 2 is 0. Step 0 therefore advances to 1, and step 1 fails
            // the test and falls through to the submit branch.
            currentStep++;

            activity.binding.fieldTitle.setText(titles.get(currentStep));
            activity.binding.fieldInput.setHint(hints.get(currentStep));
            activity.binding.passwordOptions.setVisibility(View.VISIBLE);
            showCurrentField();
        } else {
            // If either value is null or empty, nothing happens and the form stays on the last
            // step.
            if (loginRequest.getUserName() != null && !loginRequest.getUserName().isEmpty() && loginRequest.getPassword() != null &&
                    !loginRequest.getPassword().isEmpty()) {
                // The device and company fields are filled only here, just before the request goes
                // to activity.login().
                loginRequest.setDeviceId(UserPreferences.getFcmToken(activity));
                loginRequest.setDeviceTypeId(String.valueOf(AppConstants.deviceType));
                loginRequest.setCompanyType(String.valueOf(AppConstants.companyType));
                activity.login();
            }
        }
    }

    /**
     * Copies the trimmed field text into the request slot for the current step; any other step
     * saves nothing.
     */
    public void saveCurrentField() {
        switch (currentStep) {
            case 0:
                loginRequest.setUserName(activity.binding.fieldInput.getText().toString().trim());
                break;
            case 1:
                loginRequest.setPassword(activity.binding.fieldInput.getText().toString().trim());
                break;
        }
    }

    /**
     * Loads the current step's stored value into the shared input and sets its input type. It
     * returns the same LoginRequest instance the class keeps.
     */
    public LoginRequest showCurrentField() {
        switch (currentStep) {
            case 0: {
                // setText fires onTextChanged, which updates the next button for the value now
                // shown.
                activity.binding.fieldInput.setText(loginRequest.getUserName());
                activity.binding.fieldInput.setInputType(InputType.TYPE_CLASS_TEXT);
            }
            break;
            case 1: {
                activity.binding.fieldInput.setText(loginRequest.getPassword());
                // The password variation masks the characters. The font is set again on this step
                // only.
                activity.binding.fieldInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                activity.binding.fieldInput.setTypeface(ResourcesCompat.getFont(activity, R.font.aktivgrotesk_regular));
            }
            break;
        }
        // Puts the cursor at the end of the text just loaded.
        activity.binding.fieldInput.setSelection(activity.binding.fieldInput.getText().length());
        return loginRequest;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The IME search and done actions, or a hardware Enter key-down, each advance the form.
        // Returning true consumes the event; anything else is left to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            onNext();
            return true;
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The button is enabled, with its matching icon, only while the field holds at least one
        // character.
        if (s != null && s.length() > 0) {
            activity.binding.nextButton.setEnabled(true);
            activity.binding.nextButton.setImageResource(R.drawable.ic_arrow_forward_enable);
        } else {
            activity.binding.nextButton.setEnabled(false);
            activity.binding.nextButton.setImageResource(R.drawable.ic_arrow_forward_disable);
        }

        // Emptying the field clears the stored password, whichever step is showing.
        if (s != null && s.length() == 0) {
            loginRequest.setPassword("");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * If the box is ticked, the current user name and password are stored with the flag true;
     * otherwise empty strings and false are stored.
     */
    public void updateRememberedCredentials() {
        if (activity.binding.rememberCheckBox.isChecked()) {
            UserPreferences.setSavedCredentials(activity, loginRequest.getUserName(), loginRequest.getPassword(), true);
        } else {
            UserPreferences.setSavedCredentials(activity, "", "", false);
        }
    }
}
