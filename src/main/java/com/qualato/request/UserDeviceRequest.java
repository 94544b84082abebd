package com.qualato.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body that ties a user id to a device id, both strings, each set through its own setter.
 */
public class UserDeviceRequest {

    @Expose
    @SerializedName("UserId")
    private String UserId;

    @Expose
    @SerializedName("DeviceId")
    private String DeviceId;

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
