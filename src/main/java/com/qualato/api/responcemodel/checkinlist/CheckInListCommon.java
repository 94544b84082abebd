/*
 * Holds one check-in record that Gson fills from JSON through the @SerializedName keys, and
 * carries it between Android components as a Parcelable. The parcel constructor and writeToParcel
 * handle the same fields in one fixed order, so they must always be changed together. Android
 * calls the CREATOR field to rebuild an instance. Almost every value stays a raw String as
 * received. Only the latitude and longitude getters change what they return. Several pairs of
 * getters return the same field under different names.
 */
package com.qualato.api.responcemodel.checkinlist;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.qualato.api.database.BaseRecord;

/**
 * Extends BaseRecord, but writeToParcel and the parcel constructor handle only the fields declared
 * in this class, so any state held by BaseRecord does not travel through a parcel.
 */
public class CheckInListCommon extends BaseRecord implements Parcelable {

    @Expose
    @SerializedName("ID")
    private int iD;
    @Expose
    @SerializedName("UserId")
    private String userId;
    @Expose
    @SerializedName("FullName")
    private String fullName;
    @Expose
    @SerializedName("VehicalColor")
    private String vehicalColor;
    @Expose
    @SerializedName("EVLicencePlate")
    private String eVLicencePlate;
    @Expose
    @SerializedName("EVType")
    private String eVType;
    @Expose
    @SerializedName("MaxChargePermitted")
    private String maxChargePermitted;
    @Expose
    @SerializedName("CheckinDate")
    private String checkinDate;
    /**
     * The JSON key is spelled "CampousID". A response that spells the key any other way leaves
     * this field null.
     */
    @Expose
    @SerializedName("CampousID")
    private String campousId;
    /**
     * Latitude and longitude are kept as the raw strings from JSON. Only their getters put "0.0"
     * in place of a null or empty value.
     */
    @Expose
    @SerializedName("Lat")
    private String latitude;
    @Expose
    @SerializedName("Long")
    private String longitude;
    @Expose
    @SerializedName("CheckInStatus")
    private String checkInStatus;
    @Expose
    @SerializedName("EVSEId")
    private String eVSEId;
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
    @SerializedName("ChargeDelivered")
    private String chargeDelivered;
    @Expose
    @SerializedName("ChargeStartDate")
    private String chargeStartDate;
    @Expose
    @SerializedName("ChargeCompleteDate")
    private String chargeCompleteDate;
    @Expose
    @SerializedName("ChargePauseDate")
    private String chargePauseDate;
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
     * A primitive boolean, so a response without the isDeleted key leaves it false. In a parcel it
     * is stored as a single byte.
     */
    @Expose
    @SerializedName("isDeleted")
    private boolean isDeleted;
    @Expose
    @SerializedName("Status")
    private String status;
    @Expose
    @SerializedName("StandByCheckInCount")
    private String standByCheckInCount;
    @Expose
    @SerializedName("KwhRequested")
    private String kwhRequested;
    @Expose
    @SerializedName("CheckInDataString")
    private String checkInDataString;
    @Expose
    @SerializedName("MobiName")
    private String mobiName;
    @Expose
    @SerializedName("PercentageCharged")
    private String percentageCharged;
    @Expose
    @SerializedName("PercentageChargedString")
    private String percentageChargedString;
    @Expose
    @SerializedName("StatusId")
    private String statusId;
    @Expose
    @SerializedName("CompletionTimeRequested")
    private String completionTimeRequested;
    /**
     * The JSON key "RoleId" fills roleTypeId, which getRoleId and setRoleId read and write. Gson
     * maps by field, so the accessor names have no effect on parsing.
     */
    @Expose
    @SerializedName("RoleId")
    private int roleTypeId;
    /**
     * mobiId has a getter but no setter, so its value comes only from JSON or from a parcel.
     */
    @Expose
    @SerializedName("MobiID")
    private String mobiId;

    /**
     * Builds an empty record. Every declared field starts as null, 0 or false until Gson or the
     * setters fill it.
     */
    public CheckInListCommon(){

    }

