/*
 * Static accessors over one private SharedPreferences file whose name and keys come from string
 * resources. Every method first calls initPreferences, which reloads the preferences object and
 * opens a fresh editor into the shared static fields, so callers need no setup. Writes use apply,
 * which saves asynchronously. The login profile is kept as a single Gson JSON string: each field
 * setter reads and deserializes it, changes one property, and writes the whole string back. The
 * short named setters forward to these numbered ones.
 */
package com.qualato.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.qualato.R;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.api.responcemodel.campusselection.CampusListModel;
import com.qualato.api.responcemodel.checkin.DriverCheckInResponse;
import com.qualato.ui.fragments.DriverCheckInFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

public class UserPreferences {
    /**
     * Both fields are replaced on every initPreferences call and reflect the last Context passed
     * in.
     */
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;

    /**
     * Defaults to false until markDriverCheckInFragmentShown runs; the key is the fragment's
     * simple class name.
     */
    public static boolean isDriverCheckInFragmentShown(Context context) {
        initPreferences(context);
        return prefs.getBoolean(DriverCheckInFragment.class.getSimpleName(), false);
    }

    /**
     * Once set, this flag stays true, because neither resetPreferences nor clearSession touches
     * this key.
     */
    public static void markDriverCheckInFragmentShown(Context context) {
        initPreferences(context);
        editor.putBoolean(DriverCheckInFragment.class.getSimpleName(), true);
        editor.apply();
    }

    public static String getFcmToken(Context context) {
        initPreferences(context);
        // Returns an empty string when no token has been stored.
        return prefs.getString(context.getString(R.string.key_fcm_token), "");
    }

    public static void setFcmToken(Context context, String token) {
        initPreferences(context);
        editor.putString(context.getString(R.string.key_fcm_token), token);
        editor.apply();
    }

