/*
 * Lets the user take a photo or pick one from the gallery, crops it to a square, and hands the
 * bitmap and URI to the host screen. Each path first asks for permissions through RxPermissions,
 * then starts an activity for a result. The camera writes straight into a temporary file, while a
 * gallery image is first copied into that file by saveImageFromUri. Both paths reach startCrop.
 * The crop result, or the lack of a crop app, leads to deliverImage, which decodes the file,
 * passes it to the host and removes this fragment.
 */
package com.qualato.ui.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualato.R;
import com.qualato.base.BaseFragment;
import com.qualato.ui.activities.AttendantMapActivity;
import com.qualato.ui.activities.DriverMapActivity;
import com.qualato.ui.activities.RegistrationActivity;
import com.qualato.util.AppConstants;
import com.qualato.util.AppUtils;
import com.qualato.util.ImageFileCreator;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.FileOutputStream;
import java.io.InputStream;

public class ImageSelectFragment extends BaseFragment {

    /**
     * Context kept from onAttach. initHelpers casts it to Activity, so the host must be an
     * Activity.
     */
    private Context context2;
    private View rootView;

    /* Helper Classes*/
    private RxPermissions permissionHelper;
    private ImageFileCreator tempFileHelper;

    /**
     * URI of the current image. The camera path sets it, a copied file or the crop output replaces
     * it, and deliverImage reads it.
     */
    private Uri imageUri;
    private Unbinder unbinder;
    private Bitmap bitmap;

    /**
     * Copies the picked image to a temporary file and starts cropping it.
     */
    private void saveImageFromUri(Uri imageUri) {
        // The picked content is copied into the temp file, so cropping works on the app's own file
        // rather than on the picker's URI.
        try {
            InputStream input = getContext().getContentResolver().openInputStream(imageUri);
            FileOutputStream fos = new FileOutputStream(tempFileHelper.getFile());
            tempFileHelper.copyStream(input, fos);
            fos.close();
            input.close();

            // Above SDK 23 this builds a FileProvider content URI with the authority package name
            // plus ".provider". At 23 or below it uses a plain file URI.
            if (AppConstants.SDK_VERSION > 23) {
                this.imageUri = FileProvider.getUriForFile(getContext(),
                        getContext().getApplicationContext().getPackageName() + ".provider",
                        tempFileHelper.getFile());
            } else {
                this.imageUri = Uri.fromFile(tempFileHelper.getFile());
            }
            startCrop();
        } catch (Exception e) {
            // Any failure while copying is only logged. Cropping then does not start and the
            // fragment stays open.
            AppUtils.logMessage("camera Error while creating temp file " + e);
        }
    }

    /**
     * method to initialise helper class object.
     */
    private void initHelpers() {
        permissionHelper = new RxPermissions((Activity) context2);
        tempFileHelper = new ImageFileCreator(context2);
    }

