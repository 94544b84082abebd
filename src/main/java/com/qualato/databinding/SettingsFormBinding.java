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

    public final ImageView imageView;
    public final EditText labelEdit;
    public final EditText etCurrent;
    public final EditText etNew;
    public final EditText etConfirm;
    public final ProgressBar progressBar;
    public final TextView messageText;
    public final SwitchCompat switchView;
    public final SwitchCompat rememberSwitch;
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
        this.imageView = imageView;
        this.labelEdit = labelEdit;
        this.etCurrent = etCurrent;
        this.etNew = etNew;
        this.etConfirm = etConfirm;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.switchView = switchView;
        this.rememberSwitch = rememberSwitch;
    }
    public abstract void setSettings(PasswordChangePresenter settings);
}