    /**
     * Lint warns about edit() without a commit; each caller applies the editor later.
     */
    @SuppressLint("CommitPrefEdits")
    private static void initPreferences(Context context) {
        // getSharedPreferences returns the same instance for a given name within a process, so
        // fetching it again keeps one shared store.
        prefs = context.getSharedPreferences(context.getString(R.string.key_qualato), Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Clears per-user stored state. It blanks the login JSON, last check-in, previous session,
     * selected campus, vehicle colour and campus filter name, and zeroes the filter id and
     * attendant id. The FCM token, saved credentials, coordinates, the attendant vehicle-or-driver
     * value and the fragment-shown flag are left as they are.
     */
    public static void resetPreferences(Context context) {
        initPreferences(context);
        setLoginResponse(context, "");
        setLastCheckInDetails(context, "");
        setPreviousSessionDetails(context, "");
        setSelectedCampus(context, "");
        setCampusFilterId(context, 0);
        setCampusFilterName(context, "");
        setAttendantUserMobiId(context, 0);
        setVehicleColor(context, "");

        // These AppConstants globals are reset alongside storage; they are not saved in
        // preferences here.
        AppConstants.notificationState = 2;
        AppConstants.rememberedDriverState = 2;
        AppConstants.rememberedCompanyState = 2;
    }

    /**
     * Stored under a different key from the password written by setSavedCredentials;
     * getSavedPassword reads this key.
     */
    public static void setSavePassword(Context context, String password) {
        initPreferences(context);
        editor.putString(context.getString(R.string.key_save_password), password);
        editor.apply();
    }

    /**
     * Username, password and the remember flag are written together and saved in one apply.
     */
    public static void setSavedCredentials(Context context, String username, String password, boolean isSavedPassword) {
        initPreferences(context);
        editor.putBoolean(context.getString(R.string.key_is_save_password), isSavedPassword);
        editor.putString(context.getString(R.string.key_save_password_username), username);
        editor.putString(context.getString(R.string.key_save_password_password), password);
        editor.apply();
    }

    public static void setPreviousSessionDetails(Context context, String json) {
        initPreferences(context);
        editor.putString(context.getString(R.string.key_user_previous_session_details), json);
        editor.apply();
    }

    public static void setSelectedCampus(Context context, String json) {
        initPreferences(context);
        editor.putString(context.getString(R.string.key_user_selected_campus_details), json);
        editor.apply();
    }

    public static void setLoginResponse(Context context, String json) {
        initPreferences(context);
        editor.putString(context.getString(R.string.key_login_response), json);
        editor.apply();
    }

    /**
     * Read-modify-write of the stored profile JSON: for a profile whose value is "3", passing "5"
     * serializes the whole profile again with "5" and every other field as read.
     */
    public static void setLoginField1(Context context, String maxCheckInsPerDay) {
        initPreferences(context);
        UserProfile loginResponse = getLoginResponseProfile(context);
        loginResponse.setMaxCheckInsPerDay(maxCheckInsPerDay);
        setLoginResponse(context, new Gson().toJson(loginResponse));
    }

    public static void setMaxCheckInsPerDay(Context context, String maxCheckInsPerDay) {
        setLoginField1(context, maxCheckInsPerDay);
    }

    /**
     * Calling two of these setters one after another is consistent, because apply updates the
     * in-memory map at once and the second read sees the first write.
     */
    public static void setLoginField2(Context context, String campusId) {
        initPreferences(context);
        UserProfile loginResponse = getLoginResponseProfile(context);
        loginResponse.setCampusId(campusId);
        setLoginResponse(context, new Gson().toJson(loginResponse));
    }

    public static void setCampusId(Context context, String campusId) {
        setLoginField2(context, campusId);
    }

    public static void setLoginField3(Context context, String campusName) {
        initPreferences(context);
        UserProfile loginResponse = getLoginResponseProfile(context);
        loginResponse.setCampusName(campusName);
        setLoginResponse(context, new Gson().toJson(loginResponse));
    }

    /**
     * setCampus and setCampusName both write the campus name through setLoginField3.
     */
    public static void setCampus(Context context, String campusName) {
        setLoginField3(context, campusName);
    }

    public static void setCampusName(Context context, String campusName) {
        setLoginField3(context, campusName);
    }

    public static void setLoginField4(Context context, String companyId) {
        initPreferences(context);
        UserProfile loginResponse = getLoginResponseProfile(context);
        loginResponse.setCompanyId(companyId);
        setLoginResponse(context, new Gson().toJson(loginResponse));
    }

    public static void setCompanyId(Context context, String companyId) {
        setLoginField4(context, companyId);
    }

    public static void setLoginField5(Context context, String companyName) {
        initPreferences(context);
        UserProfile loginResponse = getLoginResponseProfile(context);
        loginResponse.setCompanyName(companyName);
        setLoginResponse(context, new Gson().toJson(loginResponse));
    }

    public static void setCompanyName(Context context, String companyName) {
        setLoginField5(context, companyName);
    }

    /**
     * Writes the given value as the company name through setLoginField5, the same as
     * setCompanyName.
     */
    public static void setNetwork(Context context, String companyName) {
        setLoginField5(context, companyName);
    }

    public static void setLoginField6(Context context, String signInTypeId) {
        initPreferences(context);
        UserProfile loginResponse = getLoginResponseProfile(context);
        loginResponse.setSignInTypeId(signInTypeId);
        setLoginResponse(context, new Gson().toJson(loginResponse));
    }

    public static void setSignInTypeId(Context context, String signInTypeId) {
        setLoginField6(context, signInTypeId);
    }

    /**
     * Sets vehicleColor inside the profile JSON, which is separate from the standalone key used by
     * setVehicleColor and getVehicleColor.
     */
    public static void setLoginField7(Context context, String vehicleColor) {
        initPreferences(context);
        UserProfile loginResponse = getLoginResponseProfile(context);
        loginResponse.setVehicleColor(vehicleColor);
        setLoginResponse(context, new Gson().toJson(loginResponse));
    }

    /**
     * The flag setters follow the same read-modify-write pattern, each changing one boolean in the
     * profile.
     */
    public static void setLoginFlag1(Context context, boolean isAttendantWorkLogToday) {
        initPreferences(context);
        UserProfile loginResponse = getLoginResponseProfile(context);
        loginResponse.setAttendantWorkLogToday(isAttendantWorkLogToday);
        setLoginResponse(context, new Gson().toJson(loginResponse));
    }

    public static void setAttendantSignedIn(Context context, boolean isAttendantWorkLogToday) {
        setLoginFlag1(context, isAttendantWorkLogToday);
    }

    public static void setLoginFlag2(Context context, boolean isRememberedCampusByDriver) {
        initPreferences(context);
        UserProfile loginResponse = getLoginResponseProfile(context);
        loginResponse.setRememberedCampusByDriver(isRememberedCampusByDriver);
        setLoginResponse(context, new Gson().toJson(loginResponse));
    }

    public static void setLoginFlag3(Context context, boolean isRememberedCompanyByDriver) {
        initPreferences(context);
        UserProfile loginResponse = getLoginResponseProfile(context);
        loginResponse.setRememberedCompanyByDriver(isRememberedCompanyByDriver);
        setLoginResponse(context, new Gson().toJson(loginResponse));
    }

    public static void setLoginFlag4(Context context, boolean isAttendantAllowCheckIns) {
        initPreferences(context);
        UserProfile loginResponse = getLoginResponseProfile(context);
        loginResponse.setAttendantAllowCheckIns(isAttendantAllowCheckIns);
        setLoginResponse(context, new Gson().toJson(loginResponse));
    }

    public static void setAttendantAllowCheckIns(Context context, boolean isAttendantAllowCheckIns) {
        setLoginFlag4(context, isAttendantAllowCheckIns);
    }

    public static void setLoginFlag5(Context context, boolean isAssignSpots) {
        initPreferences(context);
        UserProfile loginResponse = getLoginResponseProfile(context);
        loginResponse.setAssignSpots(isAssignSpots);
        setLoginResponse(context, new Gson().toJson(loginResponse));
    }

    public static void setAssignSpots(Context context, boolean isAssignSpots) {
        setLoginFlag5(context, isAssignSpots);
    }

    public static void setLoginFlag6(Context context, boolean isNotificationReceived) {
        initPreferences(context);
        UserProfile loginResponse = getLoginResponseProfile(context);
        loginResponse.setNotificationReceived(isNotificationReceived);
        setLoginResponse(context, new Gson().toJson(loginResponse));
    }

    public static void setNotificationReceived(Context context, boolean isNotificationReceived) {
        setLoginFlag6(context, isNotificationReceived);
    }

    /**
     * Reads the login JSON, with an empty string as the default, and maps it to UserProfile with
     * Gson.
     */
    public static UserProfile getLoginResponseProfile(Context context) {
        initPreferences(context);
        return new Gson().fromJson(prefs.getString(context.getString(R.string.key_login_response), ""), UserProfile.class);
    }

    public static UserProfile getLoginResponse(Context context) {
        return getLoginResponseProfile(context);
    }

    /**
     * Wraps only the password in a new UserProfile; every other property keeps the value the
     * constructor gives it.
     */
    public static UserProfile getSavedPassword(Context context) {
        initPreferences(context);
        UserProfile userProfile = new UserProfile();
        userProfile.setPassword(prefs.getString(context.getString(R.string.key_save_password), ""));
        return userProfile;
    }

    /**
     * Packs the remembered username into email, the password, and the remember flag into loggedIn;
     * missing keys yield empty strings and false.
     */
    public static UserProfile getSavedCredentials(Context context) {
        initPreferences(context);
        UserProfile userProfile = new UserProfile();
        userProfile.setEmail(prefs.getString(context.getString(R.string.key_save_password_username), ""));
        userProfile.setPassword(prefs.getString(context.getString(R.string.key_save_password_password), ""));
        userProfile.setLoggedIn(prefs.getBoolean(context.getString(R.string.key_is_save_password), false));
        return userProfile;
    }


    /**
     * The selected campus is stored as JSON and read back as a CampusListModel, the same pattern
     * as the profile.
     */
    public static CampusListModel getSelectedCampus(Context context) {
        initPreferences(context);
        return new Gson().fromJson(prefs.getString(context.getString(R.string.key_user_selected_campus_details), ""), CampusListModel.class);
    }

    public static void setLastCheckInDetails(Context context, String json) {
        initPreferences(context);
        editor.putString(context.getString(R.string.key_user_last_check_in_details), json);
        editor.apply();
    }

    public static DriverCheckInResponse getLastCheckInDetails(Context context) {
        initPreferences(context);
        return new Gson().fromJson(prefs.getString(context.getString(R.string.key_user_last_check_in_details), ""), DriverCheckInResponse.class);
    }

    /**
     * Coordinates are stored as strings exactly as they are passed in.
     */
    public static void setUserLatLng(Context context, String latitude, String longitude) {
        initPreferences(context);
        editor.putString(context.getString(R.string.key_user_latitude), latitude);
        editor.putString(context.getString(R.string.key_user_longitude), longitude);
        editor.apply();
    }

    public static LatLng getUserLatLng(Context context) {
        initPreferences(context);
        String latitude = prefs.getString(context.getString(R.string.key_user_latitude), "0.0");
        String longitude = prefs.getString(context.getString(R.string.key_user_longitude), "0.0");
        // Unset keys default to 0.0 and give LatLng(0, 0); a stored non-numeric string makes
        // parseDouble throw NumberFormatException.
        return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
    }

    /**
     * A subset of resetPreferences: clears the selected campus, campus filter and attendant id,
     * but keeps the login profile and the last check-in.
     */
    public static void clearSession(Context context) {
        initPreferences(context);
        setSelectedCampus(context, "");
        setCampusFilterId(context, 0);
        setCampusFilterName(context, "");
        setAttendantUserMobiId(context, 0);
    }

    /**
     * 0 is both the read default and the value that the reset methods write back.
     */
    public static void setCampusFilterId(Context context, int campusFilterId) {
        initPreferences(context);
        editor.putInt(context.getString(R.string.key_attendant_service_request_filter_campus_id), campusFilterId);
        editor.apply();
    }

    public static void setCampusFilterName(Context context, String campusFilterName) {
        initPreferences(context);
        editor.putString(context.getString(R.string.key_attendant_service_request_filter_campus_name), campusFilterName);
        editor.apply();
    }

    public static int getCampusFilterId(Context context) {
        initPreferences(context);
        return prefs.getInt(context.getString(R.string.key_attendant_service_request_filter_campus_id), 0);
    }

    public static String getCampusFilterName(Context context) {
        initPreferences(context);
        return prefs.getString(context.getString(R.string.key_attendant_service_request_filter_campus_name), "");
    }

    public static void setAttendantVehicleOrDriver(Context context, String attendantVehicleOrDriver) {
        initPreferences(context);
        editor.putString(context.getString(R.string.key_attendant_vehicle_or_driver), attendantVehicleOrDriver);
        editor.apply();
    }

    /**
     * Returns an empty string until setAttendantVehicleOrDriver stores a value; neither reset
     * method clears it.
     */
    public static String getAttendantVehicleOrDriver(Context context) {
        initPreferences(context);
        return prefs.getString(context.getString(R.string.key_attendant_vehicle_or_driver), "");
    }

    public static void setAttendantUserMobiId(Context context, int attendantUserMobiId) {
        initPreferences(context);
        editor.putInt(context.getString(R.string.key_attendant_user_mobi_id), attendantUserMobiId);
        editor.apply();
    }

    /**
     * Defaults to 0 when unset, the same value the reset methods store.
     */
    public static int getAttendantUserMobiId(Context context) {
        initPreferences(context);
        return prefs.getInt(context.getString(R.string.key_attendant_user_mobi_id), 0);
    }

    /**
     * Standalone vehicle colour key, cleared by resetPreferences and distinct from the profile's
     * vehicleColor.
     */
    public static void setVehicleColor(Context context, String vehicleColor) {
        initPreferences(context);
        editor.putString(context.getString(R.string.key_vehicle_color), vehicleColor);
        editor.apply();
    }

    public static String getVehicleColor(Context context) {
        initPreferences(context);
        return prefs.getString(context.getString(R.string.key_vehicle_color), "");
    }
}
