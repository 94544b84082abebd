/*
 * Abstract data-binding base for a single-field form with navigation icons, a progress bar, a
 * remember check box and an error message. A concrete subclass passes its views to the
 * constructor, which exposes them as public final fields. setViewModel is left to the subclass,
 * and mViewModel is where the bound LoginFormViewModel is kept.
 */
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
    public final EditText fieldInput;
    public final Group passwordOptions;
    public final ImageView logoImage;
    public final ImageView closeIcon;
    public final ImageView backIcon;
    public final ProgressBar progressBar;
    public final ImageView nextButton;
    public final CheckBox rememberCheckBox;
    public final TextView fieldTitle;
    public final TextView errorMessage;
    /**
     * Binding variables
     */
    protected LoginFormViewModel mViewModel;

    /**
     * Parameters map to fields by position, not by name: the titleTextView ImageView becomes
     * nextButton and messageTextView becomes fieldTitle. A subclass must pass the views in exactly
     * this order.
     */
    protected FormBindingBase(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout ConstraintLayout, EditText EditText, Group Group, ImageView logoImageView
            , ImageView closeIconView, ImageView backIconView, ProgressBar ProgressBar, ImageView titleTextView
            , CheckBox CheckBox, TextView messageTextView, TextView errorMessageView) {
        super(bindingComponent, root, localFieldCount);
        this.fieldInput = EditText;
        this.passwordOptions = Group;
        this.logoImage = logoImageView;
        this.closeIcon = closeIconView;
        this.backIcon = backIconView;
        this.progressBar = ProgressBar;
        this.nextButton = titleTextView;
        this.rememberCheckBox = CheckBox;
        this.fieldTitle = messageTextView;
        this.errorMessage = errorMessageView;
    }
    public abstract void setViewModel(LoginFormViewModel ViewModel);
}
