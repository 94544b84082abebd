/*
 * Runs the profile edit screen: it fills name, email, phone and photo from the stored login
 * profile, then fetches fresh user data and refills the fields when that succeeds. Live validators
 * colour each field while it has focus, and saving runs validateInputs before submitProfile sends
 * a multipart update. The update carries a photo part only after setProfileImage has stored a
 * file. On success the edited text is written back into the stored profile and the image picker
 * and back stack are closed. The picker is an ImageSelectFragment added over R.id.frameLayout, and
 * the bindable loading flag brackets the update call.
 */
package com.qualato.account;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.databinding.BaseObservable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.UploadedFile;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.request.UserRequestModel;
import com.qualato.ui.activities.AttendantMapActivity;
import com.qualato.ui.activities.DriverMapActivity;
import com.qualato.ui.fragments.ImageSelectFragment;
import com.qualato.ui.fragments.MyDetailsFragment;
import com.qualato.util.AppConstants;
import com.qualato.util.AppUtils;
import com.qualato.util.ImageFileCreator;
import com.qualato.util.ImageLoader;
import com.qualato.util.UserPreferences;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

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

public class ProfileEditPresenter extends BaseObservable {

    /**
     * Picker instance created by openImagePicker and added by showFragment.
     */
    private Fragment imageFragment;
    private Context context;
    /**
     * Set by bindValidators and public so the owning fragment can dispose them; this class does
     * not dispose them.
     */
    public Disposable firstNameSubscription, lastNameSubscription, emailSubscription, phoneSubscription, photoSubscription;
    /**
     * Snapshot taken at construction; only its id is used, when building the update request.
     */
    private UserProfile user;
    /**
     * Null until setProfileImage runs, and a null file makes submitProfile send no photo part. It
     * is not reset after an upload, so a later save sends the same file again.
     */
    private File photoFile;
    private boolean loading;
    private MyDetailsFragment profileFragment;

