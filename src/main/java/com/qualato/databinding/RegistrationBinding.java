/*
 * Holds typed references to a registration form's logo, title, four text inputs, photo container,
 * progress bar and circular profile image, plus the ProfileEditPresenter set through setViewModel.
 * Each public field is filled from a constructor parameter. buttonsLayout and avatarLabelText are
 * accepted but not kept.
 */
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
    public final EditText etFirstName;
    public final EditText etLastName;
    public final EditText etEmail;
    public final EditText etMobileNo;
    public final RelativeLayout rlPhotoContainer;
    public final ProgressBar mProgressBar;
    public final CircleImageView ivProfilePic;
    /**
     * This is protected, so only the subclass that implements setViewModel writes it. Nothing in
     * this class reads it.
     */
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
        this.etFirstName = firstNameInput;
        this.etLastName = lastNameInput;
        this.etEmail = emailInput;
        this.etMobileNo = phoneInput;
        this.rlPhotoContainer = registrationFormLayout;
        this.mProgressBar = progressBar;
        this.ivProfilePic = avatarPreviewImage;
    }

    public abstract void setViewModel(com.qualato.account.ProfileEditPresenter ViewModel);
}
