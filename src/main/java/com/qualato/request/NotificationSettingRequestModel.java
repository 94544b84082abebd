/*
 * Gson request body pairing a user id with the notification flag, sent under the key
 * isNotificationReceive. The flag is a string, so its true/false form is whatever text the caller
 * passes.
 */
package com.qualato.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationSettingRequestModel {

    @Expose
    @SerializedName("UserId")
    private String userId;

    @Expose
    @SerializedName("isNotificationReceive")
    private String isNotificationReceive;

    public void setIsNotificationReceive(String isNotificationReceive) {
        this.isNotificationReceive = isNotificationReceive;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