    public ProfileEditPresenter(MyDetailsFragment profileFragment, Context context) {
        this.profileFragment = profileFragment;
        this.context = context;
        user = UserPreferences.getLoginResponse(context);
        // Shows the locally stored data at once; loadUserData then refreshes it asynchronously.
        fillFields(UserPreferences.getLoginResponse(context));
        loadUserData();

        if (context != null) {
            // Expands whichever bottom sheet the host exposes: bottomSheet on
            // AttendantMapActivity, bottomSheetBehavior on DriverMapActivity.
            if (context instanceof AttendantMapActivity) {
                ((AttendantMapActivity) context).bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else if (context instanceof DriverMapActivity) {
                ((DriverMapActivity) context).bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }

        // Because of the focus filters, the first value each stream emits and any refill from
        // onUserDataResponse repaint a field only if it has focus.
        bindValidators();
    }

    /**
     * Set user data to fields
     *
     * @param loginResponse current user model
     */
    private void fillFields(UserProfile loginResponse) {
        profileFragment.binding.etFirstName.setText(loginResponse.getFirstName());
        profileFragment.binding.etLastName.setText(loginResponse.getLastName());
        profileFragment.binding.etEmail.setText(loginResponse.getEmail());
        profileFragment.binding.etMobileNo.setText(loginResponse.getMobileNo());

        // Moves each cursor to the end of the filled text, so typing appends.
        profileFragment.binding.etFirstName.setSelection(profileFragment.binding.etFirstName.getText().length());
        profileFragment.binding.etLastName.setSelection(profileFragment.binding.etLastName.getText().length());
        profileFragment.binding.etEmail.setSelection(profileFragment.binding.etEmail.getText().length());
        profileFragment.binding.etMobileNo.setSelection(profileFragment.binding.etMobileNo.getText().length());

        // The photo URL is the fixed images base plus the stored photo name, with the profile
        // placeholder drawable passed to the loader.
        String url = "https://images.example/live-images/Images/" + loginResponse.getUserPhoto();
        ImageLoader.loadCircleImage(context, url, R.drawable.ic_profile_pic_placeholder, profileFragment.binding.ivProfilePic);
    }

    private void onUpdateResponse(UploadedFile uploadedFile) {
        setLoading(false);
        // Success is the success string or the literal status "Photo Not Selected", both compared
        // case-insensitively; any other status is shown as the toast text.
        if (uploadedFile.getStatus().equalsIgnoreCase(context.getString(R.string.api_response_success)) ||
                uploadedFile.getStatus().equalsIgnoreCase("Photo Not Selected")) {
            // Saves the field text as submitted, not data from the upload result.
            saveUserLocally();
            AppUtils.showToast(context, context.getString(R.string.data_upload_successfully));
            closeImagePicker();

        } else {
            AppUtils.showToast(context, uploadedFile.getStatus());
        }
    }

    /**
     * Handle user data response
     *
     * @param response response model with success or failure flag
     */
    @SuppressLint("SetTextI18n")
    private void onUserDataResponse(GenericResponse<UserProfile> response) {
        // On a non-success status the fields keep their local values and nothing is stored.
        if (!response.getStatus().equalsIgnoreCase(context.getString(R.string.api_response_success)))
            return;
        // Stores the server profile as JSON, then refills the fields, which replaces anything
        // typed before the response arrived.
        String json = new Gson().toJson(response.getData());
        UserPreferences.setLoginResponse(context, json);
        fillFields(response.getData());
    }

    private void showFragment(String name) {
        // Adds the picker only when no fragment with this tag exists, so repeated avatar taps do
        // not stack pickers. No back-stack entry is recorded, so closeImagePicker removes it
        // explicitly.
        if (profileFragment.getFragmentManager().findFragmentByTag(name) == null) {
            FragmentManager fragmentManager = profileFragment.getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up);
            fragmentTransaction.add(R.id.frameLayout, imageFragment, name);
            fragmentTransaction.commit();
        }
    }

    private void loadUserData() {
        UserRequestModel request = new UserRequestModel();
        // Reads the id from stored preferences again rather than from the user field.
        request.setUserId(String.valueOf(UserPreferences.getLoginResponse(context).getId()));
        profileFragment.loader.add(profileFragment.api.callUserData(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUserDataResponse,
                        throwable -> onRequestError()));
    }

    private void submitProfile() {
        setLoading(true);

        Map<String, RequestBody> requestBodyMap = new HashMap<>();

        MultipartBody.Part photo = null;
        if (photoFile != null) {
            RequestBody photoBody = RequestBody.create(MediaType.get("image/*"), photoFile);
            photo = MultipartBody.Part.createFormData(context.getString(R.string.param_user_photo), photoFile.getName(), photoBody);
        }

        RequestBody id = RequestBody.create(MediaType.get("text/plain"), String.valueOf(user.getId()));
        RequestBody firstName = RequestBody.create(MediaType.get("text/plain"), profileFragment.binding.etFirstName.getText().toString().trim());
        RequestBody lastName = RequestBody.create(MediaType.get("text/plain"), profileFragment.binding.etLastName.getText().toString().trim());
        RequestBody emailId = RequestBody.create(MediaType.get("text/plain"), profileFragment.binding.etEmail.getText().toString().trim());
        RequestBody mobileNo = RequestBody.create(MediaType.get("text/plain"), profileFragment.binding.etMobileNo.getText().toString().trim());

        requestBodyMap.put(context.getString(R.string.param_user_id), id);
        requestBodyMap.put(context.getString(R.string.param_first_name), firstName);
        requestBodyMap.put(context.getString(R.string.param_last_name), lastName);
        requestBodyMap.put(context.getString(R.string.param_email), emailId);
        requestBodyMap.put(context.getString(R.string.param_mobile_no), mobileNo);

        if (photo == null) {
            profileFragment.loader.add(profileFragment.api.callUpdateProfile(requestBodyMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onUpdateResponse,
                            throwable -> onRequestError()));
        } else {
            profileFragment.loader.add(profileFragment.api.callUpdateProfile(requestBodyMap, photo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onUpdateResponse,
                            throwable -> onRequestError()));
        }
    }

    /**
     * Checks first name, last name, email, then phone, stopping at the first failure and painting
     * only that field. Email must be non-empty and pass isValidEmail; phone is judged only by
     * isValidPhone.
     */
    private boolean validateInputs() {
        Drawable error_drawable = context.getResources().getDrawable(R.drawable.bg_edittext_error_border);

        if (TextUtils.isEmpty(profileFragment.binding.etFirstName.getText().toString().trim())) {
            profileFragment.binding.etFirstName.setBackground(error_drawable);
        } else if (TextUtils.isEmpty(profileFragment.binding.etLastName.getText().toString().trim())) {
            profileFragment.binding.etLastName.setBackground(error_drawable);
        } else if (TextUtils.isEmpty(profileFragment.binding.etEmail.getText().toString().trim()) || !AppUtils.isValidEmail(profileFragment.binding.etEmail.getText().toString().trim())) {
            profileFragment.binding.etEmail.setBackground(error_drawable);
        } else if (!AppUtils.isValidPhone(profileFragment.binding.etMobileNo.getText().toString().trim())) {
            profileFragment.binding.etMobileNo.setBackground(error_drawable);
        } else {
            return true;
        }
        return false;
    }

    /**
     * Also the error handler for loadUserData, which never raised loading.
     */
    private void onRequestError() {
        setLoading(false);
    }

    /**
     * Bind validators for all fields
     */
    private void bindValidators() {
        firstNameSubscription = RxTextView.textChanges(profileFragment.binding.etFirstName)
                .filter(text -> profileFragment.binding.etFirstName.hasFocus())
                .subscribe(text -> {
                    Drawable normalBg = context.getResources().getDrawable(R.drawable.bg_profile_edittext);
                    Drawable errorBg = context.getResources().getDrawable(R.drawable.bg_edittext_error_border);
                    if (TextUtils.isEmpty(text)) {
                        profileFragment.binding.etFirstName.setBackground(errorBg);
                    } else {
                        profileFragment.binding.etFirstName.setBackground(normalBg);
                    }
                });
        lastNameSubscription = RxTextView.textChanges(profileFragment.binding.etLastName)
                .filter(text -> profileFragment.binding.etLastName.hasFocus())
                .subscribe(text -> {
                    Drawable normalBg = context.getResources().getDrawable(R.drawable.bg_profile_edittext);
                    Drawable errorBg = context.getResources().getDrawable(R.drawable.bg_edittext_error_border);
                    if (TextUtils.isEmpty(text)) {
                        profileFragment.binding.etLastName.setBackground(errorBg);
                    } else {
                        profileFragment.binding.etLastName.setBackground(normalBg);
                    }
                });
        emailSubscription = RxTextView.textChanges(profileFragment.binding.etEmail)
                .filter(text -> profileFragment.binding.etEmail.hasFocus())
                .subscribe(text -> {
                    Drawable normalBg = context.getResources().getDrawable(R.drawable.bg_profile_edittext);
                    Drawable errorBg = context.getResources().getDrawable(R.drawable.bg_edittext_error_border);
                    if (TextUtils.isEmpty(text) || !AppUtils.isValidEmail(text.toString().trim())) {
                        profileFragment.binding.etEmail.setBackground(errorBg);
                    } else {
                        profileFragment.binding.etEmail.setBackground(normalBg);
                    }
                });
        phoneSubscription = RxTextView.textChanges(profileFragment.binding.etMobileNo)
                .filter(text -> profileFragment.binding.etMobileNo.hasFocus())
                .subscribe(text -> {
                    Drawable normalBg = context.getResources().getDrawable(R.drawable.bg_profile_edittext);
                    Drawable errorBg = context.getResources().getDrawable(R.drawable.bg_edittext_error_border);
                    // Phone has no separate emptiness test; AppUtils.isValidPhone alone decides.
                    if (!AppUtils.isValidPhone(text.toString().trim())) {
                        profileFragment.binding.etMobileNo.setBackground(errorBg);
                    } else {
                        profileFragment.binding.etMobileNo.setBackground(normalBg);
                    }
                });

    }

    private void saveUserLocally() {
        // Starts from the stored profile so fields not on this screen, such as the id and photo
        // name, keep their stored values.
        UserProfile loginResponse = UserPreferences.getLoginResponse(context);
        loginResponse.setFirstName(profileFragment.binding.etFirstName.getText().toString().trim());
        loginResponse.setLastName(profileFragment.binding.etLastName.getText().toString().trim());
        loginResponse.setEmail(profileFragment.binding.etEmail.getText().toString().trim());
        loginResponse.setMobileNo(profileFragment.binding.etMobileNo.getText().toString().trim());
        String json = new Gson().toJson(loginResponse);
        UserPreferences.setLoginResponse(context, json);
    }

    /**
     * Stores the selected photo file and shows its preview
     *
     * @param scaledBitmap bitmap to show, or null to show the stored photo
     * @param uri          uri of the selected photo
     */
    public void setProfileImage(Bitmap scaledBitmap, Uri uri) {
        // From Oreo up (per AppConstants.sdkInt), the file path comes from ImageFileCreator and
        // uri is unused; below that the file is built from uri's path, so uri must be non-null
        // there.
        if (AppConstants.sdkInt >= Build.VERSION_CODES.O) {
            ImageFileCreator imageFileCreator = new ImageFileCreator(context);
            String photoPath = imageFileCreator.getImagePath();
            photoFile = new File(photoPath);
        } else {
            photoFile = new File(uri.getPath());
        }
        // A null bitmap shows the stored photo URL with the add-photo placeholder, but photoFile
        // is already set, so the next save uploads that file.
        if (scaledBitmap != null) {
            profileFragment.binding.ivProfilePic.setImageBitmap(scaledBitmap);
        } else {
            String url = "https://images.example/live-images/Images/" + UserPreferences.getLoginResponse(context).getUserPhoto();
            ImageLoader.loadCircleImage(context, url, R.drawable.ic_add_profile_pic, profileFragment.binding.ivProfilePic);
        }
    }

    /**
     * notifyPropertyChanged(BR.loading) lets data-bound views react to the flag.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Invalid input sends nothing; the only feedback is the red border from validateInputs.
     */
    public void onSaveClicked() {
        if (validateInputs()) {
            submitProfile();
        }
    }

    /**
     * Tapping the title saves, the same as the save action.
     */
    public void onTitleClick() {
        onSaveClicked();
    }

    public void onAvatarClick() {
        openImagePicker();
    }

    public void onLogoClick() {
        closeImagePicker();
    }

    /**
     * Context must be an Activity for the keyboard call. It pops the back stack when there are
     * entries, then removes any ImageSelectFragment in frameLayout, because showFragment added the
     * picker without a back-stack entry.
     */
    public void closeImagePicker() {
        AppUtils.hideKeyboard((Activity) context);

        FragmentManager fragmentManager = profileFragment.getFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        }
        Fragment fragment = profileFragment.getFragmentManager().findFragmentById(R.id.frameLayout);
        if (fragment instanceof ImageSelectFragment) {
            FragmentTransaction fragmentTransaction = profileFragment.getFragmentManager().beginTransaction();
            fragmentTransaction.remove(fragment);
            fragmentTransaction.commit();
        }
    }

    /**
     * Open image pick layout
     */
    public void openImagePicker() {
        RelativeLayout container = profileFragment.binding.rlPhotoContainer;
        // A new picker is created on every call, but showFragment adds it only when none is
        // already present under the class's simple name.
        imageFragment = new ImageSelectFragment();
        showFragment(ImageSelectFragment.class.getSimpleName());
    }
}
