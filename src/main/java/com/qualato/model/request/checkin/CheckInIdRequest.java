/*
 * Gson body that holds only the integer CheckInId, filled through its single setter.
 */
package com.qualato.model.request.checkin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckInIdRequest {

    @Expose
    @SerializedName("CheckInId")
    private int CheckInId;

    public void setCheckInId(int checkInId) {
        CheckInId = checkInId;
    }

}
