/*
 * Abstract data-binding base for the change-password screen: it exposes an image, a label, three
 * password inputs, a progress bar and a switch, and holds the AccountSettingsViewModel given
 * through setPresenter. The constructor forwards the component, root and observed-field count to
 * ViewDataBinding and stores the views under new names.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.qualato.account.AccountSettingsViewModel;

public abstract class ChangePasswordBinding2 extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView labelView;
    public final EditText confirmPasswordInput;
    public final EditText currentPasswordInput;
    public final EditText newPasswordInput;
    public final ProgressBar progressBar;
    public final SwitchCompat notificationSwitch;

    protected AccountSettingsViewModel mPresenter;

    protected ChangePasswordBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView imageView,
                                    TextView labelView,
                                    EditText etConfirm,
                                    EditText etCurrent,
                                    EditText etNew,
                                    ProgressBar progressBar,
                                    SwitchCompat switchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.labelView = labelView;
        // The parameters are renamed: etConfirm, etCurrent and etNew become the three password
        // input fields, and switchView becomes notificationSwitch.
        this.confirmPasswordInput = etConfirm;
        this.currentPasswordInput = etCurrent;
        this.newPasswordInput = etNew;
        this.progressBar = progressBar;
        this.notificationSwitch = switchView;
    }

    public abstract void setPresenter(AccountSettingsViewModel presenter);
}
