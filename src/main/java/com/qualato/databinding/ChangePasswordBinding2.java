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
    public final EditText etConfirm;
    public final EditText etCurrent;
    public final EditText etNew;
    public final ProgressBar progressBar;
    public final SwitchCompat switchView;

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
        this.etConfirm = etConfirm;
        this.etCurrent = etCurrent;
        this.etNew = etNew;
        this.progressBar = progressBar;
        this.switchView = switchView;
    }

    public abstract void setPresenter(AccountSettingsViewModel presenter);
}
