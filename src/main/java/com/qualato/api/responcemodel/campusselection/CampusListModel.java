/*
 * Models one campus from the API, parsed by Gson: location, map settings, check-in and charger
 * counts, price and parking-area coordinates. It is also a data-binding observable; its selected
 * and flagged states carry no Gson annotations and drive list views through notifyPropertyChanged.
 * It implements Parcelable so it can pass between Android components. writeToParcel and the Parcel
 * constructor must walk the fields in the same order, and campusCount is left out of that round
 * trip.
 */
package com.qualato.api.responcemodel.campusselection;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import com.qualato.BR;

public class CampusListModel extends BaseObservable implements Parcelable {

    /**
     * Android looks up this public static CREATOR to rebuild instances. createFromParcel hands the
     * Parcel to the protected constructor, and newArray only allocates a typed array of nulls.
     */
    public static final Creator<CampusListModel> CREATOR = new Creator<CampusListModel>() {
        @Override
        public CampusListModel createFromParcel(Parcel in) {
            return new CampusListModel(in);
        }

        @Override
        public CampusListModel[] newArray(int size) {
            return new CampusListModel[size];
        }
    };
    /**
     * The server id is an int. Nearly every other value, including flags such as isDeleted and
     * counts such as AvailableChargers, arrives as a string and is kept that way.
     */
    @Expose
    @SerializedName("ID")
    private int id;
    @Expose
    @SerializedName("ClientID")
    private String clientId;
    @Expose
    @SerializedName("CampousName")
    private String campusName;
    @Expose
    @SerializedName("ZoomLevel")
    private String zoomLevel;
    @Expose
    @SerializedName("Rotation")
    private String rotation;
    @Expose
    @SerializedName("Latitude")
    private String latitude;
    @Expose
    @SerializedName("Longitude")
    private String longitude;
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
    @SerializedName("maxCheckInPerday")
    private String maxCheckInPerday;
    @Expose
    @SerializedName("locationUpdatedBy")
    private String locationUpdatedBy;
    @Expose
    @SerializedName("Status")
    private String status;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("Distance")
    private String distance;
    @Expose
    @SerializedName("AvailableChargers")
    private String availableChargers;
    @Expose
    @SerializedName("AvailableCheckIns")
    private String availableCheckIns;
    @Expose
    @SerializedName("CampusAddress")
    private String campusAddress;
    @Expose
    @SerializedName("Radius")
    private String radius;
    @Expose
    @SerializedName("chargeLimit")
    private String chargeLimit;
    /**
     * Filled from the JSON key as written, and read and written through getIsRememberedCampus and
     * setIsRememberedCampus.
     */
    @Expose
    @SerializedName("isRemeberedCampus")
    private String rememberedCampus;
    @Expose
    @SerializedName("Price")
    private String price;
    @Expose
    @SerializedName("CompanyName")
    private String companyName;
    @Expose
    @SerializedName("SignInTypeId")
    private String signInTypeId;
    @Expose
    @SerializedName("DefaultKwhRequested")
    private String defaultKwhRequested;

    /**
     * Selection state for list views. It has no Gson annotations, but it is written to the Parcel
     * as a byte.
     */
    private boolean selected;
    @Expose
    @SerializedName("indoorMapImage")
    private String indoorMapImage;
    @Expose
    @SerializedName("isOverrideMap")
    private String isOverrideMap;
    /**
     * A JSON boolean, unlike the string flags above, and parcelled as a byte.
     */
    @Expose
    @SerializedName("IsAttendantWorkLogToday")
    private boolean attendantWorkLogToday;
    /**
     * A second view-only flag, observed through isFlagged and parcelled right after
     * attendantWorkLogToday.
     */
    private boolean flagged;
    /**
     * May be null when the reply lacks the key; the Parcel code keeps null and an empty list
     * distinct.
     */
    @Expose
    @SerializedName("ClientParkingAreaLocation")
    private List<ClientParkingAreaLocation> clientParkingAreaLocations;

    @Expose
    @SerializedName("IsFleetCharging")
    private String isFleetCharging;

    /**
     * Set only through setCampusCount and never parcelled, so a copy rebuilt from a Parcel starts
     * at 0.
     */
    private int campusCount;



