/*
 * Runs a sign-up wizard for a driver that shows one field at a time. currentStep indexes the title
 * and hint arrays. onClickForward stores the shown value into formModel, advances, and
 * reconfigures the views; onClickBack does the reverse, and steps 5, 6 and 8 swap the text box for
 * a color card, a profile image and a company picker. Past the last step the form is sent with
 * role id 4, and on success an optional photo upload follows before a non-cancelable dialog whose
 * OK saves credentials and returns to onboarding. A server error instead walks the wizard back to
 * the field it names.
 */
package com.qualato.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.qualato.OnBoardingMainActivity;
import com.qualato.R;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.SelectableCompany;
import com.qualato.api.responcemodel.UploadedFile;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.base.BaseActivity;
import com.qualato.callback.IndexSelectionListener;
import com.qualato.callback.ItemSelectionListener;
import com.qualato.request.RegistrationRequestModel;
import com.qualato.ui.dialogs.ColorPickerDialog;
import com.qualato.ui.fragments.CompanyListFragment;
import com.qualato.ui.fragments.ImageSelectFragment;
import com.qualato.util.AppConstants;
import com.qualato.util.AppUtils;
import com.qualato.util.ImageFileCreator;
import com.qualato.util.UserPreferences;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class RegistrationActivity extends BaseActivity implements TextWatcher, IndexSelectionListener, ItemSelectionListener {
    public ConstraintLayout constraintVehicleColor;
    public EditText edtValue;
    public View frameLayout;
    public ImageView imgBackArrow;
    public ImageView imgForwardArrow;
    public ImageView imgProfile;
    ImageView imgProfilePlus;
    public CardView imgTarget;
    public ProgressBar progressBar;
    public BottomSheetBehavior<View> bottomSheet;
    public TextView txtAddVehicle;
    public TextView txtHeaderTitle;
    public TextView txtNetwork;
    public TextView txtPasswordHint;
    private Context context;
    private ArrayList<String> fieldTitles;
    private ArrayList<String> fieldHints;
    private RegistrationRequestModel formModel;
    /**
     * Index of the shown step, from 0 to fieldTitles.size() - 1. Titles and hints are looked up by
     * it on every move.
     */
    private int currentStep = 0;
    /**
     * Shared by the company list and the image picker; removeFragment removes whichever was set
     * last.
     */
    private Fragment currentFragment;
    /**
     * Set only by setProfileImage when a URI is given. While it is null, uploadProfile skips the
     * upload.
     */
    private File photoFile;
    /**
     * Holds the username from the form, not the address. Together with token it is saved as
     * credentials by goToOnboarding.
     */
    private String email;
    /**
     * The password value returned in the registration response.
     */
    private String token;

    /**
     * The enabled flag and the drawable are always set together so the arrow's look matches its
     * state; disableForwardArrow does the opposite.
     */
    private void enableForwardArrow() {
        imgForwardArrow.setEnabled(true);
        imgForwardArrow.setImageResource(R.drawable.ic_arrow_forward_enable);
    }

    private void updateProfilePlusVisibility() {
        // Shows the plus badge only while the profile image itself is visible, which the step
        // layouts do only on step 6.
        imgProfilePlus.setVisibility(imgProfile.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    /**
     * Copies the trimmed text box into the field for the step being left. Steps 5 and 6 have no
     * case, because the color comes from onIndexSelected and the photo from setProfileImage.
     */
    private void submitCurrentField() {
        switch (currentStep) {
            case 0:
                formModel.setFirstName(edtValue.getText().toString().trim());
                break;
            case 1:
                formModel.setEmail(edtValue.getText().toString().trim());
                break;
            case 2:
                formModel.setEvLicencePlate(edtValue.getText().toString().trim());
                break;
            case 3:
                formModel.setMake(edtValue.getText().toString().trim());
                break;
            case 4:
                formModel.setEvType(edtValue.getText().toString().trim());
                break;
            case 7:
                formModel.setUsername(edtValue.getText().toString().trim());
                break;
            case 8:
                formModel.setChargeTypeId(edtValue.getText().toString().trim());
                break;
            case 9:
                formModel.setMobileNo(edtValue.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    /**
     * Splits on spaces and keeps only the first two parts, so "Ana Maria Lopez" gives first name
     * "Ana" and last name "Maria". A name with no space is left as is, and no last name is set.
     */
    private void splitFullName() {
        String name = formModel.getFirstName();
        if (name.contains(" ")) {
            formModel.setFirstName(name.split(" ")[0]);
            formModel.setLastName(name.split(" ")[1]);
        }
    }

    /**
     * Receives the user id and email from the registration response and the username from the
     * form. The photo goes as a multipart file part, and the three text values go as text/plain
     * parts keyed by string resources.
     */
    private void uploadProfile(int userId, String getEmail, String getName) {
        if (photoFile != null) {
            HashMap<String, RequestBody> imagesMap = new HashMap<>();
            File file1 = photoFile;
            RequestBody requestFile = RequestBody.create(MediaType.get("image/*"), file1);
            MultipartBody.Part body = MultipartBody.Part.createFormData(getString(R.string.param_user_photo), file1.getName(),
                    requestFile);

            RequestBody name = RequestBody.create
                    (MediaType.get("text/plain"), getName);
            RequestBody email = RequestBody.create
                    (MediaType.get("text/plain"), getEmail);
            RequestBody id = RequestBody.create
                    (MediaType.get("text/plain"), String.valueOf(userId));

            imagesMap.put(getString(R.string.param_user_id), id);
            imagesMap.put(getString(R.string.param_user_name), name);
            imagesMap.put(getString(R.string.param_email), email);

            // Registration has already succeeded at this point, so an upload error still hides the
            // progress bar and shows the same success dialog.
            loader.add(api.callUpdateProfile(imagesMap, body).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(response -> handleProfileUpdate(response),
                            error -> {
                                hideProgress();
                                showAlertDialog(getString(R.string.lab_success_), getString(R.string.lab_registration_success));
                            }));

        } else {
            // With no chosen photo, the success dialog shows at once.
            showAlertDialog(getString(R.string.lab_success_), getString(R.string.lab_registration_success));
        }
    }

    /**
     * Both outcomes show the success dialog; only a successful upload also stores the chosen
     * vehicle color in preferences.
     */
    private void handleProfileUpdate(UploadedFile response) {
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success))) {
            showAlertDialog(getString(R.string.lab_success_), getString(R.string.lab_registration_success));
            UserPreferences.setVehicleColor(context, formModel.getVehicleColor());
        } else {
            hideProgress();
            showAlertDialog(getString(R.string.lab_success_), getString(R.string.lab_registration_success));
        }
    }

    private void handleRegisterResponse(GenericResponse<UserProfile> response) {
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success))) {
            // Preferences are reset before the upload starts, so the vehicle color written after a
            // successful upload is kept.
            UserPreferences.resetPreferences(context);
            token = response.getData().getPassword();
            email = formModel.getUsername();
            uploadProfile(response.getData().getId(), response.getData().getEmail(), email);
        } else {
            // On failure the message is shown, then handed to showFieldError to move the wizard
            // back.
            progressBar.setVisibility(View.GONE);
            AppUtils.showMessage(getCurrentFocus(), response.getMessage());
            showFieldError(response.getMessage());
        }
    }

    /**
     * Adds the fragment over the company list container instead of replacing it, so it stays until
     * removeFragment runs.
     */
    private void showFragment(String tag) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up);
        beginTransaction.add(R.id.frame_layout_network_list, currentFragment, tag);
        beginTransaction.commit();
    }

    private void showAlertDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        // Back and outside taps cannot dismiss the dialog. Only OK closes it, and OK always leads
        // to goToOnboarding.
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.lab_ok), (dialogInterface, i) -> {
            goToOnboarding();
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Does nothing unless the company picker is showing. False disables the arrow and also opens
     * the company list.
     */
    private void setForwardArrowEnabled(boolean value) {
        if (txtNetwork.getVisibility() == View.VISIBLE) {
            if (value) {
                imgForwardArrow.setEnabled(true);
                imgForwardArrow.setImageResource(R.drawable.ic_arrow_forward_enable);
            } else {
                imgForwardArrow.setEnabled(false);
                imgForwardArrow.setImageResource(R.drawable.ic_arrow_forward_disable);
                onClickNetWork();
            }
        }
    }

    private void showProfileFragment(String name) {
        if (!currentFragment.isVisible()) {
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            beginTransaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up);
            beginTransaction.replace(R.id.frameLayout, currentFragment, name);
            beginTransaction.commit();
        }
    }

    /**
     * The company list is requested with the stored email (see onClickNetWork), so a different
     * email, compared ignoring case, drops the chosen company. Nothing happens while no email has
     * been stored yet, as on the first pass through step 1.
     */
    private void clearNetworkOnChange(String newEmail) {
        if (!TextUtils.isEmpty(formModel.getEmail())) {
            if (!formModel.getEmail().equalsIgnoreCase(newEmail)) {
                txtNetwork.setText("");
                formModel.setCompanyId("");
                setForwardArrowEnabled(TextUtils.isEmpty(formModel.getCompanyId()));
            }
        }
    }

    // Moves back to the step before the one matching the server's error
    private void showFieldError(String message) {
        // Example: "Email Already Exists...!" sets step 2, and onClickBack lands on step 1, the
        // email field. The plate message lands on step 2 and the username message on step 7. An
        // unmatched message leaves currentStep unchanged, so the wizard just steps back one; a
        // null or empty message changes nothing.
        if (!TextUtils.isEmpty(message)) {
            edtValue.setFocusable(true);
            if (message.contains("Email Already Exists...!")) {
                currentStep = 2;
            } else if (message.contains("Vehicle License Plate Already Used")) {
                currentStep = 3;
            } else if (message.contains("Username Already Exists...!")) {
                currentStep = 8;
            }
            onClickBack();
        }
    }

    private void goToOnboarding() {
        // Saves the username and the returned password as credentials before onboarding starts on
        // a cleared task.
        UserPreferences.setSavedCredentials(this, email, token, true);
        Intent intent = new Intent(context, OnBoardingMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void submitRegistration() {
        splitFullName();
        progressBar.setVisibility(View.VISIBLE);
        // Role id 4 is the id LoginActivity routes to the driver screens.
        formModel.setRoleId(String.valueOf(4));
        formModel.setIsNotificationActive("true");
        AppUtils.logDebug(formModel.toString());
        // A network error only hides the progress bar. The wizard stays on its last step, so
        // forward can send again.
        loader.add(api.callRegistration(formModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            handleRegisterResponse(response);
        }, error -> hideProgress()));
    }

    /**
     * Returns true unless a step-specific rule fails. Steps without a case always pass, and the
     * check for empty text lives in onTextChanged.
     */
    private boolean isCurrentFieldValid() {
        boolean isCurrentFieldEmptyAble = true;
        switch (currentStep) {
            case 1:
                isCurrentFieldEmptyAble = (AppUtils.isValidText(edtValue.getText().toString().trim()));
                break;
            case 8:
                // If company selection is visible then check that value is added or not
                if (txtNetwork.getVisibility() == View.VISIBLE
                        && TextUtils.isEmpty(txtNetwork.getText().toString().trim())) {
                    isCurrentFieldEmptyAble = false;
                }
                break;
            case 9:
                // A value, once entered, must be 10 to 15 characters long
                if (edtValue.getText().toString().trim().length() > 0
                        && (edtValue.getText().toString().trim().length() < 10
                        || edtValue.getText().toString().trim().length() > 15)) {
                    // Example: 12 digits pass and 8 digits fail. An empty box passes here, though
                    // onTextChanged still needs text to enable the arrow.
                    isCurrentFieldEmptyAble = false;
                }
                break;
            default:
                break;
        }
        return isCurrentFieldEmptyAble;
    }

    /**
     * Restores the stored value for the step just entered and sets its keyboard type. Every step
     * except 9 clears the input filters, which drops step 9's 15-character limit when the user
     * moves back from it.
     */
    private void fillCurrentField() {
        switch (currentStep) {
            case 0:
                edtValue.setText(formModel.getFirstName());
                edtValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS
                        | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                edtValue.setFilters(new InputFilter[]{});
                break;
            case 1:
                edtValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                edtValue.setFilters(new InputFilter[]{});
                edtValue.setText(formModel.getEmail());
                break;
            case 2:
                edtValue.setText(formModel.getEvLicencePlate());
                edtValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                edtValue.setFilters(new InputFilter[]{});
                break;
            case 3:
                edtValue.setText(formModel.getMake());
                edtValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                edtValue.setFilters(new InputFilter[]{});
                break;
            case 4:
                edtValue.setText(formModel.getEvType());
                edtValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                edtValue.setFilters(new InputFilter[]{});
                break;
            case 5:
                edtValue.setText(formModel.getVehicleColor());
                edtValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                edtValue.setFilters(new InputFilter[]{});
                break;
            case 7:
                edtValue.setText(formModel.getUsername());
                edtValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                edtValue.setFilters(new InputFilter[]{});
                break;
            case 8:
                edtValue.setText(formModel.getChargeTypeId());
                edtValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                edtValue.setFilters(new InputFilter[]{});
                break;
            case 9:
                edtValue.setText(formModel.getMobileNo());
                edtValue.setMaxEms(15);
                edtValue.setInputType(InputType.TYPE_CLASS_NUMBER);
                // Step 9 takes digits only and caps input at 15 characters, the same upper bound
                // isCurrentFieldValid checks.
                edtValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                break;
            default:
                break;
        }
        // Puts the cursor after the restored text.
        edtValue.setSelection(edtValue.getText().length());
    }

    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    private void initViews() {
        context = this;
        fieldTitles = new ArrayList<>();
        fieldHints = new ArrayList<>();

        formModel = new RegistrationRequestModel();
        // White is the color sent if the user never picks one.
        formModel.setVehicleColor("#FFFFFF");
        Collections.addAll(fieldTitles, getResources().getStringArray(R.array.registration_field_title));
        Collections.addAll(fieldHints, getResources().getStringArray(R.array.registration_field_hint));
        // The bottom sheet holds the image picker and starts hidden; onClickProfile expands it.
        bottomSheet = BottomSheetBehavior.from(frameLayout);
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheet.setHideable(true);
        txtHeaderTitle.setText(fieldTitles.get(0));
        edtValue.setHint(fieldHints.get(0));
        // The activity is its own TextWatcher, so onTextChanged toggles the forward arrow.
        edtValue.addTextChangedListener(this);
        // Forward stays disabled until text is typed on step 0.
        imgForwardArrow.setEnabled(false);
        getWindow().setBackgroundDrawableResource(R.drawable.ic_main_bg);
        setupBottomSheet();
        imgTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showColorPicker();
            }
        });
    }

    @SuppressLint("NewApi")
    public void setProfileImage(Bitmap bitmap, Uri uri) {
        // The placeholder drawable is decoded only to read its size. That size is applied to the
        // image view, so a chosen bitmap shows at the same dimensions.
        Bitmap bitmap1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_add_profile_pic);
        int height = bitmap1.getHeight();
        int width = bitmap1.getWidth();
        imgProfile.getLayoutParams().height = height;
        imgProfile.getLayoutParams().width = width;
        if(bitmap!=null) {
            imgProfile.setImageBitmap(bitmap);
            imgProfile.setBackground(null);
        } else {
            imgProfile.setImageResource(R.drawable.ic_add_profile_pic);
        }
        if (uri != null) {
            // Above Marshmallow the file comes from ImageFileCreator; otherwise the URI's path is
            // used directly.
            if (AppConstants.sdkVersion > Build.VERSION_CODES.M) {
                ImageFileCreator createFile = new ImageFileCreator(context);
                String imagePath = createFile.createImageFile();
                photoFile = new File(imagePath);
            } else {
                photoFile = new File(uri.getPath());
            }
        }
        // The sheet hides after every call, even when the bitmap is null.
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    private void removeFragment() {
        if (currentFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // No enter animation, only the slide-out.
            transaction.setCustomAnimations(0, R.anim.slide_out_up);
            transaction.remove(currentFragment);
            transaction.commit();
        }
    }

    private void setupBottomSheet() {
        bottomSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View view, int i) {

            }

            @Override
            public void onSlide(View view, float v) {
                // An offset of 0 is the collapsed position, so the shown fragment is removed once
                // the sheet slides down to it.
                if (v == 0.0) {
                    removeFragment();
                }
            }
        });
    }

    private void disableForwardArrow() {
        imgForwardArrow.setEnabled(false);
        imgForwardArrow.setImageResource(R.drawable.ic_arrow_forward_disable);
    }

    /**
     * The color int is formatted as hex. 0x00FF00 gives "#00FF00", but an opaque int such as
     * 0xFFFF0000 is negative and gives all eight digits, "#FFFF0000".
     */
    @Override
    public void onIndexSelected(int color) {
        imgTarget.setCardBackgroundColor(color);
        formModel.setVehicleColor(String.format("#%06X", color));
    }

    /**
     * Stores the company name for display and its id for the request; the non-empty id enables
     * forward.
     */
    @Override
    public void onItemSelected(SelectableCompany company) {
        txtNetwork.setText(company.getName());
        formModel.setCompanyId(String.valueOf(company.getCompanyId()));
        setForwardArrowEnabled(!TextUtils.isEmpty(formModel.getCompanyId()));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are dropped.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Image selection results are passed on to ImageSelectFragment
                case 1011:
                case 1012:
                case 1013:
                    // Forwarded only when the fragment in frameLayout is the image picker.
                    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frameLayout);
                    if (fragment instanceof ImageSelectFragment)
                        fragment.onActivityResult(requestCode, resultCode, data);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // An expanded picker sheet is collapsed first. Otherwise back moves one step, and on step
        // 0 onClickBack finishes the activity.
        if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            onClickBack();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        // initViews uses the bound view fields, so ButterKnife must bind them first.
        ButterKnife.bind(this);
        initViews();

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text changes while the box is hidden are ignored, such as the color value
        // fillCurrentField writes on step 5.
        if (edtValue.getVisibility() == View.VISIBLE) {
            if (currentStep == 1) {
                if (!TextUtils.isEmpty(formModel.getEmail()) && formModel.getEmail().equalsIgnoreCase("sdf")) {
                    txtNetwork.setText("");
                    formModel.setCompanyId("");
                    setForwardArrowEnabled(TextUtils.isEmpty(formModel.getCompanyId()));
                }
            }
            // && binds tighter than ||. Step 7 enables forward whenever isCurrentFieldValid
            // passes, and it has no rule for step 7. Steps 3 and 5 always enable forward, and any
            // other step needs non-empty text that passes validation. Example: on step 9, "12345"
            // disables the arrow and "0123456789" enables it.
            if ((currentStep == 7) ? isCurrentFieldValid() :
                    (currentStep == 5 || currentStep == 3) || s != null && s.length() > 0 && isCurrentFieldValid())
                enableForwardArrow();
            else
                disableForwardArrow();
        }
    }

    public void onClickBack() {
        // Step 0 has nothing before it, so back finishes the activity.
        if (currentStep >= 1) {
            currentStep -= 1;
            edtValue.setHint(fieldHints.get(currentStep));
            txtHeaderTitle.setText(fieldTitles.get(currentStep));
            // Each branch sets which input is shown for the step now current: 6 the profile image,
            // 5 the color card, 3 the text box with the add-vehicle label, 8 the company picker,
            // and any other step the plain text box.
            if (currentStep == 6) {
                AppUtils.hideKeyboard(this);
                edtValue.setVisibility(View.GONE);
                imgProfile.setVisibility(View.VISIBLE);
                enableForwardArrow();
                txtNetwork.setVisibility(View.GONE);
                constraintVehicleColor.setVisibility(View.GONE);
                txtPasswordHint.setVisibility(View.GONE);
                txtAddVehicle.setVisibility(View.GONE);
            } else if (currentStep == 5) {
                AppUtils.hideKeyboard(this);
                edtValue.setVisibility(View.GONE);
                imgProfile.setVisibility(View.GONE);
                txtNetwork.setVisibility(View.GONE);
                constraintVehicleColor.setVisibility(View.VISIBLE);
                enableForwardArrow();
                txtPasswordHint.setVisibility(View.GONE);
                txtAddVehicle.setVisibility(View.GONE);
            } else if (currentStep == 3) {
                edtValue.setVisibility(View.VISIBLE);
                imgProfile.setVisibility(View.GONE);
                txtNetwork.setVisibility(View.GONE);
                constraintVehicleColor.setVisibility(View.GONE);
                txtPasswordHint.setVisibility(View.GONE);
                txtAddVehicle.setVisibility(View.VISIBLE);
            } else if (currentStep == 8) {
                edtValue.setVisibility(View.GONE);
                imgProfile.setVisibility(View.GONE);
                txtNetwork.setVisibility(View.VISIBLE);
                setForwardArrowEnabled(!TextUtils.isEmpty(formModel.getCompanyId()));
                constraintVehicleColor.setVisibility(View.GONE);
                txtPasswordHint.setVisibility(View.GONE);
                txtAddVehicle.setVisibility(View.GONE);

            } else {
                edtValue.setVisibility(View.VISIBLE);
                imgProfile.setVisibility(View.GONE);
                txtNetwork.setVisibility(View.GONE);
                constraintVehicleColor.setVisibility(View.GONE);
                txtPasswordHint.setVisibility(View.GONE);
                txtAddVehicle.setVisibility(View.GONE);
            }
            // Runs after the visibility changes so the restored text and input type apply to the
            // box now shown.
            fillCurrentField();
        } else {
            finish();
        }
        // The plus icon follows the profile image's visibility after every move.
        updateProfilePlusVisibility();
    }

    public void onClickForward() {
        // Must run before submitCurrentField, because that call would overwrite the stored email
        // the new text is compared with.
        if (currentStep == 1) {
            clearNetworkOnChange(edtValue.getText().toString());
        }
        submitCurrentField();
        // With N titles, forward advances while currentStep is at most N - 2. On the last step, N
        // - 1, it sends the registration instead. Example: 10 titles give steps 0 to 9, and
        // forward on step 9 submits.
        if (fieldTitles.size() - 2 >= currentStep) {
            currentStep += 1;
            txtHeaderTitle.setText(fieldTitles.get(currentStep));
            edtValue.setHint(fieldHints.get(currentStep));
            if (currentStep == 6) {
                AppUtils.hideKeyboard(this);
                edtValue.setVisibility(View.GONE);
                txtNetwork.setVisibility(View.GONE);
                imgProfile.setVisibility(View.VISIBLE);
                constraintVehicleColor.setVisibility(View.GONE);
                enableForwardArrow();
                txtPasswordHint.setVisibility(View.GONE);
                txtAddVehicle.setVisibility(View.GONE);
            } else if (currentStep == 5) {
                AppUtils.hideKeyboard(this);
                edtValue.setVisibility(View.GONE);
                txtNetwork.setVisibility(View.GONE);
                imgProfile.setVisibility(View.GONE);
                constraintVehicleColor.setVisibility(View.VISIBLE);
                enableForwardArrow();
                txtPasswordHint.setVisibility(View.GONE);
                txtAddVehicle.setVisibility(View.GONE);
            } else if (currentStep == 4) {
                edtValue.setVisibility(View.VISIBLE);
                txtNetwork.setVisibility(View.GONE);
                imgProfile.setVisibility(View.GONE);
                constraintVehicleColor.setVisibility(View.GONE);
                txtPasswordHint.setVisibility(View.GONE);
                enableForwardArrow();
                txtAddVehicle.setVisibility(View.VISIBLE);
            } else if (currentStep == 3) {
                edtValue.setVisibility(View.VISIBLE);
                txtNetwork.setVisibility(View.GONE);
                imgProfile.setVisibility(View.GONE);
                constraintVehicleColor.setVisibility(View.GONE);
                txtPasswordHint.setVisibility(View.GONE);
                txtAddVehicle.setVisibility(View.VISIBLE);
            } else if (currentStep == 8) {
                AppUtils.hideKeyboard(this);
                edtValue.setVisibility(View.GONE);
                imgProfile.setVisibility(View.GONE);
                txtNetwork.setVisibility(View.VISIBLE);
                // Entering step 8 with no company chosen disables forward and opens the company
                // list at once.
                setForwardArrowEnabled(!TextUtils.isEmpty(formModel.getCompanyId()));
                constraintVehicleColor.setVisibility(View.GONE);
                txtPasswordHint.setVisibility(View.GONE);
                txtAddVehicle.setVisibility(View.GONE);

            } else {
                edtValue.setVisibility(View.VISIBLE);
                imgProfile.setVisibility(View.GONE);
                txtNetwork.setVisibility(View.GONE);
                constraintVehicleColor.setVisibility(View.GONE);
                txtPasswordHint.setVisibility(View.GONE);
                txtAddVehicle.setVisibility(View.GONE);
            }
            fillCurrentField();
        } else {
            submitRegistration();
        }
        updateProfilePlusVisibility();
    }

    public void onClickNetWork() {
        Bundle bundle1 = new Bundle();
        // The stored email is passed to the company list fragment as an argument.
        bundle1.putString(getString(R.string.intent_key_for_registration_email), formModel.getEmail());
        currentFragment = new CompanyListFragment();
        currentFragment.setArguments(bundle1);
        showFragment(currentFragment.getClass().getSimpleName());
    }

    public void onClickProfile() {
        // 3 is the value of STATE_EXPANDED, so an already expanded sheet is left as is.
        if (bottomSheet.getState() != 3) {
            bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        currentFragment = new ImageSelectFragment();
        showProfileFragment(ImageSelectFragment.class.getSimpleName());

    }

    /**
     * Both this and beforeTextChanged are empty; the forward arrow is driven only from
     * onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }

    public void showColorPicker() {
        // The activity is passed for both constructor arguments.
        new ColorPickerDialog(this, this).show();
    }
}
