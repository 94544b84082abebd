/*
 * Models one mobi record from a list response: Gson fills the annotated fields from JSON keys such
 * as MobiID, CurrentState and KWHAVAILABLE, keeping ID as an int and every other value as a
 * string. The class extends BaseObservable so that setSelected can push selection changes to
 * data-bound views. It implements Parcelable so the whole record, selection included, can be
 * handed between Android components. The Parcel constructor and writeToParcel must list fields in
 * identical order, and toString renders every field as name=value pairs.
 */
package com.qualato.api.responcemodel.mobilist;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.qualato.BR;

public class MobiListResponseModel extends BaseObservable implements Parcelable {
    @SerializedName("ID")
    @Expose
    private int iD;
    @SerializedName("MobiID")
    @Expose
    private String mobiID;
    @SerializedName("TotalBatteryCapacity")
    @Expose
    private String totalBatteryCapacity;
    @SerializedName("ProductionDate")
    @Expose
    private String productionDate;
    @SerializedName("MobiTypeID")
    @Expose
    private String mobiTypeID;
    @SerializedName("TotalChargingSessions")
    @Expose
    private String totalChargingSessions;
    @SerializedName("LastChargedate")
    @Expose
    private String lastChargedate;
    @SerializedName("ServiceStartDate")
    @Expose
    private String serviceStartDate;
    @SerializedName("ServiceEndDate")
    @Expose
    private String serviceEndDate;
    @SerializedName("CurrentState")
    @Expose
    private String currentState;
    @SerializedName("Laststatetimestamp")
    @Expose
    private String laststatetimestamp;
    @SerializedName("OnField")
    @Expose
    private String onField;
    @SerializedName("ClientID")
    @Expose
    private String clientID;
    @SerializedName("DateinService")
    @Expose
    private String dateinService;
    @SerializedName("insertDate")
    @Expose
    private String insertDate;
    @SerializedName("updateDate")
    @Expose
    private String updateDate;
    @SerializedName("deleteDate")
    @Expose
    private String deleteDate;
    @SerializedName("isDeleted")
    @Expose
    private String isDeleted;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("KWHAVAILABLE")
    @Expose
    private String kWHAVAILABLE;
    @SerializedName("isItalicView")
    @Expose
    private String isItalicView;
    @SerializedName("NetAmount")
    @Expose
    private String netAmount;
    @SerializedName("kWhLimit")
    @Expose
    private String kWhLimit;
    @SerializedName("MinuteLimit")
    @Expose
    private String minuteLimit;
    @SerializedName("Latitude")
    @Expose
    private String latitude;
    @SerializedName("Longitude")
    @Expose
    private String longitude;

    /**
     * Updates the selection, then calls notifyPropertyChanged with BR.selected so observers bound
     * to that id re-read isSelected; setting the field without the notify would leave bound views
     * showing the old state.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
        notifyPropertyChanged(BR.selected);
    }

    /**
     * Selection state with no JSON annotation; it is changed through setSelected and written as
     * the last byte of the Parcel.
     */
    private boolean isSelected;

    public MobiListResponseModel() {
    }

    private int indexId;

    public int getId() {
        return iD;
    }

    public String getMobiId() {
        return mobiID;
    }

    public String getMobiTypeId() {
        return mobiTypeID;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Returns 0 because the Parcel carries only primitives and strings, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Builds one line of name=value pairs; string fields are wrapped in single quotes while
        // the int and boolean values are not, so a null string prints as 'null' inside the quotes.
        return "MobiListResponseModel{" +
                "indexId=" + indexId +
                ", iD=" + iD +
                ", mobiID='" + mobiID + '\'' +
                ", totalBatteryCapacity='" + totalBatteryCapacity + '\'' +
                ", productionDate='" + productionDate + '\'' +
                ", mobiTypeID='" + mobiTypeID + '\'' +
                ", totalChargingSessions='" + totalChargingSessions + '\'' +
                ", lastChargedate='" + lastChargedate + '\'' +
                ", serviceStartDate='" + serviceStartDate + '\'' +
                ", serviceEndDate='" + serviceEndDate + '\'' +
                ", currentState='" + currentState + '\'' +
                ", laststatetimestamp='" + laststatetimestamp + '\'' +
                ", onField='" + onField + '\'' +
                ", clientID='" + clientID + '\'' +
                ", dateinService='" + dateinService + '\'' +
                ", insertDate='" + insertDate + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", deleteDate='" + deleteDate + '\'' +
                ", isDeleted='" + isDeleted + '\'' +
                ", status='" + status + '\'' +
                ", kWHAVAILABLE='" + kWHAVAILABLE + '\'' +
                ", isItalicView='" + isItalicView + '\'' +
                ", netAmount='" + netAmount + '\'' +
                ", kWhLimit='" + kWhLimit + '\'' +
                ", minuteLimit='" + minuteLimit + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }

    /**
     * Restores a record in the exact order writeToParcel wrote it: the ID int, then 25 strings
     * from mobiID through longitude, then the selection byte, where any nonzero value reads as
     * true. Reordering or adding a field on one side only would misalign every later read.
     */
    protected MobiListResponseModel(Parcel in) {
        iD = in.readInt();
        mobiID = in.readString();
        totalBatteryCapacity = in.readString();
        productionDate = in.readString();
        mobiTypeID = in.readString();
        totalChargingSessions = in.readString();
        lastChargedate = in.readString();
        serviceStartDate = in.readString();
        serviceEndDate = in.readString();
        currentState = in.readString();
        laststatetimestamp = in.readString();
        onField = in.readString();
        clientID = in.readString();
        dateinService = in.readString();
        insertDate = in.readString();
        updateDate = in.readString();
        deleteDate = in.readString();
        isDeleted = in.readString();
        status = in.readString();
        kWHAVAILABLE = in.readString();
        isItalicView = in.readString();
        netAmount = in.readString();
        kWhLimit = in.readString();
        minuteLimit = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        isSelected = in.readByte() != 0;
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel and to allocate typed
     * arrays; for example newArray(3) gives an array with three null slots.
     */
    public static final Creator<MobiListResponseModel> CREATOR = new Creator<MobiListResponseModel>() {
        @Override
        public MobiListResponseModel createFromParcel(Parcel in) {
            return new MobiListResponseModel(in);
        }

        @Override
        public MobiListResponseModel[] newArray(int size) {
            return new MobiListResponseModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing starts with the int ID so that the constructor's first readInt matches it.
        dest.writeInt(iD);
        dest.writeString(mobiID);
        dest.writeString(totalBatteryCapacity);
        dest.writeString(productionDate);
        dest.writeString(mobiTypeID);
        dest.writeString(totalChargingSessions);
        dest.writeString(lastChargedate);
        dest.writeString(serviceStartDate);
        dest.writeString(serviceEndDate);
        dest.writeString(currentState);
        dest.writeString(laststatetimestamp);
        dest.writeString(onField);
        dest.writeString(clientID);
        dest.writeString(dateinService);
        dest.writeString(insertDate);
        dest.writeString(updateDate);
        dest.writeString(deleteDate);
        dest.writeString(isDeleted);
        dest.writeString(status);
        dest.writeString(kWHAVAILABLE);
        dest.writeString(isItalicView);
        dest.writeString(netAmount);
        dest.writeString(kWhLimit);
        dest.writeString(minuteLimit);
        dest.writeString(latitude);
        dest.writeString(longitude);
        // Selection is stored as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
