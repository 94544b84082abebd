/*
 * Abstract data-binding base for a layout with an action button, a title text, a message text and
 * a progress bar. The constructor stores the views a subclass passes in as public final fields.
 * mViewModel and mLoading hold the bound values for a subclass that implements setViewModel and
 * setIsLoading.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qualato.ui.fragments.DriverCheckInSuccessFragment;

public abstract class ActionBindingBase extends ViewDataBinding {
    /**
     * Views
     */
    public final Button actionButton;
    public final ProgressBar progressBar;
    public final TextView messageText;
    public final TextView titleText;
    /**
     * Binding variables
     */
    protected DriverCheckInSuccessFragment mViewModel;
    /**
     * Protected so the concrete binding can read it when it rebinds; nothing in this class writes
     * it.
     */
    protected boolean mLoading;

    protected ActionBindingBase(Object bindingComponent, View root, int localFieldCount
            , Button Button, TextView titleTextView, ImageView ImageView, ProgressBar ProgressBar
            , TextView messageTextView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = Button;
        this.titleText = titleTextView;
        this.progressBar = ProgressBar;
        this.messageText = messageTextView;
    }
    public abstract void setViewModel(DriverCheckInSuccessFragment ViewModel);
    public abstract void setIsLoading(boolean Loading);
}
