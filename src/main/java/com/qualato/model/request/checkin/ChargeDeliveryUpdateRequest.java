/*
 * Gson body that pairs a check-in id with a charge-delivered int, both settable. Gson writes each
 * field under its SerializedName key.
 */
package com.qualato.model.request.checkin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChargeDeliveryUpdateRequest {

    @Expose
    @SerializedName("CheckInId")
    private int CheckInId;

    @Expose
    @SerializedName("ChargeDelivered")
    private int ChargeDelivered;

    public void setChargeDelivered(int chargeDelivered) {
        ChargeDelivered = chargeDelivered;
    }

    public void setCheckInId(int checkInId) {
        CheckInId = checkInId;
    }
}
