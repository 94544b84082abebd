/*
 * Gson request body for a forced charge. It carries vehicle, campus, attendant, the MobiId and
 * EvseId integers, coordinates, a force flag and a check-in id. Each field is written under its
 * SerializedName key, and a field left unset serializes as its Java default: 0, false or null.
 */
package com.qualato.model.request.checkin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForceChargingRequest {

    @Expose
    @SerializedName("VehicleId")
    private int VehicleId;

    @Expose
    @SerializedName("ClientCampusId")
    private int ClientCampusId;

    /**
     * The coordinates are held as strings, so they appear as quoted JSON values rather than
     * numbers.
     */
    @Expose
    @SerializedName("Latitude")
    private String Latitude;

    @Expose
    @SerializedName("Longitude")
    private String Longitude;

    @Expose
    @SerializedName("AttendantId")
    private int AttendantId;

    @Expose
    @SerializedName("MobiId")
    private int MobiId;

    @Expose
    @SerializedName("EvseId")
    private int EvseId;

    /**
     * Stays false unless setIsForceCharging is called.
     */
    @Expose
    @SerializedName("IsForceCharging")
    private boolean IsForceCharging;

    /**
     * The check-in id is a String in this body, so it goes out as a quoted value.
     */
    @Expose
    @SerializedName("CheckInId")
    private String CheckInId;

    public void setAttendantId(int attendantId) {
        AttendantId = attendantId;
    }

    public void setCheckInId(String checkInId) {
        CheckInId = checkInId;
    }

    public void setIsForceCharging(boolean isForceCharging) {
        IsForceCharging = isForceCharging;
    }

    public void setClientCampusId(int clientCampusId) {
        ClientCampusId = clientCampusId;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public void setEvseId(int evseId) {
        EvseId = evseId;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public void setMobiId(int mobiId) {
        MobiId = mobiId;
    }

    public void setVehicleId(int vehicleId) {
        VehicleId = vehicleId;
    }
}
