/*
 * Holds one notification record as Gson parses it: the text, request id, profile image, and sender
 * and company details. Every field has a plain getter and setter, so code can also build or change
 * a record by hand. No setter checks or converts its value. Dates and the deletion flag stay as
 * the strings received.
 */
package com.qualato.api.responcemodel.notification;

import com.qualato.api.database.BaseRecord;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationResponse extends BaseRecord {
    /**
     * A boxed Integer rather than an int, so an absent or null 'UserID' leaves it null instead of
     * 0. Unboxing getUserId() into an int then throws NullPointerException.
     */
    @Expose
    @SerializedName("UserID")
    private Integer userId;
    @Expose
    @SerializedName("Username")
    private String username;
    /**
     * The company id is a String here, while CompanyResponse reads its CompanyId key as an int.
     */
    @Expose
    @SerializedName("CompanyId")
    private String companyId;
    @Expose
    @SerializedName("CompanyName")
    private String companyName;
    /**
     * The key 'roleId' starts with a lower-case r, unlike most keys here, and Gson needs that
     * exact spelling.
     */
    @Expose
    @SerializedName("roleId")
    private String roleId;
    @Expose
    @SerializedName("NotificationText")
    private String notificationText;
    @Expose
    @SerializedName("RequestId")
    private String requestId;
    @Expose
    @SerializedName("ProfileImage")
    private String profileImage;
    @Expose
    @SerializedName("insertDate")
    private String insertDate;
    @Expose
    @SerializedName("updateDate")
    private String updateDate;
    @Expose
    @SerializedName("deleteDate")
    private String deleteDate;
    /**
     * Unlike the boolean isDeleted in the other records, this one is a String. A test must compare
     * text, and null means the key was absent.
     */
    @Expose
    @SerializedName("isDeleted")
    private String isDeleted;

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setDeleteDate(String deleteDate) {
        this.deleteDate = deleteDate;
    }

    public String getDeleteDate() {
        return deleteDate;
    }

    public void setInsertDate(String insertDate) {
        this.insertDate = insertDate;
    }

    public String getInsertDate() {
        return insertDate;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setNotificationText(String notificationText) {
        this.notificationText = notificationText;
    }

    public String getNotificationText() {
        return notificationText;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }
}
