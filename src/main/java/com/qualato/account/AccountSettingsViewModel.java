/*
 * Drives the driver settings screen's password-change form and its notification switch, reading
 * and writing views through the fragment's binding. The constructor loads the stored user profile,
 * sets the switch from it, expands the host activity's bottom sheet and starts text watchers that
 * recolour each password field while it has focus. Submitting runs a full validation pass that
 * marks the first bad field, then sends the change request on an IO thread and handles the reply
 * on the main thread, with the subscription kept in the fragment's loader. The loading flag is an
 * observable binding property that is raised before the password request and cleared on both
 * success and error.
 */
package com.qualato.account;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.databinding.BaseObservable;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.qualato.BR;
import com.qualato.R;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.request.NotificationSettingRequestModel;
import com.qualato.request.UserSettingsRequestModel;
import com.qualato.ui.activities.DriverMapActivity;
import com.qualato.ui.fragments.DriverSettingsFragment;
import com.qualato.util.AppUtils;
import com.qualato.util.UserPreferences;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AccountSettingsViewModel extends BaseObservable {


    /**
     * Subscriptions to the three password fields' text changes, created in bindValidationWatchers;
     * unlike the network calls, they are held here rather than added to the fragment's loader.
     */
    public Disposable confirmPasswordSub;
    public Disposable currentPasswordSub;
    public Disposable newPasswordSub;
    private DriverSettingsFragment fragment;
    private Context context;
    private boolean isLoading;
    /**
     * Profile read from UserPreferences once, at construction; its id keys both the password and
     * notification requests, and the field is not refreshed after either update.
     */
    private UserProfile user;

    /**
     * The fragment's binding must already exist, since the constructor reads and writes its views
     * right away.
     */
    public AccountSettingsViewModel(DriverSettingsFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
        user = UserPreferences.getLoginResponse(context);
        // Needs user loaded on the line above, so that line must stay first.
        setNotificationSwitch(user.isNotificationReceived());
        // Only when hosted by DriverMapActivity is the bottom sheet expanded and its peek height
        // set to the screen height from AppUtils; the Activity cast relies on this check.
        if (context != null && context instanceof DriverMapActivity) {
            ((DriverMapActivity) context).bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            ((DriverMapActivity) context).bottomSheetBehavior.setPeekHeight(AppUtils.getScreenHeight((Activity) context));
        }
        // Watchers are bound last, after the switch has been set from the profile.
        bindValidationWatchers();
    }


    @SuppressLint("SetTextI18n")
    private void onPasswordChanged(GenericResponse<UserProfile> data) {
        setLoading(false);
        if (data.getStatus().equalsIgnoreCase(context.getString(R.string.api_response_success))) {
            UserPreferences.setLoginFlag6(context, data.getData().isNotificationReceived());
            // The confirm field is read when the reply arrives, not when the request was sent;
            // validation made it equal to the new password before submitting.
            UserPreferences.setSavePassword(context, fragment.binding.confirmPasswordInput.getText().toString().trim());
            onBackClick();
        } else {
            AppUtils.showSnackbar(fragment.rootView, data.getMessage());
        }
    }

    /**
     * Unlike the password path, the server message is shown on success and failure alike, and the
     * loading flag is not touched.
     */
    private void onNotificationUpdated(GenericResponse<UserProfile> data) {
        if (data.getStatus().equalsIgnoreCase(context.getString(R.string.api_response_success))) {
            UserPreferences.setLoginFlag6(context, data.getData().isNotificationReceived());
        }
        AppUtils.showSnackbar(fragment.rootView, data.getMessage());
    }

    private void setNotificationSwitch(boolean notificationReceived) {
        fragment.binding.notificationSwitch.setChecked((notificationReceived) ? true : false);
    }


    /**
     * The new password sent is the confirm field's text, which validatePasswords has made equal to
     * the new field after trimming.
     */
    private void submitPasswordChange() {
        setLoading(true);
        UserSettingsRequestModel requestModel = new UserSettingsRequestModel();
        requestModel.setUserId(String.valueOf(user.getId()));
        requestModel.setOldPassword(fragment.binding.currentPasswordInput.getText().toString().trim());
        requestModel.setNewPassword(fragment.binding.confirmPasswordInput.getText().toString().trim());
        // A failed call only clears the loading flag; no message is shown.
        fragment.loader.add(fragment.api.callChangePassword(requestModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(data -> onPasswordChanged(data), (error) -> hideLoading()));
    }


    public void setLoading(boolean loading) {
        this.isLoading = loading;
        // notify the binding that the loading state changed
        notifyPropertyChanged(BR.loading);
    }

    public boolean isLoading() {
        return isLoading;
    }

    private void hideLoading() {
        setLoading(false);
    }

    /**
     * validate the edit text for vacancies
     *
     * @return true if values are valid
     */
    private boolean validatePasswords() {
        Drawable errorDrawable = context.getResources().getDrawable(R.drawable.bg_edittext_error_border);
        EditText editText = null;
        if (TextUtils.isEmpty(fragment.binding.currentPasswordInput.getText().toString().trim())) {
            editText = fragment.binding.currentPasswordInput;
        } else if (TextUtils.isEmpty(fragment.binding.newPasswordInput.getText().toString().trim()) ||
            fragment.binding.newPasswordInput.getText().toString().trim().length() < 8 || !AppUtils.isValidPassword(fragment
            .binding.newPasswordInput.getText().toString().trim())) {
            editText = fragment.binding.newPasswordInput;
        } else if (TextUtils.isEmpty(fragment.binding.confirmPasswordInput.getText().toString().trim()) ||
            fragment.binding.confirmPasswordInput.getText().toString().trim().length() < 8 || !AppUtils.isValidPassword(fragment
            .binding.confirmPasswordInput.getText().toString().trim())) {
            editText = fragment.binding.confirmPasswordInput;
        } else if (!fragment.binding.newPasswordInput.getText().toString().trim().equals(fragment.binding.confirmPasswordInput.getText().toString().trim())) {
            editText = fragment.binding.confirmPasswordInput;
        } else {

            /**
             * All validation successfully done
             */
            return true;
        }
        // editText is never null here, because every failing branch assigns it.
        editText.setBackground(errorDrawable);
        return false;
    }


    /**
     * validate edit text and update view according result
     */
    private void bindValidationWatchers() {
        // Emissions are dropped unless the field has focus, so text set while the field is
        // unfocused does not recolour it. The new field's live check has no 8-character minimum,
        // unlike validatePasswords.
        newPasswordSub = RxTextView.textChanges(fragment.binding.newPasswordInput).filter(charSequence -> fragment.binding.newPasswordInput.hasFocus()).subscribe(charSequence -> {
            Drawable bgEditTextDrawable = context.getResources().getDrawable(R.drawable.bg_profile_edittext);
            Drawable bgEditTextDrawableError = context.getResources().getDrawable(R.drawable.bg_edittext_error_border);
            if (!TextUtils.isEmpty(charSequence) && AppUtils
                .isValidPassword(charSequence.toString())) {
                fragment.binding.newPasswordInput.setBackground(bgEditTextDrawable);
            } else {
                fragment.binding.newPasswordInput.setBackground(bgEditTextDrawableError);
            }
        });
        // The live check compares untrimmed text with the new field, while validatePasswords trims
        // both, so a trailing space shows an error here but passes on submit.
        confirmPasswordSub = RxTextView.textChanges(fragment.binding.confirmPasswordInput).filter(charSequence -> fragment.binding.confirmPasswordInput.hasFocus()).subscribe(charSequence -> {
            Drawable bgEditTextDrawable = context.getResources().getDrawable(R.drawable.bg_profile_edittext);
            Drawable bgEditTextDrawableError = context.getResources().getDrawable(R.drawable.bg_edittext_error_border);
            if (!TextUtils.isEmpty(charSequence) && AppUtils
                .isValidPassword(charSequence.toString()) && charSequence
                .toString().equals(fragment.binding.newPasswordInput.getText().toString())) {
                fragment.binding.confirmPasswordInput.setBackground(bgEditTextDrawable);
            } else {
                fragment.binding.confirmPasswordInput.setBackground(bgEditTextDrawableError);
            }
        });
        // The current password is only checked for emptiness.
        currentPasswordSub = RxTextView.textChanges(fragment.binding.currentPasswordInput).filter(charSequence -> fragment.binding.currentPasswordInput.hasFocus()).subscribe(charSequence -> {
            Drawable bgEditTextDrawable = context.getResources().getDrawable(R.drawable.bg_profile_edittext);
            Drawable bgEditTextDrawableError = context.getResources().getDrawable(R.drawable.bg_edittext_error_border);
            if (TextUtils.isEmpty(charSequence)) {
                fragment.binding.currentPasswordInput.setBackground(bgEditTextDrawableError);
            } else {
                fragment.binding.currentPasswordInput.setBackground(bgEditTextDrawable);
            }
        });
    }

    /**
     * Sends the switch's state as the string "true" or "false"; the switch stays as toggled
     * whatever the reply, and the loading flag is never raised on this path.
     */
    public void onToggleClick() {
        NotificationSettingRequestModel request = new NotificationSettingRequestModel();
        request.setUserId(String.valueOf(user.getId()));
        request.setIsNotificationReceive(String.valueOf(fragment.binding.notificationSwitch.isChecked()));
        fragment.loader.add(fragment.api.callUpdateNotification(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(data -> onNotificationUpdated(data), (error) -> hideLoading()));
    }

    /**
     * Validates the passwords and submits the change when they are valid.
     */
    public void onSubmitClick() {
        if (validatePasswords()) {
            submitPasswordChange();
        }

    }

    /**
     * Hides the keyboard and pops the back stack.
     */
    public void onBackClick() {
        // Requires context to be an Activity; if the back stack is empty only the keyboard is
        // hidden.
        AppUtils.hideKeyboard((Activity) context);
        FragmentManager fragmentManager = fragment.getFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        }
    }
}
