/*
 * Gson body that pairs a string CampusId with a string UserId; each value is set through its own
 * setter.
 */
package com.qualato.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CampusUserRequest {

    @Expose
    @SerializedName("CampusId")
    private String CampusId;

    @Expose
    @SerializedName("UserId")
    private String UserId;

    public void setCampusId(String campusId) {
        CampusId = campusId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
