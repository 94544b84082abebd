package com.qualato.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RegistrationBinding extends ViewDataBinding {

    public final ImageView mLogoImage;
    public final TextView mTitleText;
    public final EditText mFirstNameInput;
    public final EditText mLastNameInput;
    public final EditText mEmailInput;
    public final EditText mPhoneInput;
    public final RelativeLayout mFormLayout;
    public final ProgressBar mProgressBar;
    public final CircleImageView mAvatarImage;
    protected com.qualato.account.ProfileEditPresenter mViewModel;

    protected RegistrationBinding(Object _bindingComponent, View root
            , int localFieldCount, ImageView logoImage, TextView registrationTitleText
            , EditText firstNameInput, EditText lastNameInput
            , EditText emailInput, EditText phoneInput, RelativeLayout registrationFormLayout
            , LinearLayout buttonsLayout, ProgressBar progressBar
            , TextView avatarLabelText, CircleImageView avatarPreviewImage) {
        super(_bindingComponent, root, localFieldCount);
        this.mLogoImage = logoImage;
        this.mTitleText = registrationTitleText;
        this.mFirstNameInput = firstNameInput;
        this.mLastNameInput = lastNameInput;
        this.mEmailInput = emailInput;
        this.mPhoneInput = phoneInput;
        this.mFormLayout = registrationFormLayout;
        this.mProgressBar = progressBar;
        this.mAvatarImage = avatarPreviewImage;
    }

    public abstract void setViewModel(com.qualato.account.ProfileEditPresenter ViewModel);
}
