/*
 * Holds one check-in record that Gson parses from a JSON object keyed by each field's
 * @SerializedName, covering charging progress, timestamps, a status and a message. Getters return
 * only the check-in status, latitude and longitude; the parser sets every other field, and those
 * fields stay private.
 */
package com.qualato.api.responcemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckInRecord2 {
    @Expose
    @SerializedName("ID")
    private int id;
    @Expose
    @SerializedName("UserId")
    private String userId;
    @Expose
    @SerializedName("CheckinDate")
    private String checkinDate;
    @Expose
    @SerializedName("CampousID")
    private String campusId;
    @Expose
    @SerializedName("Lat")
    private String lat;
    @Expose
    @SerializedName("Long")
    private String aLong;
    @Expose
    @SerializedName("CheckInStatus")
    private String checkInStatus;
    @Expose
    @SerializedName("ServiceCompleted")
    private String serviceCompleted;
    @Expose
    @SerializedName("Chargeinitiated")
    private String chargeinitiated;
    @Expose
    @SerializedName("Chargecompleted")
    private String chargecompleted;
    @Expose
    @SerializedName("AttendantID")
    private String attendantID;
    @Expose
    @SerializedName("MobiID")
    private String mobiID;
    @Expose
    @SerializedName("EVSEId")
    private String evseId;
    @Expose
    @SerializedName("ChargeDelivered")
    private String chargeDelivered;
    @Expose
    @SerializedName("ChargeStartDate")
    private String chargeStartDate;
    @Expose
    @SerializedName("ChargeCompleteDate")
    private String chargeCompleteDate;
    @Expose
    @SerializedName("insertDate")
    private String insertDate;
    @Expose
    @SerializedName("updateDate")
    private String updateDate;
    @Expose
    @SerializedName("deleteDate")
    private String deleteDate;
    /**
     * Unlike the other flags and dates here, this one is a JSON boolean rather than a string.
     */
    @Expose
    @SerializedName("isDeleted")
    private boolean isDeleted;
    @Expose
    @SerializedName("Status")
    private String status;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("StandByCheckInCount")
    private String standByCheckInCount;

    public String getCheckInStatus() {
        return checkInStatus;
    }

    public String getLat() {
        return lat;
    }

    /**
     * Returns the JSON "Long" value as received, as a string; no numeric parsing is done here.
     */
    public String getLong() {
        return aLong;
    }
}
