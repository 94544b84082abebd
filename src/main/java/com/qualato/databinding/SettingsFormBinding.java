/*
 * Holds the views of a settings and password-change form and declares setSettings, through which a
 * subclass binds a PasswordChangePresenter. The constructor stores each view in a public final
 * field, matched by argument position.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.qualato.account.PasswordChangePresenter;

public abstract class SettingsFormBinding extends ViewDataBinding {

    public final ImageView imgBackPassword;
    public final EditText etConfirmPassword;
    public final EditText etCurrentPassword;
    public final EditText etNewPassword;
    public final EditText etMaxCheckIns;
    public final ProgressBar pbPassword;
    public final TextView txtPassword;
    public final SwitchCompat switchAllowCheckIn;
    public final SwitchCompat switchNotification;
    /**
     * Presenter read by the subclass's bindings; protected so setSettings implementations can
     * store it.
     */
    protected PasswordChangePresenter settings;

    protected SettingsFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , EditText labelEdit
            , EditText etCurrent
            , EditText etNew
            , EditText etConfirm
            , ProgressBar progressBar
            , TextView messageText
            , SwitchCompat switchView
            , SwitchCompat rememberSwitch
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBackPassword = imageView;
        // Field and parameter names differ: etConfirmPassword takes labelEdit, and etMaxCheckIns
        // takes etConfirm. Callers must keep their argument order in step with these assignments.
        this.etConfirmPassword = labelEdit;
        this.etCurrentPassword = etCurrent;
        this.etNewPassword = etNew;
        this.etMaxCheckIns = etConfirm;
        this.pbPassword = progressBar;
        this.txtPassword = messageText;
        this.switchAllowCheckIn = switchView;
        this.switchNotification = rememberSwitch;
    }
    public abstract void setSettings(PasswordChangePresenter settings);
}
