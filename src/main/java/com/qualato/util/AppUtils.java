/*
 * Static helpers used across the screens: they show Snackbar or Toast messages, show and hide the
 * soft keyboard, size bottom sheets from the screen height, fade a view through a ConstraintSet,
 * log under one tag, turn throwables into text, pick battery icons and vehicle colours, validate
 * email, phone and password input, open links, set window input modes, copy login data into
 * UserPreferences, move a map camera and build DriverDetailsForServiceRequest objects. The class
 * keeps no state of its own besides the log tag. Many public names forward to one shared
 * implementation, so every name in such a group behaves the same way.
 */
package com.qualato.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.qualato.R;
import com.qualato.api.responcemodel.DriverDetailsForServiceRequest;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.api.responcemodel.campusselection.CampusListModel;
import com.qualato.api.responcemodel.checkinlist.CheckInListCommon;
import com.qualato.api.responcemodel.request.CustomerServiceHeader;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Static helpers shared by the screens: messages, keyboard, logging, validation and sizes.
 */
public class AppUtils {

    /**
     * Tag for every message written through log and the names that forward to it, so they can be
     * filtered together in logcat.
     */
    private static final String TAG = "Qualato";

    /**
     * Returns true only when the connectivity service exists and reports an active network that is
     * connected; a missing service or no active network both give false rather than throwing.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Shows a long Snackbar anchored to view; a null view or a null message is ignored, because
     * Snackbar.make needs a view from which to find its parent.
     */
    public static void showMessage(View view, String message) {
        if (view != null && message != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * This name and showSnackbar below are other spellings of showMessage(View, String), with the
     * same null checks.
     */
    public static void showSnackBar(View view, String message) {
        showMessage(view, message);
    }

    public static void showSnackbar(View view, String message) {
        showMessage(view, message);
    }

    /**
     * Shows a long Toast with no null checks of its own; showToast forwards here.
     */
    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showToast(Context context, String message) {
        showMessage(context, message);
    }

    /**
     * When no view has focus, a new unattached View is used so there is still a view whose window
     * token can be passed; a view never added to a window returns a null token.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Focus is requested first because the input method shows the keyboard for the focused view;
     * SHOW_IMPLICIT marks the request as not an explicit user action.
     */
    public static void showKeyboard(EditText editText) {
        editText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Height in pixels from the current display metrics, from which both sheet sizes below are
     * derived.
     */
    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Half the screen height with integer division, e.g. 2001 px gives 1000.
     */
    public static int getPeekHeight(Activity activity) {
        return getScreenHeight(activity) / 2;
    }

    /**
     * Multiplies before dividing so the fraction is not lost: 2000 px gives 6000 / 4 = 1500,
     * whereas computing 3 / 4 first would give 0.
     */
    public static int getBottomSheetHeight(Activity activity) {
        return getScreenHeight(activity) * 3 / 4;
    }

    /**
     * Changes only the height of the params object passed in, to half the display height; width
     * and the other fields stay as they were.
     */
    public static void adjustLayoutParams(Context context, ViewGroup.LayoutParams params) {
        params.height = context.getResources().getDisplayMetrics().heightPixels / 2;
    }

    /**
     * Copies the layout's current constraints into the set before changing alpha, so applying the
     * set does not reset other views to whatever the set held before; slideOffset is used directly
     * as the alpha of viewId.
     */
    public static void animateLayout(ConstraintSet constraintSet, ConstraintLayout layout, int viewId, float slideOffset) {
        constraintSet.clone(layout);
        constraintSet.setAlpha(viewId, slideOffset);
        constraintSet.applyTo(layout);
    }

    /**
     * This and the four methods below are other names for animateLayout, taking identical
     * arguments.
     */
    public static void applyAlpha(ConstraintSet constraintSet, ConstraintLayout layout, int viewId, float slideOffset) {
        animateLayout(constraintSet, layout, viewId, slideOffset);
    }

    public static void applyConstraintSet(ConstraintSet constraintSet, ConstraintLayout layout, int viewId, float slideOffset) {
        animateLayout(constraintSet, layout, viewId, slideOffset);
    }

    public static void applyEmptyViewProgress(ConstraintSet constraintSet, ConstraintLayout layout, int viewId, float slideOffset) {
        animateLayout(constraintSet, layout, viewId, slideOffset);
    }

    public static void setConstraintAlpha(ConstraintSet constraintSet, ConstraintLayout layout, int viewId, float slideOffset) {
        animateLayout(constraintSet, layout, viewId, slideOffset);
    }

    public static void setViewAlpha(ConstraintSet constraintSet, ConstraintLayout layout, int viewId, float slideOffset) {
        animateLayout(constraintSet, layout, viewId, slideOffset);
    }

    /**
     * String.valueOf makes a null message log as the text null instead of passing null to Log.d.
     */
    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    /**
     * All four names forward to log, so they share its tag and its debug level.
     */
    public static void logDebug(String message) {
        log(message);
    }

    public static void logMessage(String message) {
        log(message);
    }

    public static void printLog(String message) {
        log(message);
    }

    public static void logError(String message) {
        log(message);
    }

    /**
     * Prints the throwable's full trace, including any cause lines printStackTrace adds, into
     * memory and returns it as one string.
     */
    public static String getStackTrace(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /**
     * Both single-argument names return the same full trace text as getStackTrace.
     */
    public static String getExceptionDetails(Throwable throwable) {
        return getStackTrace(throwable);
    }

    public static String getErrorMessage(Throwable throwable) {
        return getStackTrace(throwable);
    }

    /**
     * Picks a user-facing string: any IOException, including its subclasses, maps to the
     * no-connection text, and every other throwable maps to the general API error text.
     */
    public static String getErrorMessage(Context context, Throwable throwable) {
        if (throwable instanceof IOException) {
            return context.getString(R.string.lab_no_internet_connection);
        }
        return context.getString(R.string.lab_error_api);
    }

    /**
     * Upper bounds are inclusive: null or up to 20 gives low (negatives too), 21 to 50 half, 51 to
     * 80 high, and above 80 full.
     */
    @DrawableRes
    public static int getBatteryIcon(Integer percent) {
        if (percent == null || percent <= 20) {
            return R.drawable.ic_battery_low;
        } else if (percent <= 50) {
            return R.drawable.ic_battery_half;
        } else if (percent <= 80) {
            return R.drawable.ic_battery_high;
        }
        return R.drawable.ic_battery_full;
    }

    /**
     * Any RuntimeException from Color.parseColor, such as for an unrecognised colour string or
     * null, falls back to the grey resource instead of reaching the caller.
     */
    @ColorInt
    public static int getColorForVehicle(Context context, String colorHex) {
        try {
            return Color.parseColor(colorHex);
        } catch (RuntimeException e) {
            return ContextCompat.getColor(context, R.color.grey);
        }
    }

    /**
     * Same parsing and grey fallback as getColorForVehicle.
     */
    @ColorInt
    public static int getDriverColor(Context context, String colorHex) {
        return getColorForVehicle(context, colorHex);
    }

    /**
     * Builds an HTML fragment with the licence plate in bold followed by the EV type. Null or
     * empty parts become empty text and both parts are HTML-escaped, so a plate A&B is sent as
     * A&amp;B, and a missing plate yields <b></b> followed by the type.
     */
    public static String getVehicleDetailsHtml(Context context, CheckInListCommon checkIn) {
        String licencePlate = TextUtils.isEmpty(checkIn.geteVLicencePlate()) ? "" : checkIn.geteVLicencePlate();
        String evType = TextUtils.isEmpty(checkIn.geteVType()) ? "" : checkIn.geteVType();
        return "<b>" + TextUtils.htmlEncode(licencePlate) + "</b> " + TextUtils.htmlEncode(evType);
    }

    /**
     * Null or empty input is rejected before the platform email pattern is applied.
     */
    public static boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Applies two checks: the platform phone pattern must accept the text, and then only its
     * digits are counted, which must number 10 to 15, so separators and a leading plus do not
     * count; +1 617 555 0100 has 11 digits.
     */
    public static boolean isValidMobile(CharSequence mobile) {
        if (TextUtils.isEmpty(mobile) || !Patterns.PHONE.matcher(mobile).matches()) {
            return false;
        }
        int digits = mobile.toString().replaceAll("\\D", "").length();
        return digits >= 10 && digits <= 15;
    }

    /**
     * Same checks as isValidMobile.
     */
    public static boolean isValidPhone(String phone) {
        return isValidMobile(phone);
    }

    public static boolean isValidText(String text) {
        return isValidEmail(text);
    }

    /**
     * Requires at least eight characters, with at least one ASCII letter and one digit anywhere;
     * abcdefg1 passes, abcdefgh and 12345678 fail, and null fails without throwing.
     */
    public static boolean isValidPassword(String password) {
        return password != null && password.length() >= 8
                && password.matches(".*[A-Za-z].*") && password.matches(".*[0-9].*");
    }

    /**
     * A context that is not an Activity has no task in which to start the viewer, so NEW_TASK is
     * added; Activity callers start it in their own task.
     */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Keeps the soft keyboard hidden when the window gets focus and lets the window draw the
     * system bar backgrounds.
     */
    public static void initActivity(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * Replaces the whole soft-input mode: the window pans to keep the focused field visible
     * instead of resizing, and the keyboard starts hidden.
     */
    public static void prepareScreen(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Copies the vehicle colour and the fleet charging value from the stored login response into
     * their own preferences; when no login response is stored, nothing is written.
     */
    public static void onUserLoggedIn(Activity activity) {
        UserProfile profile = UserPreferences.getLoginResponse(activity);
        if (profile != null) {
            UserPreferences.setVehicleColor(activity, profile.getVehicleColor());
            UserPreferences.setAttendantVehicleOrDriver(activity, profile.getFleetCharging());
        }
    }

    /**
     * Jumps the camera to latLng at the given zoom without animation; a null map or a null
     * position makes this a no-op.
     */
    public static void moveCamera(Context context, GoogleMap googleMap, LatLng latLng, float zoomLevel) {
        if (googleMap != null && latLng != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel));
        }
    }

    /**
     * Copies a service request header's fields into a new details object; the numeric id is turned
     * into text with String.valueOf.
     */
    public static DriverDetailsForServiceRequest toServiceRequestDetails(CustomerServiceHeader header) {
        DriverDetailsForServiceRequest details = new DriverDetailsForServiceRequest();
        details.setRequestId(String.valueOf(header.getId()));
        details.setCampusId(TextUtils.isEmpty(header.getStatusId()) ? String.valueOf(1) : header.getStatusId());
        details.setCampusName(header.getCampusName());
        details.setLastName(header.getDriver());
        details.setEmail(header.getEmail());
        details.setMobileNumber(header.getPhone());
        details.setLicensePlate(header.getLicencePlate());
        details.setPhotoUrl(header.getUserPhoto());
        return details;
    }

    /**
     * Copies the driver's profile fields into a new details object; with no campus, the campus id
     * falls back to 1 and the campus name is left unset.
     */
    public static DriverDetailsForServiceRequest toServiceRequestDetailsForDriver(UserProfile driver, CampusListModel campus) {
        DriverDetailsForServiceRequest details = new DriverDetailsForServiceRequest();
        details.setDriverId(driver.getId());
        details.setFirstName(driver.getFirstName());
        details.setLastName(driver.getLastName());
        details.setEmail(driver.getEmail());
        details.setMobileNumber(driver.getMobileNo());
        details.setLicensePlate(driver.getEvLicensePlate());
        details.setVehicleColor(driver.getVehicleColor());
        details.setPhotoUrl(driver.getUserPhoto());
        details.setCompanyId(driver.getCompanyId());
        details.setCompanyName(driver.getCompanyName());
        details.setCampusId(String.valueOf(campus != null ? campus.getCampusId() : 1));
        if (campus != null) {
            details.setCampusName(campus.getCampusName());
        }
        return details;
    }
}
