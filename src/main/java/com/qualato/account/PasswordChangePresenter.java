package com.qualato.account;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.fragment.app.f_2;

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

import d.b.p.b_2;
import d.b.r.d_2;

public class PasswordChangePresenter extends androidx.databinding.a_2 {

    private Context context;
    public b_2 currentPasswordSubscription, newPasswordSubscription, confirmPasswordSubscription;
    private boolean loading;
    private AttendantSettingsFragment passwordFragment;
    private UserProfile user;
    private CampusListModel campusList;

    public PasswordChangePresenter(AttendantSettingsFragment fragment, Context context) {
        this.passwordFragment = fragment;
        this.context = context;
        user = UserPreferences.getLoginResponse(context);
        campusList = UserPreferences.getSelectedCampus(context);
        setSwitchChecked(user.isNotificationReceived());
        if (context != null) {
            if (context instanceof AttendantMapActivity)
                ((AttendantMapActivity) context).bottomSheet.c(BottomSheetBehavior.STATE_EXPANDED);
        }
        bindValidators();

        fragment.binding.etMaxCheckIns.setText(user.getMaxCheckInsPerDay());
        fragment.binding.switchAllowCheckIn.setChecked(user.isAttendantAllowCheckIns());
    }

    private void onChangePasswordResponse(GenericResponse<UserProfile> response) {
        setLoading(false);
        if (response.getStatus().equalsIgnoreCase(context.getString(R.string.api_response_success))) {
            UserProfile responseUser = response.getData();
            UserPreferences.setNotificationReceived(context, responseUser.isNotificationReceived());
            UserPreferences.setMaxCheckInsPerDay(context, responseUser.getMaxCheckInsPerDay());
            UserPreferences.setAttendantAllowCheckIns(context, responseUser.isAttendantAllowCheckIns());
            closeAndPop();
        } else {
            AppUtils.showToast(context, response.getMessage());
        }
    }

    private void sendPasswordChange(boolean isChangePassword) {
        setLoading(true);
        UserSettingsRequestModel request = new UserSettingsRequestModel();
        request.setUserId(String.valueOf(user.getId()));
        if (isChangePassword) {
            request.setOldPassword(passwordFragment.binding.etCurrentPassword.getText().toString().trim());
            request.setNewPassword(passwordFragment.binding.etConfirmPassword.getText().toString().trim());
        }
        request.setIsNotificationReceive(String.valueOf(passwordFragment.binding.switchNotification.isChecked()));
        request.setCampusId(String.valueOf(campusList.getId()));
        request.setMaxCheckInPerDay(passwordFragment.binding.etMaxCheckIns.getText().toString().trim());
        request.setIsAllowCheckIn(String.valueOf(passwordFragment.binding.switchAllowCheckIn.isChecked()));

        passwordFragment.loader.c(passwordFragment.api.callChangePassword(request)
                .b(d.b.v.b_2.b())
                .a(d.b.o.c.a_2.a())
                .a((d_2<GenericResponse<UserProfile>>) this::onChangePasswordResponse,
                        (d_2<Throwable>) throwable -> onRequestError()));
    }

    private void setSwitchChecked(boolean notificationReceived) {
        passwordFragment.binding.switchNotification.setChecked(notificationReceived);
    }

    private void onRequestError() {
        setLoading(false);
    }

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

    private void bindValidators() {
        newPasswordSubscription = c.b.b.c.a_2.a(passwordFragment.binding.etNewPassword)
                .a((d.b.r.g_2<CharSequence>) c -> passwordFragment.binding.etNewPassword.hasFocus())
                .a((d_2<CharSequence>) c -> {
                    Drawable normalBg = context.getResources().getDrawable(R.drawable.bg_profile_edittext);
                    Drawable errorBg = context.getResources().getDrawable(R.drawable.bg_edittext_error_border);
                    if (TextUtils.isEmpty(c) || !AppUtils.isValidPassword(c.toString())) {
                        passwordFragment.binding.etNewPassword.setBackground(errorBg);
                    } else {
                        passwordFragment.binding.etNewPassword.setBackground(normalBg);
                    }
                });

        confirmPasswordSubscription = c.b.b.c.a_2.a(passwordFragment.binding.etConfirmPassword)
                .a((d.b.r.g_2<CharSequence>) c -> passwordFragment.binding.etConfirmPassword.hasFocus())
                .a((d_2<CharSequence>) c -> {
                    Drawable normalBg = context.getResources().getDrawable(R.drawable.bg_profile_edittext);
                    Drawable errorBg = context.getResources().getDrawable(R.drawable.bg_edittext_error_border);
                    if (TextUtils.isEmpty(c) || !AppUtils.isValidPassword(c.toString()) || !c.toString().equals(passwordFragment.binding.etNewPassword.getText().toString())) {
                        passwordFragment.binding.etConfirmPassword.setBackground(errorBg);
                    } else {
                        passwordFragment.binding.etConfirmPassword.setBackground(normalBg);
                    }

                });

        currentPasswordSubscription = c.b.b.c.a_2.a(passwordFragment.binding.etCurrentPassword)
                .a((d.b.r.g_2<CharSequence>) c -> passwordFragment.binding.etCurrentPassword.hasFocus())
                .a((d_2<CharSequence>) c -> {
                    Drawable normalBg = context.getResources().getDrawable(R.drawable.bg_profile_edittext);
                    Drawable errorBg = context.getResources().getDrawable(R.drawable.bg_edittext_error_border);
                    if (TextUtils.isEmpty(c)) {
                        passwordFragment.binding.etCurrentPassword.setBackground(errorBg);
                    } else {
                        passwordFragment.binding.etCurrentPassword.setBackground(normalBg);
                    }
                });
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        b(18);
    }

    public boolean isLoading() {
        return loading;
    }

    public void closeAndPop() {
        AppUtils.hideKeyboard((Activity) context);
        f_2 fragmentManager = passwordFragment.q();
        if (fragmentManager.c() > 0) {
            fragmentManager.f();
        }
    }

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
