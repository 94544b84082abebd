/*
 * Gson request shape whose four private string fields map to the JSON keys GuestId, MobiId, EVSE
 * and UserId.
 */
package com.qualato.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GuestCheckInRequestModel {

    @Expose
    @SerializedName("GuestId")
    private String guestId;

    @Expose
    @SerializedName("MobiId")
    private String mobiId;

    @Expose
    @SerializedName("EVSE")
    private String evse;

    @Expose
    @SerializedName("UserId")
    private String userId;

}
