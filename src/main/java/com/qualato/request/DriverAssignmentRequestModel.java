/*
 * Gson request body linking an attendant user id and a driver user id within a campus, sent under
 * the keys AttendantUserId, DriverUserId and CampusId. Each id is a string set by its own setter,
 * and any not set stays null.
 */
package com.qualato.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverAssignmentRequestModel {

    @Expose
    @SerializedName("AttendantUserId")
    private String attendantUserId;

    @Expose
    @SerializedName("DriverUserId")
    private String driverUserId;

    @Expose
    @SerializedName("CampusId")
    private String campusId;

    public void setAttendantUserId(String attendantUserId) {
        this.attendantUserId = attendantUserId;
    }

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public void setDriverUserId(String driverUserId) {
        this.driverUserId = driverUserId;
    }
}
