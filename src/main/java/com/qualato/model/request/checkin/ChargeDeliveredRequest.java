/*
 * Gson body with the CheckInId and ChargeDelivered keys. Only the id has a setter, so
 * ChargeDelivered serializes as the int default 0.
 */
package com.qualato.model.request.checkin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChargeDeliveredRequest {

    @Expose
    @SerializedName("CheckInId")
    private int CheckInId;

    @Expose
    @SerializedName("ChargeDelivered")
    private int ChargeDelivered;

    public void setCheckInId(int checkInId) {
        CheckInId = checkInId;
    }
}
