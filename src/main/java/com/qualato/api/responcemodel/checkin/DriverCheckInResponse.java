/*
 * Carries one driver check-in record, with campus, position, charging progress and status details,
 * which Gson maps field by field from JSON keys. Most values arrive as strings, including
 * coordinates, dates and counts, so callers parse them themselves. Only checkInStatus can be
 * changed after parsing, and toString prints every field for logging.
 */
package com.qualato.api.responcemodel.checkin;

import com.qualato.api.database.BaseRecord;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverCheckInResponse extends BaseRecord {

    @Expose
    @SerializedName("ID")
    private int id;
    @Expose
    @SerializedName("UserId")
    private String userId;
    @Expose
    @SerializedName("CheckinDate")
    private String checkinDate;
    /**
     * The JSON key is 'CampousID', spelled as shown. Gson matches keys exactly, so the field stays
     * null if the key arrives with any other spelling.
     */
    @Expose
    @SerializedName("CampousID")
    private String campusId;
    /**
     * Latitude and longitude are kept as the raw strings received. A caller that needs numbers
     * must parse them and handle null or non-numeric text.
     */
    @Expose
    @SerializedName("Lat")
    private String lat;
    @Expose
    @SerializedName("Long")
    private String longitude;
    @Expose
    @SerializedName("CheckInStatus")
    private String checkInStatus;
    @Expose
    @SerializedName("ServiceCompleted")
    private String serviceCompleted;
    @Expose
    @SerializedName("Chargeinitiated")
    private String chargeInitiated;
    @Expose
    @SerializedName("Chargecompleted")
    private String chargeCompleted;
    @Expose
    @SerializedName("AttendantID")
    private String attendantId;
    @Expose
    @SerializedName("MobiID")
    private String mobiId;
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
    @SerializedName("IsCheckinByDriver")
    private boolean checkInByDriver;
    @Expose
    @SerializedName("CampusName")
    private String campusName;
    /**
     * Kept as a string, so a count such as '3' must be converted with Integer.parseInt or similar
     * before any arithmetic, and a null or empty value must be checked first.
     */
    @Expose
    @SerializedName("StandByCheckInCount")
    private String standByCheckInCount;

    /**
     * This is the only setter. It replaces the check-in status on an already parsed object, and
     * every other field keeps its parsed value.
     */
    public void setCheckInStatus(String checkInStatus) {
        this.checkInStatus = checkInStatus;
    }

    public String getCampusId() {
        return campusId;
    }

    public String getCampusName() {
        return campusName;
    }

    public String getCheckInStatus() {
        return checkInStatus;
    }

    public int getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getStandByCheckInCount() {
        return standByCheckInCount;
    }

    public String getStatus() {
        return status;
    }

    public boolean isCheckInByDriver() {
        return checkInByDriver;
    }

    @Override
    public String toString() {
        // Some labels differ from the field names, such as 'campousID' for campusId and '_long'
        // for longitude. checkInByDriver is printed in quotes even though it is a boolean, so a
        // false value shows as checkInByDriver='false'.
        return "DriverCheckInResponse{" +
                "iD=" + id +
                ", userId='" + userId + '\'' +
                ", checkinDate='" + checkinDate + '\'' +
                ", campousID='" + campusId + '\'' +
                ", lat='" + lat + '\'' +
                ", _long='" + longitude + '\'' +
                ", checkInStatus='" + checkInStatus + '\'' +
                ", serviceCompleted='" + serviceCompleted + '\'' +
                ", chargeinitiated='" + chargeInitiated + '\'' +
                ", chargecompleted='" + chargeCompleted + '\'' +
                ", attendantID='" + attendantId + '\'' +
                ", mobiID='" + mobiId + '\'' +
                ", eVSEId='" + evseId + '\'' +
                ", chargeDelivered='" + chargeDelivered + '\'' +
                ", chargeStartDate='" + chargeStartDate + '\'' +
                ", chargeCompleteDate='" + chargeCompleteDate + '\'' +
                ", insertDate='" + insertDate + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", deleteDate='" + deleteDate + '\'' +
                ", isDeleted=" + isDeleted +
                ", status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", campusName='" + campusName + '\'' +
                ", checkInByDriver='" + checkInByDriver + '\'' +
                ", standByCheckInCount='" + standByCheckInCount + '\'' +
                '}';
    }
}
