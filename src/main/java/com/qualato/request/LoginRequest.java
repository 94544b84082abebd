/*
 * Observable login request body with user name, password, device id, device type and company type,
 * each serialized under its SerializedName key. Each core setter stores its value and then calls
 * notifyPropertyChanged with a fixed integer id. The setters near the end are aliases that forward
 * to the core setters, so two names can fill the same JSON key.
 */
package com.qualato.request;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequest extends BaseObservable {

    @Expose
    @SerializedName("UserName")
    private String UserName;
    @Expose
    @SerializedName("Password")
    private String Password;

    @Expose
    @SerializedName("DeviceId")
    private String DeviceId;

    @Expose
    @SerializedName("DeviceTypeId")
    private String DeviceTypeId;

    @Expose
    @SerializedName("CompanyType")
    private String CompanyType;

    public String getPassword() {
        return Password;
    }

    public String getUserName() {
        return UserName;
    }

    public void setCompanyType(String companyType) {
        this.CompanyType = companyType;
        notifyPropertyChanged(20);
    }

    public void setDeviceId(String deviceId) {
        this.DeviceId = deviceId;
        notifyPropertyChanged(10);
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.DeviceTypeId = deviceTypeId;
        notifyPropertyChanged(4);
    }

    public void setPassword(String password) {
        this.Password = password;
        notifyPropertyChanged(11);
    }

    public void setUserName(String userName) {
        this.UserName = userName;
        notifyPropertyChanged(21);
    }

    /**
     * Puts every field, the password included, into a single-line text form.
     */
    @Override
    public String toString() {
        return "LoginRequestModel{" +
                "userName='" + UserName + '\'' +
                ", password='" + Password + '\'' +
                ", deviceId='" + DeviceId + '\'' +
                ", deviceTypeId='" + DeviceTypeId + '\'' +
                ", companyType='" + CompanyType + '\'' +
                '}';
    }

    /**
     * Forwards to setUserName, so the email fills the UserName key.
     */
    public void setEmail(String email) {
        setUserName(email);
    }

    /**
     * Forwards to setDeviceId, so the token fills the DeviceId key.
     */
    public void setFcmToken(String fcmToken) {
        setDeviceId(fcmToken);
    }

    /**
     * Forwards to setDeviceTypeId, so the value fills the DeviceTypeId key.
     */
    public void setClientType(String clientType) {
        setDeviceTypeId(clientType);
    }

    /**
     * Forwards to setCompanyType, so the value fills the CompanyType key.
     */
    public void setClientVersion(String clientVersion) {
        setCompanyType(clientVersion);
    }
}
