/*
 * Holds one check-in entry parsed by Gson, covering attendant, network, campus, timestamp and
 * sign-in details. Only the campus data, network, daily check-in limit, fleet charging value and
 * attendant permission flag have getters. id, attendant, timeStamp and signInType are parsed but
 * not read through this class.
 */
package com.qualato.api.responcemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckInRecord {

    @SerializedName("ID")
    @Expose
    private int id;

    @SerializedName("Attendant")
    @Expose
    private String attendant;

    @SerializedName("Network")
    @Expose
    private String network;

    @SerializedName("Campus")
    @Expose
    private String campus;

    @SerializedName("CampusId")
    @Expose
    private String campusId;

    @SerializedName("TimeStamp")
    @Expose
    private String timeStamp;

    @SerializedName("MaxCheckInsPerDay")
    @Expose
    private String maxCheckInsPerDay;

    @SerializedName("SignInType")
    @Expose
    private int signInType;

    /**
     * Gson leaves this false when the key is absent, so a missing flag reads the same as an
     * explicit false.
     */
    @SerializedName("isAttendantAllowCheckIns")
    @Expose
    private boolean attendantAllowCheckIns;

    @SerializedName("IsFleetCharging")
    @Expose
    private String fleetCharging;


    public String getCampus() {
        return campus;
    }

    public String getCampusId() {
        return campusId;
    }

    public String getFleetCharging() {
        return fleetCharging;
    }

    /**
     * Kept as the raw string. Callers that need a number must parse it themselves and handle null
     * when the key was missing.
     */
    public String getMaxCheckInsPerDay() {
        return maxCheckInsPerDay;
    }

    public String getNetwork() {
        return network;
    }

    public boolean isAttendantAllowCheckIns() {
        return attendantAllowCheckIns;
    }
}
