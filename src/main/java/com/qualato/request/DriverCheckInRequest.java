/*
 * Gson request body for a driver check-in. Every value is a string: user, coordinates, campus,
 * requested kWh, requested completion time, a by-driver marker and an attendant id. Fields that
 * are never set serialize as null. toString gives a one-line text form for logging or debugging.
 */
package com.qualato.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverCheckInRequest {

    @Expose
    @SerializedName("UserID")
    private String UserID;

    @Expose
    @SerializedName("Latitude")
    private String Latitude;

    @Expose
    @SerializedName("Longitude")
    private String Longitude;

    /**
     * The JSON key is spelled ClientCampousId, and setClientCampusId below writes into it.
     */
    @Expose
    @SerializedName("ClientCampousId")
    private String ClientCampousId;

    /**
     * The requested energy and completion time go out as strings, in whatever format the caller
     * passes.
     */
    @Expose
    @SerializedName("KwhRequested")
    private String kwhRequested;

    @Expose
    @SerializedName("CompletionTimeRequested")
    private String completionTimeRequested;

    /**
     * This marker is typed String, not boolean, so its JSON value is a quoted string.
     */
    @Expose
    @SerializedName("IsCheckInByDriver")
    private String isCheckInByDriver;

    @Expose
    @SerializedName("AttendantId")
    private String AttendantId;

    public void setAttendantId(String attendantId) {
        AttendantId = attendantId;
    }

    public void setClientCampusId(String clientCampousId) {
        this.ClientCampousId = clientCampousId;
    }

    public void setCompletionTimeRequested(String completionTimeRequested) {
        this.completionTimeRequested = completionTimeRequested;
    }

    public void setKwhRequested(String kwhRequested) {
        this.kwhRequested = kwhRequested;
    }

    public void setIsCheckInByDriver(String isCheckInByDriver) {
        this.isCheckInByDriver = isCheckInByDriver;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public void setUserId(String userId) {
        UserID = userId;
    }

    /**
     * Prints the user id, both coordinates, the campus id, the kWh and the completion time in a
     * single line.
     */
    @Override
    public String toString() {
        return "DriverCheckInRequestModel{" +
                "userID='" + UserID + '\'' +
                ", latitude='" + Latitude + '\'' +
                ", longitude='" + Longitude + '\'' +
                ", clientCampousId='" + ClientCampousId + '\'' +
                ", kwhRequested='" + kwhRequested + '\'' +
                ", completionTimeRequested='" + completionTimeRequested + '\'' +
                '}';
    }

}
