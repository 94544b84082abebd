package com.qualato.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.qualato.account.LoginFormViewModel;

public abstract class FormBindingBase extends ViewDataBinding {
    /**
     * Views
     */
    public final EditText editText;
    public final Group group;
    public final ImageView logoImage;
    public final ImageView closeIcon;
    public final ImageView backIcon;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final CheckBox rememberCheckBox;
    public final TextView messageText;
    /**
     * Binding variables
     */
    protected LoginFormViewModel viewModel;

    protected FormBindingBase(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout ConstraintLayout, EditText EditText, Group Group, ImageView logoImageView
            , ImageView closeIconView, ImageView backIconView, ProgressBar ProgressBar, TextView titleTextView
            , CheckBox CheckBox, TextView messageTextView) {
        super(bindingComponent, root, localFieldCount);
        this.editText = EditText;
        this.group = Group;
        this.logoImage = logoImageView;
        this.closeIcon = closeIconView;
        this.backIcon = backIconView;
        this.progressBar = ProgressBar;
        this.titleText = titleTextView;
        this.rememberCheckBox = CheckBox;
        this.messageText = messageTextView;
    }
    public abstract void setViewModel(LoginFormViewModel ViewModel);
}