    /**
     * Reads values in exactly the order writeToParcel wrote them: one int, 23 strings, a byte for
     * isDeleted, 9 strings, an int, then one string. A new field must be read here at the same
     * position it is written, or every later field is read from the wrong offset.
     */
    protected CheckInListCommon(Parcel in) {
        iD = in.readInt();
        userId = in.readString();
        fullName = in.readString();
        vehicalColor = in.readString();
        eVLicencePlate = in.readString();
        eVType = in.readString();
        maxChargePermitted = in.readString();
        checkinDate = in.readString();
        campousId = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        checkInStatus = in.readString();
        eVSEId = in.readString();
        serviceCompleted = in.readString();
        chargeInitiated = in.readString();
        chargeCompleted = in.readString();
        attendantId = in.readString();
        chargeDelivered = in.readString();
        chargeStartDate = in.readString();
        chargeCompleteDate = in.readString();
        chargePauseDate = in.readString();
        insertDate = in.readString();
        updateDate = in.readString();
        deleteDate = in.readString();
        // Any nonzero byte reads as true. writeToParcel only ever writes 1 or 0.
        isDeleted = in.readByte() != 0;
        status = in.readString();
        standByCheckInCount = in.readString();
        kwhRequested = in.readString();
        checkInDataString = in.readString();
        mobiName = in.readString();
        percentageCharged = in.readString();
        percentageChargedString = in.readString();
        statusId = in.readString();
        completionTimeRequested = in.readString();
        // roleTypeId is the second int in the stream, read after the nine strings that follow the
        // isDeleted byte.
        roleTypeId = in.readInt();
        mobiId = in.readString();
    }

    /**
     * Android finds this public static field by name to recreate instances from a parcel. newArray
     * returns an array of nulls of the requested size.
     */
    public static final Creator<CheckInListCommon> CREATOR = new Creator<CheckInListCommon>() {
        @Override
        public CheckInListCommon createFromParcel(Parcel in) {
            return new CheckInListCommon(in);
        }

        @Override
        public CheckInListCommon[] newArray(int size) {
            return new CheckInListCommon[size];
        }
    };

    public String getServiceCompleted() {
        return serviceCompleted;
    }

    public void setServiceCompleted(String serviceCompleted) {
        this.serviceCompleted = serviceCompleted;
    }

    public String getStandByCheckInCount() {
        return standByCheckInCount;
    }

