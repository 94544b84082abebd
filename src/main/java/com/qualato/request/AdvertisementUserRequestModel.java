/*
 * Gson request body pairing an advertisement id with a user id under the JSON keys AdvertisementId
 * and UserId. Both stay null until their setters run.
 */
package com.qualato.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdvertisementUserRequestModel {

    @Expose
    @SerializedName("AdvertisementId")
    private String advertisementId;

    @Expose
    @SerializedName("UserId")
    private String userId;

    public void setAdvertisementId(String advertisementId) {
        this.advertisementId = advertisementId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
