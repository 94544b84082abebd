/*
 * Models one mobi from an assigned-spot listing: Gson fills the annotated string fields and the ID
 * int, and GetListOfNearbyMobis nests further records of this same type. getAvailability and
 * getCharger turn the numeric MobiStatus and MobiTypeId strings into labels. Both write into the
 * shared displayText field, so each call can replace the label the other produced. loadMobiImage
 * is a static helper that fetches an image with Picasso into an ImageView, falling back to a
 * bundled drawable. Parcelable support writes every field, the derived label, the selection flag
 * and the nested list in one fixed order that the Parcel constructor mirrors.
 */
package com.qualato.api.responcemodel.mobilistassignedspottrue;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import com.qualato.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MobiListAssignedSpotTrueResponseModel extends BaseObservable implements Parcelable {
    @SerializedName("ID")
    @Expose
    private int iD;
    @SerializedName("MobiId")
    @Expose
    private String mobiId;
    @SerializedName("ProductionDate")
    @Expose
    private String productionDate;
    @SerializedName("MobiTypeId")
    @Expose
    private String mobiTypeId;
    /**
     * Holds the last label produced by getAvailability or getCharger; it has no JSON key and is
     * parceled as the fourth string.
     */
    private String displayText;
    @SerializedName("TotalBatteryCapacity")
    @Expose
    private String totalBatteryCapacity;
    @SerializedName("TotalChargingSessions")
    @Expose
    private String totalChargingSessions;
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
    @SerializedName("mobiSubType")
    @Expose
    private String mobiSubType;
    @SerializedName("remoteOn")
    @Expose
    private String remoteOn;
    @SerializedName("mobiImage")
    @Expose
    private String mobiImage;
    @SerializedName("minSOC")
    @Expose
    private String minSOC;
    @SerializedName("kWhAvailable")
    @Expose
    private String kwhAvailable;
    @SerializedName("DistanceInMiles")
    @Expose
    private String distanceInMiles;
    @SerializedName("Latitude")
    @Expose
    private String latitude;
    @SerializedName("Longitude")
    @Expose
    private String longitude;
    @SerializedName("UserLatitude")
    @Expose
    private String userLatitude;
    @SerializedName("UserLongitude")
    @Expose
    private String userLongitude;
    @SerializedName("googleMapPinImage")
    @Expose
    private String googleMapPinImage;
    @SerializedName("evse1Availability")
    @Expose
    private String evse1Availability;
    @SerializedName("evse2Availability")
    @Expose
    private String evse2Availability;
    @SerializedName("IsWatchlistSet")
    @Expose
    private String isWatchlistSet;
    @SerializedName("isActive")
    @Expose
    private String isActive;
    @SerializedName("MobiStatus")
    @Expose
    private String mobiStatus;
    @SerializedName("NetAmount")
    @Expose
    private String netAmount;
    @SerializedName("kWhLimit")
    @Expose
    private String kWhLimit;
    @SerializedName("MinuteLimit")
    @Expose
    private String minuteLimit;
    @SerializedName("Price")
    @Expose
    private String price;
    @SerializedName("TextLine1")
    @Expose
    private String textLine1;
    @SerializedName("TextLine2")
    @Expose
    private String textLine2;
    @SerializedName("TextLine3")
    @Expose
    private String textLine3;
    @SerializedName("TextLine4")
    @Expose
    private String textLine4;
    /**
     * Nested records of this same class, so a parceled item carries its nearby list, and each of
     * those items carries its own in turn.
     */
    @SerializedName("GetListOfNearbyMobis")
    @Expose
    private List<MobiListAssignedSpotTrueResponseModel> nearbyMobis;
    /**
     * Local selection flag with no JSON key; it is parceled just before the nearby-list marker.
     */
    private boolean selected;

    public MobiListAssignedSpotTrueResponseModel() {
    }

    /**
     * Reads back in writeToParcel's order: the ID int, 34 strings from mobiId through textLine4,
     * the selection byte, then a marker byte for the list.
     */
    protected MobiListAssignedSpotTrueResponseModel(Parcel in) {
        iD = in.readInt();
        mobiId = in.readString();
        productionDate = in.readString();
        mobiTypeId = in.readString();
        displayText = in.readString();
        totalBatteryCapacity = in.readString();
        totalChargingSessions = in.readString();
        insertDate = in.readString();
        updateDate = in.readString();
        deleteDate = in.readString();
        isDeleted = in.readString();
        mobiSubType = in.readString();
        remoteOn = in.readString();
        mobiImage = in.readString();
        minSOC = in.readString();
        kwhAvailable = in.readString();
        distanceInMiles = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        userLatitude = in.readString();
        userLongitude = in.readString();
        googleMapPinImage = in.readString();
        evse1Availability = in.readString();
        evse2Availability = in.readString();
        isWatchlistSet = in.readString();
        isActive = in.readString();
        mobiStatus = in.readString();
        netAmount = in.readString();
        kWhLimit = in.readString();
        minuteLimit = in.readString();
        price = in.readString();
        textLine1 = in.readString();
        textLine2 = in.readString();
        textLine3 = in.readString();
        textLine4 = in.readString();
        selected = in.readByte() != 0;
        // A marker of 0x01 means a list follows, so an empty list comes back as an empty
        // ArrayList, while 0x00 restores null without reading further; readList needs this class's
        // loader to recreate the Parcelable elements.
        if (in.readByte() == 0x01) {
            nearbyMobis = new ArrayList<MobiListAssignedSpotTrueResponseModel>();
            in.readList(this.nearbyMobis, MobiListAssignedSpotTrueResponseModel.class.getClassLoader());
        } else {
            nearbyMobis = null;
        }
    }

    /*
     * Loads the mobi image into the view, or shows the default mobi icon when no image is given.
     * */
    public static void loadMobiImage(ImageView image_view, String mobiImage) {
        // TextUtils.isEmpty treats both null and the empty string as missing, so either case skips
        // the network load and sets the default icon directly.
        if (!TextUtils.isEmpty(mobiImage)) {
            // The default icon is loaded only for its minimum width and height, which set the size
            // that the fetched image is resized to.
            final Drawable emptyDrawable = ContextCompat.getDrawable(image_view.getContext(), R.drawable.ic_driver_assign_spot_mobi);
            // Picasso fetches the file named by mobiImage under a fixed image path, resizes and
            // center-crops it to the icon's size, and shows the icon as a placeholder until the
            // load completes.
            Picasso
                    .get()
                    .load("https://mobi-images.example/Images/" + mobiImage)
                    .resize(emptyDrawable.getMinimumWidth(), emptyDrawable.getMinimumHeight())
                    .centerCrop()
                    .placeholder(R.drawable.ic_driver_assign_spot_mobi)
                    .into(image_view);
        } else {
            image_view.setImageResource(R.drawable.ic_driver_assign_spot_mobi);
        }
    }

    public String getDistanceInMiles() {
        return distanceInMiles;
    }

    public String getKwhAvailable() {
        return kwhAvailable;
    }

    public String getMobiId() {
        return mobiId;
    }

    public String getMobiImage() {
        return mobiImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild items from a Parcel, including the nested
     * elements that readList restores.
     */
    public static final Creator<MobiListAssignedSpotTrueResponseModel> CREATOR = new Creator<MobiListAssignedSpotTrueResponseModel>() {
        @Override
        public MobiListAssignedSpotTrueResponseModel createFromParcel(Parcel in) {
            return new MobiListAssignedSpotTrueResponseModel(in);
        }

        @Override
        public MobiListAssignedSpotTrueResponseModel[] newArray(int size) {
            return new MobiListAssignedSpotTrueResponseModel[size];
        }
    };

    public String getMobiStatus() {
        return mobiStatus;
    }

    public String getAvailability() {
        // Maps MobiStatus 1, 2 and 3 to their labels; for example "2" gives (In Use).
        String mobiStatus = getMobiStatus();
        if (!TextUtils.isEmpty(mobiStatus)) {
            // A non-numeric status makes Integer.parseInt throw NumberFormatException, which this
            // method does not catch.
            int status = Integer.parseInt(mobiStatus);
            switch (status) {
                case 1:
                    displayText = "(Available)";
                    break;
                case 2:
                    displayText = "(In Use)";
                    break;
                case 3:
                    displayText = "(Not In Service)";
                    break;

            }
        }
        // For an empty status or a value outside 1 to 3, the switch leaves displayText as it was.
        // The result is then the previous label, possibly a charger name from getCharger, or null
        // on an object whose label was never set.
        return displayText;
    }

    public String getMobiTypeId() {
        return mobiTypeId;
    }

    public String getCharger() {
        // Maps MobiTypeId 1 to 5 onto charger labels; for example "3" gives CHAdeMO.
        String mobiID = getMobiTypeId();
        if (!TextUtils.isEmpty(mobiID)) {
            // As in getAvailability, a non-numeric value makes Integer.parseInt throw
            // NumberFormatException.
            int status = Integer.parseInt(mobiID);
            switch (status) {
                case 1:
                    displayText = "J1772";
                    break;
                case 2:
                    displayText = "Dual J1772";
                    break;
                case 3:
                    displayText = "CHAdeMO";
                    break;

                case 4:
                    displayText = "Mobi Gen";
                    break;

                case 5:
                    displayText = "Fixed Charger";
                    break;

            }
        }
        // Empty or unmatched type ids return whatever displayText already held, which can be an
        // availability label if getAvailability ran last.
        return displayText;
    }

    public String getNetAmount() {
        return netAmount;
    }


    public String getTextLine1() {
        return textLine1;
    }

    public String getTextLine2() {
        return textLine2;
    }

    public String getTextLine3() {
        return textLine3;
    }

    public String getTextLine4() {
        return textLine4;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(iD);
        dest.writeString(mobiId);
        dest.writeString(productionDate);
        dest.writeString(mobiTypeId);
        // displayText is parceled, so a label computed before writing survives on the restored
        // copy.
        dest.writeString(displayText);
        dest.writeString(totalBatteryCapacity);
        dest.writeString(totalChargingSessions);
        dest.writeString(insertDate);
        dest.writeString(updateDate);
        dest.writeString(deleteDate);
        dest.writeString(isDeleted);
        dest.writeString(mobiSubType);
        dest.writeString(remoteOn);
        dest.writeString(mobiImage);
        dest.writeString(minSOC);
        dest.writeString(kwhAvailable);
        dest.writeString(distanceInMiles);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(userLatitude);
        dest.writeString(userLongitude);
        dest.writeString(googleMapPinImage);
        dest.writeString(evse1Availability);
        dest.writeString(evse2Availability);
        dest.writeString(isWatchlistSet);
        dest.writeString(isActive);
        dest.writeString(mobiStatus);
        dest.writeString(netAmount);
        dest.writeString(kWhLimit);
        dest.writeString(minuteLimit);
        dest.writeString(price);
        dest.writeString(textLine1);
        dest.writeString(textLine2);
        dest.writeString(textLine3);
        dest.writeString(textLine4);
        // The selection byte must come before the list marker, matching the order of reads in the
        // Parcel constructor.
        dest.writeByte((byte) (selected ? 1 : 0));
        // Writes 0x00 for a null list, or 0x01 followed by the list otherwise; the constructor
        // checks this marker before it calls readList.
        if (nearbyMobis == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(nearbyMobis);
        }
    }
}
