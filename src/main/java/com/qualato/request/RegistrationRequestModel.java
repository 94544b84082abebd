/*
 * Gson request body for registering a user. It holds personal names, contact details, address,
 * organisation text, role and charge type, login credentials, and vehicle details: type, make,
 * colour and licence plate. Every value is a string under the JSON key in its @SerializedName.
 * Getters and setters cover only some of the fields, and getVehicleColor is the only accessor with
 * logic, supplying a white default.
 */
package com.qualato.request;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegistrationRequestModel {

    @Expose
    @SerializedName("FirstName")
    private String firstName;

    @Expose
    @SerializedName("MiddleName")
    private String middleName;

    @Expose
    @SerializedName("LastName")
    private String lastName;

    @Expose
    @SerializedName("CompanyId")
    private String companyId;

    @Expose
    @SerializedName("MobileNo")
    private String mobileNo;

    @Expose
    @SerializedName("EVType")
    private String evType;

    /**
     * The JSON key is VehicalColor as written. Renaming the annotation changes the field name on
     * the wire, while the Java name can change freely.
     */
    @Expose
    @SerializedName("VehicalColor")
    private String vehicleColor;

    @Expose
    @SerializedName("EVLicencePlate")
    private String evLicencePlate;

    /**
     * A string flag rather than a boolean, so the serializer emits whatever text the caller sets.
     */
    @Expose
    @SerializedName("IsNotificationActive")
    private String isNotificationActive;

    /**
     * Username and Password travel in the same body as the profile fields, as plain JSON strings.
     */
    @Expose
    @SerializedName("Username")
    private String username;

    @Expose
    @SerializedName("Password")
    private String password;

    @Expose
    @SerializedName("Email")
    private String email;

    @Expose
    @SerializedName("ChargeTypeId")
    private String chargeTypeId;

    @Expose
    @SerializedName("RoleId")
    private String roleId;

    @Expose
    @SerializedName("Address1")
    private String address1;

    @Expose
    @SerializedName("Address2")
    private String address2;

    @Expose
    @SerializedName("ZipCode")
    private String zipCode;

    @Expose
    @SerializedName("OrganisationText")
    private String organisationText;

    @Expose
    @SerializedName("Make")
    private String make;

    public String getChargeTypeId() {
        return chargeTypeId;
    }

    public void setChargeTypeId(String chargeTypeId) {
        this.chargeTypeId = chargeTypeId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getEvLicencePlate() {
        return evLicencePlate;
    }

    public void setEvLicencePlate(String evLicencePlate) {
        this.evLicencePlate = evLicencePlate;
    }

    public String getEvType() {
        return evType;
    }

    public void setEvType(String evType) {
        this.evType = evType;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMake() {
        return make;
    }

    public void setIsNotificationActive(String isNotificationActive) {
        this.isNotificationActive = isNotificationActive;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getUsername() {
        return username;
    }

    public void setMake(String make) {
        this.make = make;
    }

    /**
     * Falls back to "#FFFFFF" when the colour is null or empty, since TextUtils.isEmpty treats
     * both alike. For example, a stored "" reads back as "#FFFFFF", while "#FF0000" is returned as
     * is. The fallback affects only this getter: Gson reads the field directly, so an unset colour
     * still serializes as null.
     */
    public String getVehicleColor() {
        if (!TextUtils.isEmpty(vehicleColor))
            return vehicleColor;
        else
            return "#FFFFFF";
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    /**
     * Lists every declared field except make, each single-quoted, with nulls printed as 'null'. It
     * uses the raw vehicleColor field, so an unset colour shows as 'null' rather than the white
     * default from getVehicleColor.
     */
    @Override
    public String toString() {
        return "RegistrationRequestModel{" +
                "firstName='" + firstName + '\'' +
                ", middleName='" + middleName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", companyId='" + companyId + '\'' +
                ", mobileNo='" + mobileNo + '\'' +
                ", eVType='" + evType + '\'' +
                ", vehicleColor='" + vehicleColor + '\'' +
                ", eVLicencePlate='" + evLicencePlate + '\'' +
                ", isNotificationActive='" + isNotificationActive + '\'' +
                ", username='" + username + '\'' +
                ", password='" + password + '\'' +
                ", email='" + email + '\'' +
                ", chargeTypeId='" + chargeTypeId + '\'' +
                ", roleId='" + roleId + '\'' +
                ", address1='" + address1 + '\'' +
                ", address2='" + address2 + '\'' +
                ", zipCode='" + zipCode + '\'' +
                ", organisationText='" + organisationText + '\'' +
                '}';
    }
}
