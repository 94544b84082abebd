/*
 * Abstract binding for the forgot-password layout. It holds three variables, an EmailModel, a
 * loading flag and the activity, each assigned by a subclass through its abstract setter, plus an
 * included toolbar binding.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qualato.request.EmailModel;
import com.qualato.ui.activities.ForgotPasswordActivity;

public abstract class ForgotPasswordBinding extends ViewDataBinding {

    protected EmailModel viewModel;
    protected boolean loading;
    protected ForgotPasswordActivity activity;

    public final TextView titleText;
    public final EditText emailEdit;
    public final ProgressBar progressBar;
    public final ImageTextItemBinding toolbar;

    /**
     * edtForgotPasswordEmail is stored as emailEdit, and titleText1 is accepted but not kept.
     * setContainedBinding registers the toolbar binding as contained in this one.
     */
    protected ForgotPasswordBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, EditText edtForgotPasswordEmail, ProgressBar progressBar, ImageTextItemBinding toolbar, TextView titleText1) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.emailEdit = edtForgotPasswordEmail;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }

    public abstract void setViewModel(EmailModel viewModel);

    public abstract void setActivity(ForgotPasswordActivity activity);

    public abstract void setLoading(boolean loading);

}
