/*
 * Runs the attendant settings screen: it fills the notification switch, the max check-ins field
 * and the allow-check-in switch from the stored login profile, and gives the three password fields
 * live error backgrounds. On submit it sends one settings request, which also carries a password
 * change when the current-password field is filled and every password rule passes. The call runs
 * on the io scheduler and reports on the main thread, where success saves the returned settings
 * and pops the back stack. A bindable loading flag is raised before the call and cleared on any
 * response or error.
 */
package com.qualato.account;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.fragment.app.FragmentManager;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.api.responcemodel.campusselection.CampusListModel;
import com.qualato.request.UserSettingsRequestModel;
import com.qualato.ui.activities.AttendantMapActivity;
import com.qualato.ui.fragments.AttendantSettingsFragment;
import com.qualato.util.AppUtils;
import com.qualato.util.UserPreferences;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PasswordChangePresenter extends BaseObservable {

    private Context context;
    /**
     * Set by bindValidators and public so the owning fragment can dispose them; nothing in this
     * class disposes them.
     */
    public Disposable currentPasswordSubscription, newPasswordSubscription, confirmPasswordSubscription;
    private boolean loading;
    private AttendantSettingsFragment passwordFragment;
    /**
     * Stored login profile, read once at construction; it supplies the user id for every request
     * and the initial control values.
     */
    private UserProfile user;
    /**
     * Selected campus; its id goes into every settings request.
     */
    private CampusListModel campusList;

    public PasswordChangePresenter(AttendantSettingsFragment fragment, Context context) {
        this.passwordFragment = fragment;
        this.context = context;
        user = UserPreferences.getLoginResponse(context);
        campusList = UserPreferences.getSelectedCampus(context);
        setSwitchChecked(user.isNotificationReceived());
        // Only an AttendantMapActivity host has its bottom sheet expanded; other hosts are left as
        // they are.
        if (context != null) {
            if (context instanceof AttendantMapActivity)
                ((AttendantMapActivity) context).bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        bindValidators();

        fragment.binding.etMaxCheckIns.setText(user.getMaxCheckInsPerDay());
        fragment.binding.switchAllowCheckIn.setChecked(user.isAttendantAllowCheckIns());
    }

    /**
     * Runs on the main thread and clears loading first, so both branches hide the progress state.
     * On a case-insensitive match with the success string it stores the settings the server
     * returned, not the submitted ones, then closes the screen; otherwise it shows the server's
     * message.
     */
    private void onChangePasswordResponse(GenericResponse<UserProfile> response) {
        setLoading(false);
        if (response.getStatus().equalsIgnoreCase(context.getString(R.string.api_response_success))) {
            UserProfile responseUser = response.getData();
            UserPreferences.setNotificationReceived(context, responseUser.isNotificationReceived());
            UserPreferences.setMaxCheckInsPerDay(context, responseUser.getMaxCheckInsPerDay());
            UserPreferences.setAttendantAllowCheckIns(context, responseUser.isAttendantAllowCheckIns());
            // Uses the same untrimmed emptiness test as onSubmitClicked, so a password is saved
            // only when the submission carried one; the confirm field holds it because validation
            // required it to equal the new field.
            if (!TextUtils.isEmpty(passwordFragment.binding.etCurrentPassword.getText().toString()))
                UserPreferences.setSavePassword(context, passwordFragment.binding.etConfirmPassword.getText().toString().trim());
            closeAndPop();
        } else {
            AppUtils.showToast(context, response.getMessage());
        }
    }

    /**
     * Every value is sent as a string. Old and new passwords are added only for a password change,
     * while notification, campus, max check-ins and allow-check-in are always sent.
     */
    private void sendPasswordChange(boolean isChangePassword) {
        setLoading(true);
        UserSettingsRequestModel request = new UserSettingsRequestModel();
        request.setUserId(String.valueOf(user.getId()));
        if (isChangePassword) {
            request.setOldPassword(passwordFragment.binding.etCurrentPassword.getText().toString().trim());
            request.setNewPassword(passwordFragment.binding.etConfirmPassword.getText().toString().trim());
        }
        // String.valueOf gives "true" or "false".
        request.setIsNotificationReceive(String.valueOf(passwordFragment.binding.switchNotification.isChecked()));
        request.setCampusId(String.valueOf(campusList.getId()));
        request.setMaxCheckInPerDay(passwordFragment.binding.etMaxCheckIns.getText().toString().trim());
        request.setIsAllowCheckIn(String.valueOf(passwordFragment.binding.switchAllowCheckIn.isChecked()));

        // Results come back on the main thread because the handlers touch views; a failure only
        // clears loading and shows no message.
        passwordFragment.loader.add(passwordFragment.api.callChangePassword(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onChangePasswordResponse,
                        throwable -> onRequestError()));
    }

    private void setSwitchChecked(boolean notificationReceived) {
        passwordFragment.binding.switchNotification.setChecked(notificationReceived);
    }

    private void onRequestError() {
        setLoading(false);
    }

    /**
     * Checks current, new, then confirm, stopping at the first failure and painting only that
     * field. New and confirm each need trimmed length of at least 8 and AppUtils.isValidPassword,
     * and confirm must also equal new. Example: a 7-character new password fails on length and
     * confirm is not checked. Backgrounds of passing fields are not reset here.
     */
    private boolean validatePasswords() {
        Drawable error_drawable = context.getResources().getDrawable(R.drawable.bg_edittext_error_border);

        if (TextUtils.isEmpty(passwordFragment.binding.etCurrentPassword.getText().toString().trim())) {
            passwordFragment.binding.etCurrentPassword.setBackground(error_drawable);
        } else if (TextUtils.isEmpty(passwordFragment.binding.etNewPassword.getText().toString().trim()) || passwordFragment.binding.etNewPassword.getText().toString().trim().trim().length() < 8 || !AppUtils.isValidPassword(passwordFragment.binding.etNewPassword.getText().toString().trim().trim())) {
            passwordFragment.binding.etNewPassword.setBackground(error_drawable);
        } else if (TextUtils.isEmpty(passwordFragment.binding.etConfirmPassword.getText().toString().trim()) || passwordFragment.binding.etConfirmPassword.getText().toString().trim().trim().length() < 8 || !AppUtils.isValidPassword(passwordFragment.binding.etConfirmPassword.getText().toString().trim().trim()) || !passwordFragment.binding.etNewPassword.getText().toString().trim().equals(passwordFragment.binding.etConfirmPassword.getText().toString().trim())) {
            passwordFragment.binding.etConfirmPassword.setBackground(error_drawable);
        } else {
            return true;
        }
        return false;
    }

    /**
     * Each stream is filtered by hasFocus, so the value RxTextView emits on subscription and
     * programmatic text changes do not repaint unfocused fields.
     */
    private void bindValidators() {
        newPasswordSubscription = RxTextView.textChanges(passwordFragment.binding.etNewPassword)
                .filter(c -> passwordFragment.binding.etNewPassword.hasFocus())
                .subscribe(c -> {
                    Drawable normalBg = context.getResources().getDrawable(R.drawable.bg_profile_edittext);
                    Drawable errorBg = context.getResources().getDrawable(R.drawable.bg_edittext_error_border);
                    // The 8-character minimum is checked only at submit, not in this live check.
                    if (TextUtils.isEmpty(c) || !AppUtils.isValidPassword(c.toString())) {
                        passwordFragment.binding.etNewPassword.setBackground(errorBg);
                    } else {
                        passwordFragment.binding.etNewPassword.setBackground(normalBg);
                    }
                });

        confirmPasswordSubscription = RxTextView.textChanges(passwordFragment.binding.etConfirmPassword)
                .filter(c -> passwordFragment.binding.etConfirmPassword.hasFocus())
                .subscribe(c -> {
                    Drawable normalBg = context.getResources().getDrawable(R.drawable.bg_profile_edittext);
                    Drawable errorBg = context.getResources().getDrawable(R.drawable.bg_edittext_error_border);
                    // Compares against the untrimmed new-password text, while submit compares
                    // trimmed values. Editing the new field afterwards does not re-check this one.
                    if (TextUtils.isEmpty(c) || !AppUtils.isValidPassword(c.toString()) || !c.toString().equals(passwordFragment.binding.etNewPassword.getText().toString())) {
                        passwordFragment.binding.etConfirmPassword.setBackground(errorBg);
                    } else {
                        passwordFragment.binding.etConfirmPassword.setBackground(normalBg);
                    }

                });

        currentPasswordSubscription = RxTextView.textChanges(passwordFragment.binding.etCurrentPassword)
                .filter(c -> passwordFragment.binding.etCurrentPassword.hasFocus())
                .subscribe(c -> {
                    Drawable normalBg = context.getResources().getDrawable(R.drawable.bg_profile_edittext);
                    Drawable errorBg = context.getResources().getDrawable(R.drawable.bg_edittext_error_border);
                    if (TextUtils.isEmpty(c)) {
                        passwordFragment.binding.etCurrentPassword.setBackground(errorBg);
                    } else {
                        passwordFragment.binding.etCurrentPassword.setBackground(normalBg);
                    }
                });
    }

    /**
     * notifyPropertyChanged(BR.loading) lets data-bound views react to the flag.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Context must be an Activity for the cast; the back stack is popped only when it has entries,
     * otherwise the screen stays.
     */
    public void closeAndPop() {
        AppUtils.hideKeyboard((Activity) context);
        FragmentManager fragmentManager = passwordFragment.getFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        }
    }

    /**
     * An empty current-password field sends a settings-only update without checking the password
     * fields. A filled one requires validatePasswords to pass, or nothing is sent.
     */
    public void onSubmitClicked() {
        boolean isChangePassword = false;
        if (!TextUtils.isEmpty(passwordFragment.binding.etCurrentPassword.getText().toString())) {
            if (validatePasswords()) {
                isChangePassword = true;
            } else {
                return;
            }
        }
        sendPasswordChange(isChangePassword);
    }
}