    /**
     * Gson and callers that build an instance by hand use this constructor; every field starts at
     * its Java default.
     */
    public CampusListModel() {

    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Moving, adding or removing one
     * read without the matching write shifts every later value into the wrong field.
     */
    protected CampusListModel(Parcel in) {
        id = in.readInt();
        clientId = in.readString();
        campusName = in.readString();
        zoomLevel = in.readString();
        rotation = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        insertDate = in.readString();
        updateDate = in.readString();
        deleteDate = in.readString();
        // isDeleted is a string here, so it is read with readString to match the writeString on
        // the writing side.
        isDeleted = in.readString();
        maxCheckInPerday = in.readString();
        locationUpdatedBy = in.readString();
        status = in.readString();
        message = in.readString();
        distance = in.readString();
        availableChargers = in.readString();
        availableCheckIns = in.readString();
        campusAddress = in.readString();
        radius = in.readString();
        chargeLimit = in.readString();
        rememberedCampus = in.readString();
        price = in.readString();
        companyName = in.readString();
        signInTypeId = in.readString();
        defaultKwhRequested = in.readString();
        // Each boolean travels as one byte. Any nonzero byte reads back as true, and writeToParcel
        // only ever writes 0 or 1.
        selected = in.readByte() != 0;
        indoorMapImage = in.readString();
        isOverrideMap = in.readString();
        attendantWorkLogToday = in.readByte() != 0;
        flagged = in.readByte() != 0;
        // A leading byte marks whether a list follows. For example, null is sent as the single
        // byte 0 and restored as null. An empty list is sent as 1 followed by a list of size zero,
        // and comes back as an empty ArrayList.
        if (in.readByte() == 1) {
            clientParkingAreaLocations = new ArrayList<>();
            // The class loader of ClientParkingAreaLocation lets the Parcel find that class's
            // CREATOR when rebuilding each element.
            in.readList(clientParkingAreaLocations, ClientParkingAreaLocation.class.getClassLoader());
        } else {
            clientParkingAreaLocations = null;
        }
        // Read last because it is written last. It sits after the list data, so the list must be
        // read in full first.
        isFleetCharging = in.readString();
    }

    public String getRotation() {
        return rotation;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getSignInTypeId() {
        return signInTypeId;
    }

    public void setZoomLevel(String zoomLevel) {
        this.zoomLevel = zoomLevel;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getZoomLevel() {
        return zoomLevel;
    }

    public boolean isAttendantWorkLogToday() {
        return attendantWorkLogToday;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * Likewise generates BR.flagged, which setFlagged uses.
     */
    @Bindable
    public boolean isFlagged() {
        return flagged;
    }

    public String getAvailableChargers() {
        return availableChargers;
    }

    /**
     * Unlike setSelected and setFlagged, this and the other plain setters fire no change event, so
     * views bound to the value do not refresh on their own.
     */
    public void setAvailableChargers(String availableChargers) {
        this.availableChargers = availableChargers;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list appear here and
     * in the next writeToParcel.
     */
    public void setClientParkingAreaLocations(List<ClientParkingAreaLocation> clientParkingAreaLocations) {
        this.clientParkingAreaLocations = clientParkingAreaLocations;
    }

    public void setAttendantWorkLogToday(boolean attendantWorkLogToday) {
        this.attendantWorkLogToday = attendantWorkLogToday;
    }

    public String getAvailableCheckIns() {
        return availableCheckIns;
    }

    public void setAvailableCheckIns(String availableCheckIns) {
        this.availableCheckIns = availableCheckIns;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // notify bound views of the selection change
        notifyPropertyChanged(BR.selected);
    }

    public String getCampusName() {
        return campusName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    /**
     * Fires BR.flagged so bound views redraw; the value also survives a Parcel round trip.
     */
    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
        // notify bound views of the flag change
        notifyPropertyChanged(BR.flagged);
    }

    public String getCampusAddress() {
        return campusAddress;
    }

    public void setCampusCount(int campusCount) {
        this.campusCount = campusCount;
    }

    public void setCampusAddress(String campusAddress) {
        this.campusAddress = campusAddress;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getChargeLimit() {
        return chargeLimit;
    }

    public void setChargeLimit(String chargeLimit) {
        this.chargeLimit = chargeLimit;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public List<ClientParkingAreaLocation> getClientParkingAreaLocations() {
        return clientParkingAreaLocations;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setDefaultKwhRequested(String defaultKwhRequested) {
        this.defaultKwhRequested = defaultKwhRequested;
    }

    public String getDefaultKwhRequested() {
        return defaultKwhRequested;
    }

    public void setDeleteDate(String deleteDate) {
        this.deleteDate = deleteDate;
    }

    public String getDeleteDate() {
        return deleteDate;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDistance() {
        return distance;
    }

    public void setIndoorMapImage(String indoorMapImage) {
        this.indoorMapImage = indoorMapImage;
    }

    /**
     * Returns the server id; getCampusId returns the same value.
     */
    public int getId() {
        return id;
    }

    public void setInsertDate(String insertDate) {
        this.insertDate = insertDate;
    }

    public int getCampusCount() {
        return campusCount;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getIndoorMapImage() {
        return indoorMapImage;
    }

    public void setIsFleetCharging(String isFleetCharging) {
        this.isFleetCharging = isFleetCharging;
    }

    public String getInsertDate() {
        return insertDate;
    }

    public void setIsOverrideMap(String isOverrideMap) {
        this.isOverrideMap = isOverrideMap;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    /**
     * Its name follows the getter pair, but it assigns the rememberedCampus field that is filled
     * from the "isRemeberedCampus" key.
     */
    public void setIsRememberedCampus(String rememberedCampus) {
        this.rememberedCampus = rememberedCampus;
    }

    public String getIsFleetCharging() {
        return isFleetCharging;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocationUpdatedBy(String locationUpdatedBy) {
        this.locationUpdatedBy = locationUpdatedBy;
    }

    public String getIsOverrideMap() {
        return isOverrideMap;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getIsRememberedCampus() {
        return rememberedCampus;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setMaxCheckInPerday(String maxCheckInPerday) {
        this.maxCheckInPerday = maxCheckInPerday;
    }

    public String getLocationUpdatedBy() {
        return locationUpdatedBy;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMaxCheckInPerday() {
        return maxCheckInPerday;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public String getMessage() {
        return message;
    }

    public void setRotation(String rotation) {
        this.rotation = rotation;
    }

    public String getPrice() {
        return price;
    }

    public void setSignInTypeId(String signInTypeId) {
        this.signInTypeId = signInTypeId;
    }

    public String getRadius() {
        return radius;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Writes the fields in a fixed order that the Parcel constructor mirrors; the flags argument
     * is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(clientId);
        dest.writeString(campusName);
        dest.writeString(zoomLevel);
        dest.writeString(rotation);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(insertDate);
        dest.writeString(updateDate);
        dest.writeString(deleteDate);
        dest.writeString(isDeleted);
        dest.writeString(maxCheckInPerday);
        dest.writeString(locationUpdatedBy);
        dest.writeString(status);
        dest.writeString(message);
        dest.writeString(distance);
        dest.writeString(availableChargers);
        dest.writeString(availableCheckIns);
        dest.writeString(campusAddress);
        dest.writeString(radius);
        dest.writeString(chargeLimit);
        dest.writeString(rememberedCampus);
        dest.writeString(price);
        dest.writeString(companyName);
        dest.writeString(signInTypeId);
        dest.writeString(defaultKwhRequested);
        // Booleans are written as bytes of 0 or 1, matching the != 0 checks on the reading side.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(indoorMapImage);
        dest.writeString(isOverrideMap);
        dest.writeByte((byte) (attendantWorkLogToday ? 1 : 0));
        dest.writeByte((byte) (flagged ? 1 : 0));
        // The 0 or 1 marker lets the reader tell null apart from a list, including an empty one.
        if (clientParkingAreaLocations == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // writeList stores the size and then each element; each ClientParkingAreaLocation
            // element is written through its own writeToParcel.
            dest.writeList(clientParkingAreaLocations);
        }
        dest.writeString(isFleetCharging);
    }

    /**
     * Returns the same id as getId.
     */
    public int getCampusId() {
        return id;
    }
}
