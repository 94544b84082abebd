/*
 * Holds one fleet vehicle that Gson fills from JSON keys such as Make, Model and LicensePlate, and
 * lets it be passed between Android components as a Parcelable. Reading through CREATOR and
 * writing with writeToParcel must walk the same field sequence. The local selected flag travels in
 * the Parcel too, though it has no JSON key.
 */
package com.qualato.api.responcemodel.fleetcharging;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FleetVehicleList extends BaseObservable implements Parcelable {
    @SerializedName("Make")
    @Expose
    private String make;
    @SerializedName("Model")
    @Expose
    private String model;
    @SerializedName("Color")
    @Expose
    private String color;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("LicensePlate")
    @Expose
    private String licensePlate;
    @SerializedName("InsertDate")
    @Expose
    private String insertDate;
    @SerializedName("UpdateDate")
    @Expose
    private String updateDate;
    @SerializedName("DeleteDate")
    @Expose
    private String deleteDate;
    @SerializedName("VehicleId")
    @Expose
    private int vehicleId;
    @SerializedName("IsDeleted")
    @Expose
    private boolean deleted;
    /**
     * Carries no JSON annotation; it is the first value written to and read from the Parcel.
     */
    private boolean selected;

    public FleetVehicleList() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: the selected byte, the
     * vehicleId int, eight strings from make to deleteDate, then the deleted byte. A field added
     * on one side only would shift every later read.
     */
    protected FleetVehicleList(Parcel in) {
        selected = in.readByte() != 0;
        vehicleId = in.readInt();
        make = in.readString();
        model = in.readString();
        color = in.readString();
        name = in.readString();
        licensePlate = in.readString();
        insertDate = in.readString();
        updateDate = in.readString();
        deleteDate = in.readString();
        deleted = in.readByte() != 0;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

    public static final Creator<FleetVehicleList> CREATOR = new Creator<FleetVehicleList>() {
        @Override
        public FleetVehicleList createFromParcel(Parcel in) {
            return new FleetVehicleList(in);
        }

        @Override
        public FleetVehicleList[] newArray(int size) {
            return new FleetVehicleList[size];
        }
    };

    public String getVehicleName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans cross the Parcel as one byte, 1 for true and 0 for false, and the constructor
        // reads any nonzero byte as true.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeInt(vehicleId);
        dest.writeString(make);
        dest.writeString(model);
        dest.writeString(color);
        dest.writeString(name);
        dest.writeString(licensePlate);
        dest.writeString(insertDate);
        dest.writeString(updateDate);
        dest.writeString(deleteDate);
        dest.writeByte((byte) (deleted ? 1 : 0));
    }
}
