/*
 * Gson request body carrying a single check-in id under the JSON key CheckInId, set through its
 * one setter.
 */
package com.qualato.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckInRequestModel {

    @Expose
    @SerializedName("CheckInId")
    private String checkInId;

    public void setCheckInId(String checkInId) {
        this.checkInId = checkInId;
    }
}
