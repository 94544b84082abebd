/*
 * Holds a charging-session status reply parsed by Gson: energy delivered, speed, elapsed time,
 * status id, start and stop times, payment, attendant details, percentage charged and campus name.
 * Every value stays a string, so any number or date must be parsed by whoever reads it. Getters
 * return some of the fields, and toString formats them on one line.
 */
package com.qualato.api.responcemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewStatusForAssignSpotFalseResponseModel {
    @Expose
    @SerializedName("kWhDelivered")
    private String kWhDelivered;
    @Expose
    @SerializedName("Speed")
    private String speed;
    @Expose
    @SerializedName("timeElapsed")
    private String timeElapsed;
    @Expose
    @SerializedName("chargingStatusId")
    private String chargingStatusId;
    @Expose
    @SerializedName("chargingStopDateTime")
    private String chargingStopDateTime;
    @Expose
    @SerializedName("PaymentAmount")
    private String paymentAmount;
    @Expose
    @SerializedName("Status")
    private String status;
    /**
     * The key and field name are used as written; changing the key string would stop this field
     * from being filled.
     */
    @Expose
    @SerializedName("AttndantName")
    private String attndantName;
    @Expose
    @SerializedName("AttendantPhoto")
    private String attendantPhoto;
    @Expose
    @SerializedName("PercentageChargedString")
    private String percentageChargedString;
    @Expose
    @SerializedName("PercentageCharged")
    private String percentageCharged;
    @Expose
    @SerializedName("chargeStartDateTime")
    private String chargeStartDateTime;
    @Expose
    @SerializedName("CampusName")
    private String campusName;



    public String getAttendantPhoto() {
        return attendantPhoto;
    }

    public String getAttndantName() {
        return attndantName;
    }

    public String getCampusName() {
        return campusName;
    }

    public String getChargeStartDateTime() {
        return chargeStartDateTime;
    }

    public String getChargingStatusId() {
        return chargingStatusId;
    }

    public String getChargingStopDateTime() {
        return chargingStopDateTime;
    }

    /**
     * Returns the kWhDelivered text as received, so a value such as "12.5" stays a string; a reply
     * without the key gives null.
     */
    public String getKWhDelivered() {
        return kWhDelivered;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public String getPercentageCharged() {
        return percentageCharged;
    }

    public String getTimeElapsed() {
        return timeElapsed;
    }

    /**
     * Wraps each string field in single quotes, so a null value appears as 'null'.
     */
    @Override
    public String toString() {
        return "ViewStatusForAssignSpotFalseResponseModel{" +
                "kWhDelivered='" + kWhDelivered + '\'' +
                ", speed='" + speed + '\'' +
                ", timeElapsed='" + timeElapsed + '\'' +
                ", chargingStatusId='" + chargingStatusId + '\'' +
                ", chargingStopDateTime='" + chargingStopDateTime + '\'' +
                ", paymentAmount='" + paymentAmount + '\'' +
                ", status='" + status + '\'' +
                ", attndantName='" + attndantName + '\'' +
                ", attendantPhoto='" + attendantPhoto + '\'' +
                ", percentageChargedString='" + percentageChargedString + '\'' +
                ", percentageCharged='" + percentageCharged + '\'' +
                ", chargeStartDateTime='" + chargeStartDateTime + '\'' +
                '}';
    }
}
