/*
 * Gson request body for messages. It holds user, status, campus, receiver, request and company
 * ids, a time span, a licence plate and the message text itself, each a string under the JSON key
 * named in its @SerializedName. Every field has a plain setter and none has a getter, so Java code
 * only writes the object and the serializer reads it. TimeSpan is sent as text, not a number.
 * Unset fields stay null, and Gson's default settings leave null fields out of the JSON.
 */
package com.qualato.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageRequestModel {

    @Expose
    @SerializedName("UserId")
    private String userId;

    @Expose
    @SerializedName("StatusId")
    private String statusId;

    @Expose
    @SerializedName("CampusId")
    private String campusId;

    @Expose
    @SerializedName("ReceiverId")
    private String receiverId;

    @Expose
    @SerializedName("Message")
    private String message;

    @Expose
    @SerializedName("RequestId")
    private String requestId;

    @Expose
    @SerializedName("CompanyId")
    private String companyId;

    @Expose
    @SerializedName("TimeSpan")
    private String timeSpan;

    @Expose
    @SerializedName("LicensePlate")
    private String licensePlate;

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setTimeSpan(String timeSpan) {
        this.timeSpan = timeSpan;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }
}
