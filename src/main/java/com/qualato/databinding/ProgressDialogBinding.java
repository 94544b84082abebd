/*
 * Holds a progress dialog's message text and progress bar, plus a loading flag and a
 * CompletedChargingFragment that subclasses set through the two abstract setters. The imageView2
 * and progressMessageText parameters are accepted but not stored, and mMessageText holds the view
 * passed as labelText.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qualato.ui.fragments.CompletedChargingFragment;

public abstract class ProgressDialogBinding extends ViewDataBinding {

    public final TextView mMessageText;
    public final ProgressBar mProgressBar;
    protected boolean mIsLoading;
    protected CompletedChargingFragment mFragment;

    protected ProgressDialogBinding(Object _bindingComponent, View root
            , int localFieldCount, TextView labelText, ImageView imageView2
            , ProgressBar progressBar, TextView progressMessageText) {
        super(_bindingComponent, root, localFieldCount);
        this.mMessageText = labelText;
        this.mProgressBar = progressBar;
    }

    public abstract void setIsLoading(boolean IsLoading);

    public abstract void setFragment(CompletedChargingFragment Fragment);
}
