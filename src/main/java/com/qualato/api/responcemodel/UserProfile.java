/*
 * Models the user's profile as parsed by Gson from JSON, combining identity, company and campus
 * selection, vehicle, payment and announcement data. Most fields map to exactly one JSON key.
 * loggedIn has no annotation and changes only through its setter. Setters cover values such as
 * campus, company, vehicle and flag details, while fields like roleId, userName and id can only be
 * read. When a key is absent, boolean flags default to false and object fields to null.
 */
package com.qualato.api.responcemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserProfile {

    /**
     * organisationId and organisationText, like lastCheckInCampusId below, are parsed but have no
     * accessors in this class.
     */
    @SerializedName("OrganisationId")
    @Expose
    private String organisationId;

    @SerializedName("OrganisationText")
    @Expose
    private String organisationText;

    @SerializedName("LastCheckInCampusId")
    @Expose
    private String lastCheckInCampusId;

    /**
     * singleLocation and singleCompany have getters but no setters, so they keep whatever value
     * was parsed.
     */
    @SerializedName("isSingleLocation")
    @Expose
    private boolean singleLocation;

    @SerializedName("isSingleCompany")
    @Expose
    private boolean singleCompany;

    /**
     * The parsed value can be replaced through setAttendantWorkLogToday; a missing key leaves it
     * false.
     */
    @SerializedName("IsAttendantWorkLogToday")
    @Expose
    private boolean attendantWorkLogToday;

    /**
     * Both remembered flags have setters, but only the company flag has a getter, so
     * rememberedCampusByDriver can be written but not read through this class.
     */
    @SerializedName("IsRememberedCompanyByDriver")
    @Expose
    private boolean rememberedCompanyByDriver;

    @SerializedName("IsRememberedCampusByDriver")
    @Expose
    private boolean rememberedCampusByDriver;

    @SerializedName("CampusId")
    @Expose
    private String campusId;

    @SerializedName("CampusName")
    @Expose
    private String campusName;

    @SerializedName("CompanyId")
    @Expose
    private String companyId;

    @SerializedName("CompanyName")
    @Expose
    private String companyName;

    @SerializedName("SignInTypeId")
    @Expose
    private String signInTypeId;

    private boolean loggedIn;

    @SerializedName("Make")
    @Expose
    private String make;

    /**
     * Kept as a String, while lastCheckInStatus and the is-prefixed flags below are booleans. For
     * a boolean field, Gson reads a quoted value with Boolean.parseBoolean, so any text other than
     * true, ignoring case, becomes false.
     */
    @SerializedName("IsFleetCharging")
    @Expose
    private String fleetCharging;

    /**
     * Parsed but has no getter or setter in this class.
     */
    @SerializedName("LastCheckInStatus")
    @Expose
    private boolean lastCheckInStatus;

    /**
     * Gson needs a number or numeric string here and fails the whole parse otherwise; a missing
     * key leaves 0.
     */
    @SerializedName("ID")
    @Expose
    private int id;

    @SerializedName("firstName")
    @Expose
    private String firstName;

    @SerializedName("userName")
    @Expose
    private String userName;

    @SerializedName("lastName")
    @Expose
    private String lastName;

    @SerializedName("email")
    @Expose
    private String email;

    /**
     * Exposed to Gson in both directions, and getPassword and setPassword read and replace it
     * directly.
     */
    @SerializedName("password")
    @Expose
    private String password;

    @SerializedName("MobileNo")
    @Expose
    private String mobileNo;

    @SerializedName("MaxCheckInsPerDay")
    @Expose
    private String maxCheckInsPerDay;

    @SerializedName("CompanyLogo")
    @Expose
    private String companyLogo;

    @SerializedName("EVType")
    @Expose
    private String evType;

    @SerializedName("roleId")
    @Expose
    private String roleId;

    /**
     * The JSON key string must match the incoming key exactly. Accessors use the field name
     * vehicleColor instead.
     */
    @SerializedName("VehicalColor")
    @Expose
    private String vehicleColor;

    @SerializedName("EVLicencePlate")
    @Expose
    private String evLicensePlate;

    /**
     * maxChargePermitted, companyLogo, paymentTypeId, paymentRate, the address lines and zipCode
     * are parsed but have no accessors here.
     */
    @SerializedName("MaxChargePermitted")
    @Expose
    private String maxChargePermitted;

    @SerializedName("isNotificationReceived")
    @Expose
    private boolean notificationReceived;

    @SerializedName("UserPhoto")
    @Expose
    private String userPhoto;

    /**
     * The same isAssignSpots key is a String in Campus but a boolean here. setAssignSpots lets
     * local code replace the parsed value.
     */
    @SerializedName("isAssignSpots")
    @Expose
    private boolean assignSpots;

    @SerializedName("isPaymentProcessing")
    @Expose
    private boolean paymentProcessing;

    @SerializedName("isCompanyPaymentProcessing")
    @Expose
    private boolean companyPaymentProcessing;

    @SerializedName("paymentTypeId")
    @Expose
    private String paymentTypeId;

    @SerializedName("paymentRate")
    @Expose
    private String paymentRate;

    /**
     * The same JSON key also appears in CheckInRecord. Here a setter allows the parsed value to be
     * replaced.
     */
    @SerializedName("isAttendantAllowCheckIns")
    @Expose
    private boolean attendantAllowCheckIns;

    @SerializedName("isHidden")
    @Expose
    private boolean hidden;

    @SerializedName("Address1")
    @Expose
    private String address1;

    @SerializedName("Address2")
    @Expose
    private String address2;

    @SerializedName("ZipCode")
    @Expose
    private String zipCode;

    /**
     * Starts null and stays null when the key is absent, so callers must check before iterating.
     * An empty JSON array yields an empty list instead.
     */
    @SerializedName("Annoncements")
    @Expose
    private List<AnnouncementItem> annoncements = null;

    public boolean isSingleLocation() {
        return singleLocation;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public boolean isSingleCompany() {
        return singleCompany;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this profile's list.
     */
    public List<AnnouncementItem> getAnnoncements() {
        return annoncements;
    }

    /**
     * campusId, campusName, companyId and companyName can be replaced after parsing, and their
     * getters then return the new values.
     */
    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public void setAssignSpots(boolean assignSpots) {
        this.assignSpots = assignSpots;
    }

    public String getCampusId() {
        return campusId;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    public void setAttendantAllowCheckIns(boolean attendantAllowCheckIns) {
        this.attendantAllowCheckIns = attendantAllowCheckIns;
    }

    public String getCampusName() {
        return campusName;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setAttendantWorkLogToday(boolean attendantWorkLogToday) {
        this.attendantWorkLogToday = attendantWorkLogToday;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setNotificationReceived(boolean notificationReceived) {
        this.notificationReceived = notificationReceived;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setEvLicensePlate(String evLicensePlate) {
        this.evLicensePlate = evLicensePlate;
    }

    public void setRememberedCampusByDriver(boolean rememberedCampusByDriver) {
        this.rememberedCampusByDriver = rememberedCampusByDriver;
    }

    public String getEvLicensePlate() {
        return evLicensePlate;
    }

    public void setEvType(String evType) {
        this.evType = evType;
    }

    public void setRememberedCompanyByDriver(boolean rememberedCompanyByDriver) {
        this.rememberedCompanyByDriver = rememberedCompanyByDriver;
    }

    public String getEvType() {
        return evType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public String getEmail() {
        return email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public int getId() {
        return id;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getFleetCharging() {
        return fleetCharging;
    }

    /**
     * Stored as text. Callers parse it into a number and must handle null when the key was absent.
     */
    public void setMaxCheckInsPerDay(String maxCheckInsPerDay) {
        this.maxCheckInsPerDay = maxCheckInsPerDay;
    }

    public String getLastName() {
        return lastName;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getMake() {
        return make;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMaxCheckInsPerDay() {
        return maxCheckInsPerDay;
    }

    public void setSignInTypeId(String signInTypeId) {
        this.signInTypeId = signInTypeId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public String getPassword() {
        return password;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getSignInTypeId() {
        return signInTypeId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public boolean isAssignSpots() {
        return assignSpots;
    }

    public boolean isAttendantAllowCheckIns() {
        return attendantAllowCheckIns;
    }

    public boolean isAttendantWorkLogToday() {
        return attendantWorkLogToday;
    }

    public boolean isNotificationReceived() {
        return notificationReceived;
    }

    public boolean isRememberedCompanyByDriver() {
        return rememberedCompanyByDriver;
    }
}