    public void setStandByCheckInCount(String standByCheckInCount) {
        this.standByCheckInCount = standByCheckInCount;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public String getCompletionTimeRequested() {
        return completionTimeRequested;
    }

    public void setCompletionTimeRequested(String completionTimeRequested) {
        this.completionTimeRequested = completionTimeRequested;
    }

    /**
     * Null and empty both come back as "0.0", so callers always get a non-empty string; a value
     * such as "12.97" passes through unchanged. The field keeps its raw value, so writeToParcel
     * and toString still carry the null or empty string.
     */
    public String getLatitude() {
        return TextUtils.isEmpty(latitude)? "0.0": latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Uses the same fallback as getLatitude: a null or empty longitude reads as "0.0", and any
     * other value is returned unchanged.
     */
    public String getLongitude() {
        return TextUtils.isEmpty(longitude)? "0.0": longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns roleTypeId, which Gson fills from the "RoleId" key. It is an int here, unlike the
     * string role ids in other response models.
     */
    public int getRoleId() {
        return roleTypeId;
    }

    public void setRoleId(int roleTypeId) {
        this.roleTypeId = roleTypeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVehicalColor() {
        return vehicalColor;
    }

    public void setVehicalColor(String vehicalColor) {
        this.vehicalColor = vehicalColor;
    }

    /**
     * geteVLicencePlate and getEvLicencePlate return the same field, and the only setter for it is
     * setEvLicencePlate.
     */
    public String geteVLicencePlate() {
        return eVLicencePlate;
    }

    public void setEvLicencePlate(String eVLicencePlate) {
        this.eVLicencePlate = eVLicencePlate;
    }

    /**
     * geteVType and getEvType return the same field, and the only setter for it is setEvType.
     */
    public String geteVType() {
        return eVType;
    }

    public void setEvType(String eVType) {
        this.eVType = eVType;
    }

    public String getMaxChargePermitted() {
        return maxChargePermitted;
    }

    public void setMaxChargePermitted(String maxChargePermitted) {
        this.maxChargePermitted = maxChargePermitted;
    }

    public String getCheckinDate() {
        return checkinDate;
    }

    public void setCheckinDate(String checkinDate) {
        this.checkinDate = checkinDate;
    }

    public String getCampousId() {
        return campousId;
    }

    public void setCampousId(String campousId) {
        this.campousId = campousId;
    }

    public String getCheckInStatus() {
        return checkInStatus;
    }

    public void setCheckInStatus(String checkInStatus) {
        this.checkInStatus = checkInStatus;
    }

    public String getEvseId() {
        return eVSEId;
    }

    public void setEvseId(String eVSEId) {
        this.eVSEId = eVSEId;
    }

    public String getChargeInitiated() {
        return chargeInitiated;
    }

    public void setChargeInitiated(String chargeInitiated) {
        this.chargeInitiated = chargeInitiated;
    }

    public String getChargeCompleted() {
        return chargeCompleted;
    }

    public void setChargeCompleted(String chargeCompleted) {
        this.chargeCompleted = chargeCompleted;
    }

    public String getAttendantId() {
        return attendantId;
    }

    public void setAttendantId(String attendantId) {
        this.attendantId = attendantId;
    }

    public String getChargeDelivered() {
        return chargeDelivered;
    }

    public void setChargeDelivered(String chargeDelivered) {
        this.chargeDelivered = chargeDelivered;
    }

    public String getChargeStartDate() {
        return chargeStartDate;
    }

    public void setChargeStartDate(String chargeStartDate) {
        this.chargeStartDate = chargeStartDate;
    }

    public String getChargeCompleteDate() {
        return chargeCompleteDate;
    }

    public void setChargeCompleteDate(String chargeCompleteDate) {
        this.chargeCompleteDate = chargeCompleteDate;
    }

    public String getChargePauseDate() {
        return chargePauseDate;
    }

    public void setChargePauseDate(String chargePauseDate) {
        this.chargePauseDate = chargePauseDate;
    }

    public String getInsertDate() {
        return insertDate;
    }

    public void setInsertDate(String insertDate) {
        this.insertDate = insertDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getDeleteDate() {
        return deleteDate;
    }

    public void setDeleteDate(String deleteDate) {
        this.deleteDate = deleteDate;
    }

    /**
     * Returns the primitive flag, so a record whose JSON lacked "isDeleted" reports false rather
     * than null.
     */
    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    /**
     * Returns the same iD value as getCheckInId.
     */
    public int getId2() {
        return iD;
    }

    public void setId2(int id) {
        this.iD = id;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the fixed order that the parcel constructor reads them, with isDeleted as
     * one byte: 1 for true, 0 for false. Null strings are written as null and read back as null,
     * so a null latitude stays null after a round trip even though getLatitude reports "0.0".
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(iD);
        dest.writeString(userId);
        dest.writeString(fullName);
        dest.writeString(vehicalColor);
        dest.writeString(eVLicencePlate);
        dest.writeString(eVType);
        dest.writeString(maxChargePermitted);
        dest.writeString(checkinDate);
        dest.writeString(campousId);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(checkInStatus);
        dest.writeString(eVSEId);
        dest.writeString(serviceCompleted);
        dest.writeString(chargeInitiated);
        dest.writeString(chargeCompleted);
        dest.writeString(attendantId);
        dest.writeString(chargeDelivered);
        dest.writeString(chargeStartDate);
        dest.writeString(chargeCompleteDate);
        dest.writeString(chargePauseDate);
        dest.writeString(insertDate);
        dest.writeString(updateDate);
        dest.writeString(deleteDate);
        dest.writeByte((byte) (isDeleted ? 1 : 0));
        dest.writeString(status);
        dest.writeString(standByCheckInCount);
        dest.writeString(kwhRequested);
        dest.writeString(checkInDataString);
        dest.writeString(mobiName);
        dest.writeString(percentageCharged);
        dest.writeString(percentageChargedString);
        dest.writeString(statusId);
        dest.writeString(completionTimeRequested);
        dest.writeInt(roleTypeId);
        dest.writeString(mobiId);
    }

    public String getMobiName() {
        return mobiName;
    }

    public void setMobiName(String mobiName) {
        this.mobiName = mobiName;
    }

    public String getPercentageCharged() {
        return percentageCharged;
    }

    public void setPercentageCharged(String precentageCharged) {
        this.percentageCharged = precentageCharged;
    }

    public String getPercentageChargedString() {
        return percentageChargedString;
    }

    public void setPercentageChargedString(String percentageChargedString) {
        this.percentageChargedString = percentageChargedString;
    }

    public String getKwhRequested() {
        return kwhRequested;
    }

    public void setKwhRequested(String kwhRequested) {
        this.kwhRequested = kwhRequested;
    }

    public String getCheckInDataString() {
        return checkInDataString;
    }

    public void setCheckInDataString(String checkInDataString) {
        this.checkInDataString = checkInDataString;
    }

    /**
     * Lists every field declared here except roleTypeId and mobiId, in an order different from the
     * parcel order. String values are wrapped in single quotes, and a null prints as null.
     */
    @Override
    public String toString() {
        return "CheckInListCommon{" +
                "iD=" + iD +
                ", userId='" + userId + '\'' +
                ", fullName='" + fullName + '\'' +
                ", vehicalColor='" + vehicalColor + '\'' +
                ", eVLicencePlate='" + eVLicencePlate + '\'' +
                ", eVType='" + eVType + '\'' +
                ", maxChargePermitted='" + maxChargePermitted + '\'' +
                ", checkinDate='" + checkinDate + '\'' +
                ", campousID='" + campousId + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", checkInStatus='" + checkInStatus + '\'' +
                ", eVSEId='" + eVSEId + '\'' +
                ", serviceCompleted='" + serviceCompleted + '\'' +
                ", chargeinitiated='" + chargeInitiated + '\'' +
                ", chargecompleted='" + chargeCompleted + '\'' +
                ", attendantID='" + attendantId + '\'' +
                ", chargeDelivered='" + chargeDelivered + '\'' +
                ", chargeStartDate='" + chargeStartDate + '\'' +
                ", chargeCompleteDate='" + chargeCompleteDate + '\'' +
                ", chargePauseDate='" + chargePauseDate + '\'' +
                ", insertDate='" + insertDate + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", deleteDate='" + deleteDate + '\'' +
                ", isDeleted=" + isDeleted +
                ", status='" + status + '\'' +
                ", standByCheckInCount='" + standByCheckInCount + '\'' +
                ", kwhRequested='" + kwhRequested + '\'' +
                ", checkInDataString='" + checkInDataString + '\'' +
                ", completionTimeRequested='" + completionTimeRequested + '\'' +
                ", mobiName='" + mobiName + '\'' +
                ", percentageCharged='" + percentageCharged + '\'' +
                ", percentageChargedString='" + percentageChargedString + '\'' +
                ", statusId='" + statusId + '\'' +
                '}';
    }

    /**
     * Same field as geteVLicencePlate.
     */
    public String getEvLicencePlate() {
        return eVLicencePlate;
    }

    /**
     * Same field as geteVType.
     */
    public String getEvType() {
        return eVType;
    }

    /**
     * Returns the same iD value as getId2.
     */
    public int getCheckInId() {
        return iD;
    }

    /**
     * Only accessor for mobiId, which is filled from the JSON key "MobiID" or restored as the last
     * value in a parcel.
     */
    public String getMobiId() {
        return mobiId;
    }
}
