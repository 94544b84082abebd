/*
 * Backs the driver's profile-details form: fills the fields from the cached profile, refreshes
 * that cache from the server, validates edits and uploads them as a multipart request with an
 * optional photo. The constructor shows the cached profile at once and requests fresh data, which
 * on success overwrites the cache and redraws the form. Submitting runs validateInputs, then
 * submitProfile, whose successful reply writes the form back into the cache and closes the image
 * selector. State shared across calls is photoFile, set by setProfileImage and read by
 * submitProfile, and the profile cached in UserPreferences, which supplies the user id and the
 * vehicle colour. The colour card is redrawn from that cached colour whenever the profile is shown
 * and whenever the colour dialog reports a selection.
 */
package com.qualato.account;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.UploadedFile;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.callback.IndexSelectionListener;
import com.qualato.request.UserRequestModel;
import com.qualato.ui.activities.DriverMapActivity;
import com.qualato.ui.dialogs.ColorPickerDialog;
import com.qualato.ui.fragments.DriverMyDetailsFragment;
import com.qualato.ui.fragments.ImageSelectFragment;
import com.qualato.util.AppConstants;
import com.qualato.util.AppUtils;
import com.qualato.util.ImageFileCreator;
import com.qualato.util.ImageLoader;
import com.qualato.util.UserPreferences;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements IndexSelectionListener so it can be handed to ColorPickerDialog as the selection
 * callback.
 */
public class ProfileEditViewModel extends BaseObservable implements IndexSelectionListener {

    private DriverMyDetailsFragment fragment;
    private Context context;

    /**
     * A new ImageSelectFragment is created on each openImageSelector call; showFragment adds it
     * only if none with the same tag is present.
     */
    private Fragment imageSelectFragment;
    private boolean isLoading;
    /**
     * Text-change subscriptions created in bindValidationWatchers; colorSub is declared but never
     * assigned here.
     */
    public Disposable emailSub, mobileSub, firstNameSub, lastNameSub, licencePlateSub, evTypeSub, colorSub;
    /**
     * Null until setProfileImage runs; when it is set, submitProfile adds a file part and calls
     * the two-argument upload.
     */
    private File photoFile;

    /**
     * Showing the cached profile first fills the form immediately; loadUserData may redraw it when
     * the server replies.
     */
    public ProfileEditViewModel(DriverMyDetailsFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
        showProfile(UserPreferences.getLoginResponse(this.context));
        loadUserData();
        if (context != null && context instanceof DriverMapActivity) {
            ((DriverMapActivity) context).bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        // Watchers are bound after the fields are filled; because they are focus-gated, filling
        // them does not recolour any field.
        bindValidationWatchers();
    }

    @SuppressLint("SetTextI18n")
    private void showProfile(UserProfile userLoginResponse) {
        fragment.binding.fullNameText.setText(userLoginResponse.getFirstName() + " " + userLoginResponse.getLastName());
        fragment.binding.firstNameInput.setText(userLoginResponse.getFirstName());
        fragment.binding.lastNameInput.setText(userLoginResponse.getLastName());
        fragment.binding.emailInput.setText(userLoginResponse.getEmail());
        fragment.binding.mobileInput.setText(userLoginResponse.getMobileNo());
        fragment.binding.evTypeInput.setText(userLoginResponse.getEvType());
        fragment.binding.licencePlateInput.setText(userLoginResponse.getEvLicensePlate());
        fragment.binding.companyNameInput.setText(userLoginResponse.getCompanyName());
        fragment.binding.makeInput.setText(userLoginResponse.getMake());
        ImageLoader.loadCircleImage(context, "https://images-host.example/Images/" + userLoginResponse.getUserPhoto(), R.drawable.ic_profile_pic_placeholder, fragment.binding.profileImage);
        // Company name is shown but not editable, and submitProfile never sends it.
        fragment.binding.companyNameInput.setEnabled(false);
        applyCardColor();
    }

    /**
     * Either the success string resource or the literal status "Photo Not Selected" counts as
     * success, matched case-insensitively; any other status is shown raw in a toast.
     */
    private void onProfileUpdated(UploadedFile commonData) {
        setLoading(false);
        if (commonData.getStatus().equalsIgnoreCase(context.getString(R.string.api_response_success)) || commonData
            .getStatus()
            .equalsIgnoreCase("Photo Not Selected")) {
            saveLocalUser();
            AppUtils.showToast(context, context.getString(R.string.data_upload_successfully));
            dismissImageSelector();
        } else {
            AppUtils.showToast(context, commonData.getStatus());
        }
    }

    /**
     * A failed status is ignored silently; on success the cache is replaced before redrawing,
     * because showProfile's colour card reads the cache rather than its argument.
     */
    private void onUserDataLoaded(GenericResponse<UserProfile> userProfileGenericResponse) {
        if (userProfileGenericResponse.getStatus().equalsIgnoreCase(context.getString(R.string.api_response_success))) {
            UserPreferences.setLoginResponse(context, new Gson().toJson(userProfileGenericResponse.getData()));
            showProfile(userProfileGenericResponse.getData());
        }
    }


    /**
     * The tag check stops repeated taps from stacking duplicate selectors; the fragment is added
     * without a back-stack entry, which is why dismissImageSelector removes it explicitly.
     */
    private void showFragment(String tag) {
        if (fragment.getFragmentManager().findFragmentByTag(tag) == null) {
            FragmentTransaction fragmentTransaction = fragment.getFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up);
            fragmentTransaction.add(R.id.frameLayout, imageSelectFragment, tag);
            fragmentTransaction.commit();
        }
    }

