/*
 * Holds one parking-area coordinate of a campus as parsed by Gson, with its id, latitude,
 * longitude, campus id, timestamps and status. It is Parcelable so that CampusListModel can carry
 * a list of them through a Parcel. The protected constructor reads back the values writeToParcel
 * wrote, in the same order.
 */
package com.qualato.api.responcemodel.campusselection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.qualato.api.database.BaseRecord;

public class ClientParkingAreaLocation extends BaseRecord implements Parcelable {

    /**
     * The Parcel finds this CREATOR through the class loader that CampusListModel passes to
     * readList, and uses it to rebuild each element.
     */
    public static final Creator<ClientParkingAreaLocation> CREATOR = new Creator<ClientParkingAreaLocation>() {
        @Override
        public ClientParkingAreaLocation createFromParcel(Parcel in) {
            return new ClientParkingAreaLocation(in);
        }

        @Override
        public ClientParkingAreaLocation[] newArray(int size) {
            return new ClientParkingAreaLocation[size];
        }
    };
    @Expose
    @SerializedName("ID")
    private int id;
    @Expose
    @SerializedName("Latitude")
    private String latitude;
    @Expose
    @SerializedName("Longitude")
    private String longitude;
    @Expose
    @SerializedName("CampusID")
    private String campusId;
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
    private String isDeleted;
    @Expose
    @SerializedName("Status")
    private String status;

    public ClientParkingAreaLocation() {
    }

    /**
     * Reads id first as an int, then the eight strings in field order. Any mismatch with
     * writeToParcel shifts the later values into the wrong fields.
     */
    protected ClientParkingAreaLocation(Parcel in) {
        id = in.readInt();
        latitude = in.readString();
        longitude = in.readString();
        campusId = in.readString();
        insertDate = in.readString();
        updateDate = in.readString();
        deleteDate = in.readString();
        isDeleted = in.readString();
        status = in.readString();
    }

    /**
     * Latitude and longitude are returned as the strings received; no conversion is done here.
     */
    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the fields declared in this class; the flags argument is unused.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(campusId);
        dest.writeString(insertDate);
        dest.writeString(updateDate);
        dest.writeString(deleteDate);
        dest.writeString(isDeleted);
        dest.writeString(status);
    }
}
