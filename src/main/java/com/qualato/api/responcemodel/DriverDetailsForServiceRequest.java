/*
 * Carries a driver's contact, vehicle and service request details between Android components as a
 * Parcelable. Fields are plain and set through setters, with no JSON annotations. writeToParcel
 * and the Parcel constructor share one fixed field order, which the CREATOR relies on to rebuild
 * an instance. Several accessors are aliases over the same field; for example, getPhone and
 * setPhoneNumber both use mobileNumber. The static loadImage helper draws a circular driver photo
 * into an ImageView through Picasso.
 */
package com.qualato.api.responcemodel;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.qualato.R;
import com.qualato.util.CircleTransformation;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class DriverDetailsForServiceRequest implements Parcelable {

    /**
     * Factory Android uses to unparcel. createFromParcel passes the parcel to the protected
     * constructor, and newArray returns a null-filled array of the given length.
     */
    public static final Creator<DriverDetailsForServiceRequest> CREATOR = new Creator<DriverDetailsForServiceRequest>() {
        @Override
        public DriverDetailsForServiceRequest createFromParcel(Parcel in) {
            return new DriverDetailsForServiceRequest(in);
        }

        @Override
        public DriverDetailsForServiceRequest[] newArray(int size) {
            return new DriverDetailsForServiceRequest[size];
        }
    };
    /**
     * Written first, as an int, ahead of the nineteen strings that follow in the parcel.
     */
    private int driverId;
    private String firstName;
    private String lastName;
    private String email;
    private String mobileNumber;
    private String companyName;
    private String campusName;
    private String photoUrl;
    private String requestId;
    private String vehicleColor;
    private String licensePlate;
    private String companyId;
    /**
     * requestTypeId, driverName, vehicleMake, vehicleModel and comment have setters but no getters
     * in this class. They are still carried through the parcel.
     */
    private String requestTypeId;
    private String driverName;
    private String vehicleMake;
    private String vehicleModel;
    private String requestDate;
    private String requestTime;
    private String comment;

    /**
     * Only a non-null, non-empty photoUrl starts a load, with the URL formed from a fixed image
     * host prefix plus photoUrl. Otherwise the method returns without touching the view.
     */
    public static void loadImage(ImageView imageView, String photoUrl) {
        if (photoUrl != null && !photoUrl.isEmpty()) {
            Drawable placeHolder = ContextCompat.getDrawable(imageView.getContext(),
                    R.drawable.ic_service_request_user_place_holder);
            RequestCreator creator = Picasso.get()
                    .load("https://images.example/Images/" + photoUrl);
            // Scales the download to the placeholder's intrinsic minimum size, so the photo and
            // the placeholder occupy the same area before CircleTransformation runs.
            creator.resize(placeHolder.getMinimumWidth(), placeHolder.getMinimumHeight());
            creator.transform(new CircleTransformation());
            creator.placeholder(R.drawable.ic_service_request_user_place_holder);
            // into() queues the asynchronous request, so every option has to be set before this
            // call.
            creator.into(imageView);
        }
    }

    /**
     * Declared after the other fields but parcelled right after companyId. Its position in
     * writeToParcel and the constructor, not its position here, sets the wire order.
     */
    private String campusId;

    /**
     * Reads one int and then nineteen strings, mirroring writeToParcel step for step. Reading
     * campusId before companyId, for example, would swap those two values on every round trip.
     */
    protected DriverDetailsForServiceRequest(Parcel in) {
        driverId = in.readInt();
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        mobileNumber = in.readString();
        companyName = in.readString();
        campusName = in.readString();
        photoUrl = in.readString();
        requestId = in.readString();
        vehicleColor = in.readString();
        licensePlate = in.readString();
        companyId = in.readString();
        campusId = in.readString();
        requestTypeId = in.readString();
        driverName = in.readString();
        vehicleMake = in.readString();
        vehicleModel = in.readString();
        requestDate = in.readString();
        requestTime = in.readString();
        comment = in.readString();
    }

    /**
     * Empty instance for code that fills it through setters. Every String starts null and driverId
     * starts at 0.
     */
    public DriverDetailsForServiceRequest() {
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCampusName() {
        return campusName;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public int getDriverId() {
        return driverId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public String getCampusId() {
        return campusId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    /**
     * Returns 0 because no parcelled field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Defines the parcel layout: driverId first, then the strings from firstName to comment. Any
     * added, removed or reordered field must be changed in the same position in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.driverId);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.email);
        dest.writeString(this.mobileNumber);
        dest.writeString(this.companyName);
        dest.writeString(this.campusName);
        dest.writeString(this.photoUrl);
        dest.writeString(this.requestId);
        dest.writeString(this.vehicleColor);
        dest.writeString(this.licensePlate);
        dest.writeString(this.companyId);
        dest.writeString(this.campusId);
        dest.writeString(this.requestTypeId);
        dest.writeString(this.driverName);
        dest.writeString(this.vehicleMake);
        dest.writeString(this.vehicleModel);
        dest.writeString(this.requestDate);
        dest.writeString(this.requestTime);
        dest.writeString(this.comment);
    }

    /**
     * Alias for photoUrl; it returns the same value as getPhotoUrl.
     */
    public String getImage() {
        return photoUrl;
    }

    /**
     * getPhone, getMobileNumber, setPhoneNumber and setMobileNumber all read or write the single
     * mobileNumber field.
     */
    public String getPhone() {
        return mobileNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.mobileNumber = phoneNumber;
    }

    /**
     * Returns the licence plate; vehicleMake and vehicleModel have no getters.
     */
    public String getVehicle() {
        return licensePlate;
    }

    public void setRequestTypeId(String requestTypeId) {
        this.requestTypeId = requestTypeId;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setVehicleMake(String vehicleMake) {
        this.vehicleMake = vehicleMake;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    /**
     * Alias that returns requestDate; requestTime is kept in a separate field with its own getter.
     */
    public String getDate() {
        return requestDate;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