    /**
     * Requests the camera and storage permissions and opens the camera.
     */
    @SuppressLint("CheckResult")
    private void requestCameraCapture() {
        // Both permissions are requested together, and granted is true only if every one was
        // granted.
        permissionHelper
                .request(android.Manifest.permission.CAMERA,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        Intent takePictureIntent = new Intent(
                                MediaStore.ACTION_IMAGE_CAPTURE);
                        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // The temp file URI is created first and passed as EXTRA_OUTPUT, so the
                        // camera app writes the full photo there. startCrop later reads the same
                        // imageUri.
                        imageUri = tempFileHelper.createUri(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        // The camera is started only if some activity can handle the intent.
                        // Otherwise a snackbar explains why.
                        if (!getContext().getPackageManager().queryIntentActivities(takePictureIntent, 0).isEmpty()) {
                            // The result is requested through the host activity, with a request
                            // code from resources that onActivityResult compares against.
                            getActivity().startActivityForResult(takePictureIntent, getResources().getInteger(R.integer.request_code_for_open_camera));
                        } else {
                            AppUtils.showSnackbar(rootView
                                    ,
                                    getString(R.string.lab_no_app_found_for_camera));
                        }
                    } else {
                        // When both permissions are denied, only the camera message is shown.
                        if (!permissionHelper.isGranted((Manifest.permission.CAMERA))) {
                            Toast.makeText(getContext(),
                                    getString(R.string.lab_camera_permission_not_granted)
                                    , Toast.LENGTH_SHORT).show();
                        } else if (!permissionHelper.isGranted((Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                            Toast.makeText(getContext(),
                                    getString(R.string.lab_storage_permission_not_granted), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Intent to start the crop interface
     */
    private void startCrop() {
        try {
            // Uses the platform crop action. If no app handles it, ActivityNotFoundException is
            // raised and the uncropped image is delivered as it is.
            Intent cropIntent = new Intent("com.android.camera.action.CROP");
            // Above SDK 23 the URI gets read and write grants and is also the output target. At 23
            // or below only the data and the image type are set.
            if (AppConstants.SDK_VERSION > 23) {
                cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                cropIntent.setData(imageUri);
            } else {
                cropIntent.setDataAndType(imageUri, "image/*");
            }
            cropIntent.putExtra("crop", "true");
            // Asks for a 1:1 aspect ratio and a 300 by 300 output. return-data asks the crop app
            // to return the bitmap in the result extras under "data".
            cropIntent.putExtra("aspectX", 1);
            cropIntent.putExtra("aspectY", 1);
            cropIntent.putExtra("scale", true);
            cropIntent.putExtra("outputX", 300);
            cropIntent.putExtra("outputY", 300);
            cropIntent.putExtra("return-data", true);
            getActivity().startActivityForResult(cropIntent, getResources().getInteger(R.integer.request_code_for_open_crop));
        } catch (ActivityNotFoundException anfe) {
            deliverImage();
        }
    }

    /**
     * This method handles to pick media file from external storage.
     */
    @SuppressLint("CheckResult")
    private void pickFromGallery() {
        permissionHelper
                .request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .subscribe(granted -> {
                    if (granted) {
                        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        i.setType("image/*");
                        i.setAction(Intent.ACTION_GET_CONTENT);
                        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // The persistable grant flag is added only from API 19.
                        if (Build.VERSION.SDK_INT >= 19) {
                            i.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                        }
                        // saveImageFromUri replaces this temp URI once a picked image has been
                        // copied.
                        imageUri = tempFileHelper.createUri(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        if (!getContext().getPackageManager().queryIntentActivities(i, 0).isEmpty()) {
                            getActivity().startActivityForResult(Intent.createChooser(i, getString(R.string.lab_select_image)),
                                    getResources().getInteger(R.integer.request_code_for_open_gallery));
                        } else {
                            AppUtils.showSnackbar(rootView
                                    ,
                                    getString(R.string.lab_no_app_found_for_pick_up_image));
                        }
                    } else {
                        AppUtils.showSnackbar(rootView
                                ,
                                getString(R.string.lab_storage_permission_not_granted));
                    }
                });
    }

    /* send image to parent through interface so that it can display and upload the image*/
    private void deliverImage() {
        // A URI string containing "content" is resolved as a content path, any other as a file
        // path, before decoding. A null imageUri skips both decoding and delivery.
        try {
            if (imageUri != null) {
                BitmapFactory.Options o = new BitmapFactory.Options();
                AppUtils.logMessage(imageUri.toString());
                if (imageUri.toString().contains("content")) {
                    bitmap = BitmapFactory.decodeFile(tempFileHelper.resolveContentPath(imageUri.toString()));
                } else {
                    bitmap = BitmapFactory.decodeFile(tempFileHelper.resolveFilePath(imageUri.toString()), o);
                }
                /* Notifying the image back to the parent class*/
                if (getActivity() instanceof RegistrationActivity) {
                    ((RegistrationActivity) getActivity()).setProfileImage(bitmap, imageUri);
                } else if (getActivity() instanceof AttendantMapActivity) {
                    // The attendant host is reached through MyDetailsFragment, looked up by its
                    // simple class name as tag, and the driver host the same way through
                    // DriverMyDetailsFragment. A NullPointerException from a missing fragment is
                    // caught and logged.
                    MyDetailsFragment myFragment = (MyDetailsFragment) getActivity().getSupportFragmentManager().findFragmentByTag(MyDetailsFragment.class.getSimpleName());
                    myFragment.viewModel.setProfileImage(bitmap, imageUri);
                } else if (getActivity() instanceof DriverMapActivity) {
                    DriverMyDetailsFragment myFragment = (DriverMyDetailsFragment) getActivity().getSupportFragmentManager().findFragmentByTag(DriverMyDetailsFragment.class.getSimpleName());
                    myFragment.viewModel.setProfileImage(bitmap, imageUri);
                }
            }
        } catch (NullPointerException e) {
            AppUtils.logMessage(AppUtils.getStackTrace(e));
        }
        // The fragment is removed whatever happened above. commitAllowingStateLoss lets this run
        // from a result callback that may arrive after the host saved its state.
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(0, R.anim.slide_out_up);
        ft.remove(this);
        ft.commitAllowingStateLoss();
    }

    /* Closes the fragment if it is attached to an activity*/
    private void closeFragment() {
        // Closes only while attached to an activity, and uses a plain commit, unlike deliverImage.
        if (getActivity() != null) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(0, R.anim.slide_out_up);
            ft.remove(ImageSelectFragment.this);
            ft.commit();
        }
    }

    /* View click listener for cancel button*/
    public void onClickcancel() {
        closeFragment();
    }

    /* View click listener for gallery button*/
    public void onClickGallery() {
        pickFromGallery();
    }

    /* View click listener for take photo button*/
    public void onClickTakePhoto() {
        requestCameraCapture();
    }

    /* View click listener for click back button*/
    public void onClickBack() {
        closeFragment();
    }

    /**
     * Releases the view bindings.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Clears the click listeners that ButterKnife bound in onCreateView.
        unbinder.unbind();
    }

    /**
     * Provides the entry point for the Android UI toolkit to create view for a fragment.
     *
     * @return View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_image_select, container, false);
        // ButterKnife binds the click methods to the views before the helpers are built.
        unbinder = ButterKnife.bind(this, rootView);
        /* initializing the helper Classes*/
        initHelpers();
        return rootView;
    }

    /**
     * A result has been returned from capturing photo from camera, selecting photo from gallery
     * or cropping the photo.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera result: the photo is already in imageUri, so a successful capture goes straight
        // to cropping.
        if (requestCode == getResources().getInteger(R.integer.request_code_for_open_camera) && resultCode == Activity.RESULT_OK) {
            startCrop();
        } else if (requestCode == getResources().getInteger(R.integer.request_code_for_open_gallery) && resultCode == Activity.RESULT_OK) {
            // Gallery result: the picked URI is copied into the temp file and then cropped.
            Uri imageUri = data.getData();
            saveImageFromUri(imageUri);
        } else if (requestCode == getResources().getInteger(R.integer.request_code_for_open_crop)) {
            Uri imageUri;
            if (data != null && data.getExtras() != null) {
                bitmap = data.getExtras().getParcelable("data");
                if (bitmap != null) {
                    imageUri = tempFileHelper.saveBitmap(getContext(), bitmap);
                } else {
                    imageUri = data.getData() != null ? Uri.parse(data.getData().toString()) : this.imageUri;
                }
                this.imageUri = imageUri;
            } else if (resultCode != Activity.RESULT_OK) {
                return;
            }
            deliverImage();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        context2 = context;
    }
}
