/*
 * Asks the server to start password recovery for an email address or username. Submit validates
 * the field and connectivity, shows loading, fills the bound EmailModel and posts it. On success
 * it shows a confirmation and goes back after three seconds. A failure status shows the server's
 * message, and a transport error only clears loading.
 */
package com.qualato.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;

import com.qualato.R;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.base.BaseActivity;
import com.qualato.databinding.ForgotPasswordBinding;
import com.qualato.request.EmailModel;
import com.qualato.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ForgotPasswordActivity extends BaseActivity {

    private Context context;
    private EmailModel request;
    private ForgotPasswordBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        // Attaches the back-image click binding; it must follow setContentView so that the view
        // exists.
        ButterKnife.bind(this);
        request = new EmailModel();
        binding.setActivity(this);
        // The same EmailModel is bound as the view model and later filled with the entered text in
        // onSubmitClicked.
        binding.setViewModel(request);
        initViews();
    }

    /**
     * handle user response
     */
    private void handleForgotPasswordResponse(GenericResponse<UserProfile> response) {
        binding.setLoading(false);
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_responce_success))) {

            AppUtils.showMessage(getCurrentFocus(), getString(R.string.lab_forgot_password_success));
            // The three-second delay keeps the confirmation visible before the screen closes.
            new Handler().postDelayed(() -> {
                onBackPressed();
            }, 3000);
        } else {
            AppUtils.showMessage(getCurrentFocus(), response.getMessage());
        }
    }

    /**
     * validate user input
     */
    private boolean validateInput() {
        // The checks run in order: first blank input after trimming (for example "   " fails),
        // then connectivity. Only the first failing check shows its message.
        if (TextUtils.isEmpty(binding.emailEdit.getText().toString().trim())) {
            AppUtils.showMessage(getCurrentFocus(), getString(R.string.lab_please_enter_your_email_address_or_username));
            return false;
        } else if (!AppUtils.isNetworkAvailable(context)) {
            AppUtils.showMessage(getCurrentFocus(), getString(R.string.lab_no_internet_connection));
            return false;
        } else {
            return true;
        }
    }

    /**
     * No message is shown for a transport error; the loading indicator is simply cleared.
     */
    private void onRequestError() {

        binding.setLoading(false);
    }

    private void initViews() {
        this.context = this;
        binding.toolbar.titleText.setText(getString(R.string.lab_forgot_password_));
        getWindow().setBackgroundDrawableResource(R.drawable.ic_main_bg);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /*
     * submit button click
     * */
    public void onSubmitClicked() {
        if (validateInput()) {
            binding.setLoading(true);
            // The raw text is sent; validateInput used the trimmed form only to test for
            // blankness.
            request.setEmail(binding.emailEdit.getText().toString());
            loader.add(
                    api.callForgotPassword(request)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> handleForgotPasswordResponse(response),
                                    e -> onRequestError()));
        }
    }

}