    /**
     * Loads the user data from the server.
     */
    private void loadUserData() {
        // The user id comes from the cached profile; an error only clears the loading flag.
        UserRequestModel request = new UserRequestModel();
        request.setUserId(String.valueOf(UserPreferences.getLoginResponse(context).getId()));
        fragment.loader.add(fragment.api.callUserData(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(driverHomeResponce -> onUserDataLoaded(
            driverHomeResponce),
            (error) -> hideLoading()));
    }


    /**
     * Each form field becomes a text/plain part. The vehicle colour comes from the cached profile
     * rather than a form field, so the colour sent is whatever was last stored.
     */
    private void submitProfile() {
        setLoading(true);
        MultipartBody.Part filePart = null;
        if (photoFile != null) {
            // The photo part is named by a string resource and carries the file's own name.
            RequestBody mFile = RequestBody.create(MediaType.get("image/*"), photoFile);
            filePart = MultipartBody.Part.createFormData(context.getString(R.string.param_user_photo), photoFile.getName(), mFile);
        }
        RequestBody userId = RequestBody
            .create(MediaType.get("text/plain"), String.valueOf(UserPreferences.getLoginResponse(context).getId()));
        RequestBody firstName = RequestBody
            .create(MediaType.get("text/plain"), fragment.binding.firstNameInput.getText().toString().trim());
        RequestBody lastName = RequestBody
            .create(MediaType.get("text/plain"), fragment.binding.lastNameInput.getText().toString().trim());
        RequestBody email = RequestBody
            .create(MediaType.get("text/plain"), fragment.binding.emailInput.getText().toString().trim());
        RequestBody mobile = RequestBody
            .create(MediaType.get("text/plain"),
                fragment.binding.mobileInput.getText().toString().trim());

        RequestBody color = RequestBody
            .create(MediaType.get("text/plain"),
                UserPreferences.getLoginResponse(context).getVehicleColor());

        RequestBody evType = RequestBody
            .create(MediaType.get("text/plain"), fragment.binding.evTypeInput.getText().toString().trim());
        RequestBody EvLicensePlate = RequestBody
            .create(MediaType.get("text/plain"), fragment.binding.licencePlateInput.getText().toString().trim());
        RequestBody EvMake = RequestBody
            .create(MediaType.get("text/plain"), fragment.binding.makeInput.getText().toString().trim());

        // Keys are string resources naming the server's form fields; the map sets each part's
        // name, and its order does not matter.
        Map<String, RequestBody> map = new HashMap<>();
        map.put(context.getString(R.string.param_user_id), userId);
        map.put(context.getString(R.string.param_first_name), firstName);
        map.put(context.getString(R.string.param_last_name), lastName);
        map.put(context.getString(R.string.param_email), email);
        map.put(context.getString(R.string.param_mobile_no), mobile);
        map.put(context.getString(R.string.param_ev_type), evType);
        map.put(context.getString(R.string.param_vehical_color), color);
        map.put(context.getString(R.string.param_ev_licence_plate), EvLicensePlate);
        map.put(context.getString(R.string.param_user_make), EvMake);
        // Two upload calls are used depending on whether a photo part was built.
        if (filePart == null) {
            fragment.loader.add(fragment.api.callUpdateProfile(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(driverHomeResponce -> onProfileUpdated(driverHomeResponce),
                    (error) -> hideLoading()));
        } else {
            fragment.loader.add(fragment.api.callUpdateProfile(map, filePart).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(driverHomeResponce -> onProfileUpdated(driverHomeResponce),
                    (error) -> hideLoading()));
        }

    }

    public void setLoading(boolean loading) {
        this.isLoading = loading;
        // notify the binding that the loading state changed
        notifyPropertyChanged(BR.loading);
    }

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * validate the edit text for vacancies
     *
     * @return true if values are valid
     */
    private boolean validateInputs() {
        Drawable errorDrawable = context.getResources().getDrawable(R.drawable.bg_edittext_error_border);
        EditText editText = null;

        if (TextUtils.isEmpty(fragment.binding.firstNameInput.getText().toString().trim())) {
            editText = fragment.binding.firstNameInput;
        } else if (TextUtils.isEmpty(fragment.binding.lastNameInput.getText().toString().trim())) {
            editText = fragment.binding.lastNameInput;
        } else if (TextUtils.isEmpty(fragment.binding.emailInput.getText().toString().trim()) || !AppUtils.isValidEmail((CharSequence) fragment.binding.emailInput.getText().toString()
            .trim())) {
            editText = fragment.binding.emailInput;
        } else if (!AppUtils.isValidMobile((CharSequence) fragment.binding.mobileInput.getText().toString().trim())) {
            editText = fragment.binding.mobileInput;
        } else if (TextUtils.isEmpty(fragment.binding.evTypeInput.getText().toString().trim())) {
            editText = fragment.binding.evTypeInput;
        } else if (TextUtils.isEmpty(fragment.binding.licencePlateInput.getText().toString().trim())) {
            editText = fragment.binding.licencePlateInput;
        } else {

            /**
             * All validation successfully done
             */
            return true;
        }
        // editText is never null here, because every failing branch assigns it.
        editText.setBackground(errorDrawable);
        return false;
    }


    /**
     * Validates the inputs and submits the profile when they are valid.
     */
    public void submitIfValid() {
        if (validateInputs()) {
            submitProfile();
        }

    }

    /**
     * Opens the colour picker dialog.
     */
    public void showPhotoPicker() {
        // Passes this as the listener; onIndexSelected ignores the index and redraws from the
        // cache.
        ColorPickerDialog dialog = new ColorPickerDialog(context, this);
        dialog.show();
    }

    /**
     * Hides the keyboard, pops the back stack and removes the image select fragment.
     */
    public void dismissImageSelector() {
        // Requires context to be an Activity.
        AppUtils.hideKeyboard((Activity) context);
        FragmentManager fragmentManager = fragment.getFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        }
        Fragment f = fragment.getFragmentManager().findFragmentById(R.id.frameLayout);
        if (f instanceof ImageSelectFragment) {
            FragmentTransaction fragmentTransaction = fragment.getFragmentManager().beginTransaction();
            fragmentTransaction.remove(f);
            fragmentTransaction.commit();
        }
    }

    private void hideLoading() {
        setLoading(false);
    }

    /**
     * Opens the image select fragment.
     */
    public void openImageSelector() {
        RelativeLayout rootView = fragment.binding.rootLayout;
        imageSelectFragment = new ImageSelectFragment();
        showFragment(ImageSelectFragment.class.getSimpleName());

    }

    @Override
    public void onIndexSelected(int position) {
        applyCardColor();
    }

    /**
     * Only values starting with "#" are parsed; Color.parseColor throws on malformed ones such as
     * "#12", and the catch falls back to black, as do empty values. Example: "#FF0000" paints the
     * card red.
     */
    private void applyCardColor() {
        UserProfile userLoginResponse = UserPreferences.getLoginResponse(context);
        try {
            if (!TextUtils.isEmpty(userLoginResponse.getVehicleColor()) && userLoginResponse.getVehicleColor().startsWith("#")) {
                int color = Color.parseColor(userLoginResponse.getVehicleColor());
                fragment.binding.colorCard.setCardBackgroundColor(color);
            } else {
                fragment.binding.colorCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.black));
            }
        } catch (Exception e) {
            fragment.binding.colorCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.black));
        }

    }

    /**
     * validate edit text and update view according result
     */
    private void bindValidationWatchers() {

        firstNameSub = RxTextView.textChanges(fragment.binding.firstNameInput).filter(charSequence -> fragment.binding.firstNameInput.hasFocus()).subscribe(charSequence -> {
            Drawable bgEditTextDrawable = context.getResources().getDrawable(R.drawable.bg_profile_edittext);
            Drawable bgEditTextDrawableError = context.getResources().getDrawable(R.drawable.bg_edittext_error_border);
            if (TextUtils.isEmpty(charSequence)) {
                fragment.binding.firstNameInput.setBackground(bgEditTextDrawableError);
            } else {
                fragment.binding.firstNameInput.setBackground(bgEditTextDrawable);
            }
        });

        lastNameSub = RxTextView.textChanges(fragment.binding.lastNameInput).filter(charSequence -> fragment.binding.lastNameInput.hasFocus()).subscribe(charSequence -> {
            Drawable bgEditTextDrawable = context.getResources().getDrawable(R.drawable.bg_profile_edittext);
            Drawable bgEditTextDrawableError = context.getResources().getDrawable(R.drawable.bg_edittext_error_border);
            if (TextUtils.isEmpty(charSequence)) {
                fragment.binding.lastNameInput.setBackground(bgEditTextDrawableError);
            } else {
                fragment.binding.lastNameInput.setBackground(bgEditTextDrawable);
            }
        });

        emailSub = RxTextView.textChanges(fragment.binding.emailInput).filter(charSequence -> fragment.binding.emailInput.hasFocus()).subscribe(charSequence -> {
            Drawable bgEditTextDrawable = context.getResources().getDrawable(R.drawable.bg_profile_edittext);
            Drawable bgEditTextDrawableError = context.getResources().getDrawable(R.drawable.bg_edittext_error_border);
            if (!TextUtils.isEmpty(charSequence) && AppUtils.isValidEmail((CharSequence)
                charSequence.toString()
                    .trim())) {
                fragment.binding.emailInput.setBackground(bgEditTextDrawable);
            } else {
                fragment.binding.emailInput.setBackground(bgEditTextDrawableError);
            }
        });

        // There is no emptiness check; isValidMobile alone decides the border.
        mobileSub = RxTextView.textChanges(fragment.binding.mobileInput).filter(charSequence -> fragment.binding.mobileInput.hasFocus()).subscribe(charSequence -> {
            Drawable bgEditTextDrawable = context.getResources().getDrawable(R.drawable.bg_profile_edittext);
            Drawable bgEditTextDrawableError = context.getResources().getDrawable(R.drawable.bg_edittext_error_border);
            if (!AppUtils.isValidMobile((CharSequence) charSequence.toString().trim())) {
                fragment.binding.mobileInput.setBackground(bgEditTextDrawableError);
            } else {
                fragment.binding.mobileInput.setBackground(bgEditTextDrawable);
            }
        });

        evTypeSub = RxTextView.textChanges(fragment.binding.evTypeInput).filter(charSequence -> fragment.binding.evTypeInput.hasFocus()).subscribe(charSequence -> {
            Drawable bgEditTextDrawable = context.getResources().getDrawable(R.drawable.bg_profile_edittext);
            Drawable bgEditTextDrawableError = context.getResources().getDrawable(R.drawable.bg_edittext_error_border);
            if (TextUtils.isEmpty(charSequence)) {
                fragment.binding.evTypeInput.setBackground(bgEditTextDrawableError);
            } else {
                fragment.binding.evTypeInput.setBackground(bgEditTextDrawable);
            }
        });

        licencePlateSub = RxTextView.textChanges(fragment.binding.licencePlateInput).filter(charSequence -> fragment.binding.licencePlateInput.hasFocus()).subscribe(charSequence -> {
            Drawable bgEditTextDrawable = context.getResources().getDrawable(R.drawable.bg_profile_edittext);
            Drawable bgEditTextDrawableError = context.getResources().getDrawable(R.drawable.bg_edittext_error_border);
            if (TextUtils.isEmpty(charSequence)) {
                fragment.binding.licencePlateInput.setBackground(bgEditTextDrawableError);
            } else {
                fragment.binding.licencePlateInput.setBackground(bgEditTextDrawable);
            }
        });
    }

    /**
     * Starts from the cached profile, so fields not on the form, such as id, colour and photo, are
     * kept. Make is stored untrimmed, while submitProfile sent it trimmed.
     */
    private void saveLocalUser() {
        UserProfile profile = UserPreferences.getLoginResponse(context);
        profile.setFirstName(fragment.binding.firstNameInput.getText().toString().trim());
        profile.setLastName(fragment.binding.lastNameInput.getText().toString().trim());
        profile.setEmail(fragment.binding.emailInput.getText().toString().trim());
        profile.setMobileNo(fragment.binding.mobileInput.getText().toString().trim());
        profile.setEvType(fragment.binding.evTypeInput.getText().toString().trim());
        profile.setEvLicensePlate(fragment.binding.licencePlateInput.getText().toString().trim());
        profile.setMake(fragment.binding.makeInput.getText().toString());
        UserPreferences.setLoginResponse(context, new Gson().toJson(profile));
    }

    /**
     * From sdkVersion 26 upward the file path comes from ImageFileCreator and img is ignored;
     * below that it is img's path. photoFile is set in both cases, so the next submit uploads a
     * file. A null bitmap reloads the stored photo with the add-photo placeholder.
     */
    public void setProfileImage(Bitmap bitmap, Uri img) {
        if (AppConstants.sdkVersion >= 26) {
            String newPhoto = new ImageFileCreator(context).getImagePath();
            photoFile = new File(newPhoto);
        } else {
            photoFile = new File(img.getPath());
        }
        if (bitmap != null) {
            fragment.binding.profileImage.setImageBitmap(bitmap);
        } else {
            ImageLoader.loadCircleImage(context, "https://images-host.example/Images/" + UserPreferences.getLoginResponse(context).getUserPhoto(), R.drawable.ic_add_profile_pic, fragment.binding.profileImage);
        }
    }


}
