/*
 * Gson request body describing a check-in update. It carries ids for the check-in, user,
 * attendant, mobi and EVSE, plus status, location, charge and service stage values, assignment and
 * cancellation flags, remarks and check-in type. Most values are strings, but isForceAction is a
 * boolean and checkInUserId an int, so those two are always serialized, as false and 0 when unset.
 * Several setters are aliases that write a field another setter also covers, so the last call
 * wins.
 */
package com.qualato.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateCheckInDetailsRequestModel {

    @Expose
    @SerializedName("CheckInId")
    private String checkInId;

    @Expose
    @SerializedName("LoginUserId")
    private String loginUserId;

    @Expose
    @SerializedName("AttendantId")
    private String attendantId;

    @Expose
    @SerializedName("MobiID")
    private String mobiId;

    /**
     * Sent as EVSEId, while MobiID above uses a capital D. JSON keys are case-sensitive, so each
     * is copied exactly as annotated.
     */
    @Expose
    @SerializedName("EVSEId")
    private String evseId;

    @Expose
    @SerializedName("CheckInStatus")
    private String checkInStatus;

    @Expose
    @SerializedName("Latitude")
    private String latitude;

    @Expose
    @SerializedName("Longitude")
    private String longitude;

    /**
     * The keys Chargeinitiated and Chargecompleted use a lowercase second word as written, unlike
     * ChargeDelivered.
     */
    @Expose
    @SerializedName("Chargeinitiated")
    private String chargeInitiated;

    @Expose
    @SerializedName("Chargecompleted")
    private String chargeCompleted;

    @Expose
    @SerializedName("ChargeDelivered")
    private String chargeDelivered;

    @Expose
    @SerializedName("ServiceCompleted")
    private String serviceCompleted;

    /**
     * Sent under the key ClientCampousId. Both setClientCampusId and setCampusId write this field.
     */
    @Expose
    @SerializedName("ClientCampousId")
    private String clientCampusId;

    /**
     * A primitive, so it defaults to false and is never null on the wire.
     */
    @Expose
    @SerializedName("IsForceAction")
    private boolean isForceAction;

    /**
     * An int, unlike the other ids here, so it defaults to 0 when unset.
     */
    @Expose
    @SerializedName("CheckInUserId")
    private int checkInUserId;

    @Expose
    @SerializedName("IsAssigned")
    private String isAssigned;

    @Expose
    @SerializedName("IsCancelled")
    private String isCancelled;

    @Expose
    @SerializedName("Remarks")
    private String remarks;

    @Expose
    @SerializedName("CheckInType")
    private String checkInType;

    public void setCheckInUserId(int checkInUserId) {
        this.checkInUserId = checkInUserId;
    }

    public void setAttendantId(String attendantId) {
        this.attendantId = attendantId;
    }

    public void setIsForceAction(boolean isForceAction) {
        this.isForceAction = isForceAction;
    }

    public void setChargeDelivered(String chargeDelivered) {
        this.chargeDelivered = chargeDelivered;
    }

    public void setChargeCompleted(String chargeCompleted) {
        this.chargeCompleted = chargeCompleted;
    }

    public void setChargeInitiated(String chargeInitiated) {
        this.chargeInitiated = chargeInitiated;
    }

    public void setCheckInId(String checkInId) {
        this.checkInId = checkInId;
    }

    public void setCheckInStatus(String checkInStatus) {
        this.checkInStatus = checkInStatus;
    }

    public void setClientCampusId(String clientCampusId) {
        this.clientCampusId = clientCampusId;
    }

    public void setEvseId(String evseId) {
        this.evseId = evseId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMobiId(String mobiId) {
        this.mobiId = mobiId;
    }

    public void setServiceCompleted(String serviceCompleted) {
        this.serviceCompleted = serviceCompleted;
    }

    /**
     * Covers the first thirteen string fields only. isForceAction, checkInUserId, isAssigned,
     * isCancelled, remarks and checkInType do not appear in the text.
     */
    @Override
    public String toString() {
        return "UpdateCheckInDetailsRequestModel{" +
                "checkInId='" + checkInId + '\'' +
                ", loginUserId='" + loginUserId + '\'' +
                ", attendantId='" + attendantId + '\'' +
                ", mobiID='" + mobiId + '\'' +
                ", eVSEId='" + evseId + '\'' +
                ", checkInStatus='" + checkInStatus + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", chargeinitiated='" + chargeInitiated + '\'' +
                ", chargecompleted='" + chargeCompleted + '\'' +
                ", chargeDelivered='" + chargeDelivered + '\'' +
                ", serviceCompleted='" + serviceCompleted + '\'' +
                ", clientCampousId='" + clientCampusId + '\'' +
                '}';
    }

    /**
     * Alias for setLoginUserId: both write loginUserId, so calling both keeps whichever value was
     * set last. For example, setLoginUserId("5") followed by setUpdatedBy("7") sends LoginUserId
     * "7".
     */
    public void setUpdatedBy(String updatedBy) {
        this.loginUserId = updatedBy;
    }

    public void setIsAssigned(String isAssigned) {
        this.isAssigned = isAssigned;
    }

    public void setIsCancelled(String isCancelled) {
        this.isCancelled = isCancelled;
    }

    /**
     * Alias for setServiceCompleted. It writes serviceCompleted, which goes out under the key
     * ServiceCompleted rather than a separate completion key.
     */
    public void setIsCompleted(String isCompleted) {
        this.serviceCompleted = isCompleted;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setCheckInType(String checkInType) {
        this.checkInType = checkInType;
    }

    /**
     * Writes clientCampusId just like setClientCampusId, so the value is sent under
     * ClientCampousId.
     */
    public void setCampusId(String campusId) {
        this.clientCampusId = campusId;
    }
}
