/*
 * Gson request body for a forced check-in, carrying vehicle, campus and attendant ids, string
 * coordinates and a force flag. A field that is never set serializes as its default: 0, false or
 * null.
 */
package com.qualato.model.request.checkin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForceCheckInRequest {

    @Expose
    @SerializedName("VehicleId")
    private int VehicleId;

    @Expose
    @SerializedName("ClientCampusId")
    private int ClientCampusId;

    @Expose
    @SerializedName("Latitude")
    private String Latitude;

    @Expose
    @SerializedName("Longitude")
    private String Longitude;

    @Expose
    @SerializedName("AttendantId")
    private int AttendantId;

    /**
     * Stays false unless setIsForceCheckIn is called.
     */
    @Expose
    @SerializedName("IsForceCheckIn")
    private boolean IsForceCheckIn;


    public void setAttendantId(int attendantId) {
        AttendantId = attendantId;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public void setIsForceCheckIn(boolean isForceCheckIn) {
        IsForceCheckIn = isForceCheckIn;
    }

    public void setClientCampusId(int clientCampusId) {
        ClientCampusId = clientCampusId;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public void setVehicleId(int vehicleId) {
        VehicleId = vehicleId;
    }
}
