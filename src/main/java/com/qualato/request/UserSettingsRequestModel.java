/*
 * Gson request body for user settings. It holds old and new password, notification flag, check-in
 * permission and daily check-in limit, tagged with user and campus ids. All seven values are
 * strings with one setter each and no getters, so a caller fills only the fields it sets. Unset
 * ones stay null, and Gson's default settings omit them.
 */
package com.qualato.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserSettingsRequestModel {

    @Expose
    @SerializedName("UserId")
    private String userId;

    @Expose
    @SerializedName("OldPassword")
    private String oldPassword;

    @Expose
    @SerializedName("NewPassword")
    private String newPassword;

    @Expose
    @SerializedName("isNotificationReceive")
    private String isNotificationReceive;

    @Expose
    @SerializedName("CampusId")
    private String campusId;

    @Expose
    @SerializedName("IsAllowCheckIn")
    private String isAllowCheckIn;

    /**
     * The daily limit is a string, so a limit of 3 is set as "3".
     */
    @Expose
    @SerializedName("MaxCheckInPerDay")
    private String maxCheckInPerDay;

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public void setIsAllowCheckIn(String isAllowCheckIn) {
        this.isAllowCheckIn = isAllowCheckIn;
    }

    public void setIsNotificationReceive(String isNotificationReceive) {
        this.isNotificationReceive = isNotificationReceive;
    }

    public void setMaxCheckInPerDay(String maxCheckInPerDay) {
        this.maxCheckInPerDay = maxCheckInPerDay;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
