/*
 * Gson body that reports a user's position: user, campus and company ids, string latitude and
 * longitude, a vehicle id and an AssignSpot value. Every field is a string set through its own
 * setter, and any field that is never set serializes as null.
 */
package com.qualato.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserLocationRequest {

    @Expose
    @SerializedName("UserId")
    private String UserId;

    @Expose
    @SerializedName("CampusId")
    private String CampusId;

    @Expose
    @SerializedName("CompanyId")
    private String CompanyId;

    @Expose
    @SerializedName("Latitude")
    private String Latitude;

    @Expose
    @SerializedName("Longitude")
    private String Longitude;

    @Expose
    @SerializedName("VehicleId")
    private String VehicleId;

    /**
     * AssignSpot is a free-form string; this class neither checks it nor limits its values.
     */
    @Expose
    @SerializedName("AssignSpot")
    private String AssignSpot;

    public void setCampusId(String campusId) {
        CampusId = campusId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setVehicleId(String vehicleId) {
        VehicleId = vehicleId;
    }

    public void setAssignSpot(String assignSpot) {
        AssignSpot = assignSpot;
    }
}
