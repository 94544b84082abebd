/*
 * Holds one chat message as Gson reads it from a JSON object, and each @SerializedName gives the
 * exact, case-sensitive key for its field. Only the insert date, the message text and the sender's
 * user id can be read through getters.
 */
package com.qualato.api.responcemodel.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatMessage {
    @Expose
    @SerializedName("ID")
    private int id;
    @Expose
    @SerializedName("RequestID")
    private String requestId;
    @Expose
    @SerializedName("UserId")
    private String userId;
    @Expose
    @SerializedName("FullName")
    private String fullName;
    @Expose
    @SerializedName("UserPhoto")
    private String userPhoto;
    /**
     * The key is spelled 'Recordtype' with a lower-case t. Gson matches keys exactly, so a key
     * sent as 'RecordType' would leave this field null.
     */
    @Expose
    @SerializedName("Recordtype")
    private String recordType;
    @Expose
    @SerializedName("Timestamp")
    private String timestamp;
    @Expose
    @SerializedName("Status")
    private String status;
    @Expose
    @SerializedName("Message")
    private String message;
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
     * When a boolean key is missing, isDeleted and isReadByReceiver keep the Java default of
     * false.
     */
    @Expose
    @SerializedName("isDeleted")
    private boolean isDeleted;
    @Expose
    @SerializedName("TotalCount")
    private String totalCount;
    @Expose
    @SerializedName("isReadByReceiver")
    private boolean isReadByReceiver;

    public String getInsertDate() {
        return insertDate;
    }

    public String getMessage() {
        return message;
    }

    public String getUserId() {
        return userId;
    }
}
