/*
 * Models an attendant's contact and address details. Gson fills it from JSON keys such as
 * FirstName and roleId, and it passes between Android components as a Parcelable. The CREATOR
 * rebuilds an instance through the Parcel constructor, which must read fields in exactly the order
 * writeToParcel writes them. statusCode travels through the parcel but has no JSON mapping. Two
 * static helpers load a user photo into an ImageView through Picasso and fall back to a
 * placeholder drawable.
 */
package com.qualato.api.responcemodel;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import com.qualato.R;
import com.qualato.util.CircleTransformation;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class AttendantList extends BaseObservable implements Parcelable {

    /**
     * Builds the request URL by appending photoUrl to a fixed image host prefix. A null or empty
     * value skips the network and sets the placeholder directly, replacing whatever the view
     * showed before.
     */
    public static void loadPhoto(ImageView imageView, String photoUrl) {
        if (!TextUtils.isEmpty(photoUrl)) {
            // The placeholder is fetched only to read its intrinsic minimum size. The download is
            // resized to that size, so a 48x48 placeholder yields a 48x48 bitmap before
            // CircleTransformation is applied.
            Drawable placeHolder = ContextCompat.getDrawable(imageView.getContext(),
                    R.drawable.ic_service_request_user_place_holder);
            RequestCreator creator = Picasso.get()
                    .load("https://images.example/Images/" + photoUrl);
            creator.resize(placeHolder.getMinimumWidth(), placeHolder.getMinimumHeight());
            creator.transform(new CircleTransformation());
            // Shown while the request is pending. into() starts the asynchronous load and returns
            // nothing, so every option must be set before it.
            creator.placeholder(R.drawable.ic_service_request_user_place_holder);
            creator.into(imageView);
        } else {
            imageView.setImageResource(R.drawable.ic_service_request_user_place_holder);
        }
    }

    /**
     * Android's Parcelable factory. createFromParcel hands the parcel to the protected
     * constructor, and newArray returns a null-filled array of the requested length.
     */
    public static final Creator<AttendantList> CREATOR = new Creator<AttendantList>() {
        @Override
        public AttendantList createFromParcel(Parcel in) {
            return new AttendantList(in);
        }

        @Override
        public AttendantList[] newArray(int size) {
            return new AttendantList[size];
        }
    };
    /**
     * FirstName
     */
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    /**
     * MiddleName
     */
    @SerializedName("MiddleName")
    @Expose
    private String middleName;
    /**
     * LastName
     */
    @SerializedName("LastName")
    @Expose
    private String lastName;
    /**
     * Email
     */
    @SerializedName("Email")
    @Expose
    private String email;
    /**
     * MobileNumber
     */
    @SerializedName("MobileNumber")
    @Expose
    private String mobileNumber;
    /**
     * UserPhoto
     */
    @SerializedName("UserPhoto")
    @Expose
    private String userPhoto;
    /**
     * AddressLine1
     */
    @SerializedName("AddressLine1")
    @Expose
    private String addressLine1;
    /**
     * AddressLine2
     */
    @SerializedName("AddressLine2")
    @Expose
    private String addressLine2;
    /**
     * ZipCode
     */
    @SerializedName("ZipCode")
    @Expose
    private String zipCode;
    /**
     * RoleId
     */
    @SerializedName("roleId")
    @Expose
    private String roleId;

    private int statusCode;

    /**
     * Reads ten strings and then one int, in the same order writeToParcel writes them. If one side
     * dropped middleName, lastName would be read into middleName and every later value would shift
     * by one slot.
     */
    protected AttendantList(Parcel in) {
        firstName = in.readString();
        middleName = in.readString();
        lastName = in.readString();
        email = in.readString();
        mobileNumber = in.readString();
        userPhoto = in.readString();
        addressLine1 = in.readString();
        addressLine2 = in.readString();
        zipCode = in.readString();
        roleId = in.readString();
        statusCode = in.readInt();
    }

    /**
     * Needed alongside the protected Parcel constructor so that Gson and other code can create an
     * empty instance; every field starts null or 0.
     */
    public AttendantList() {
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getEmail() {
        return email;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * Returns 0 because no parcelled field is a file descriptor, which is the only special content
     * this flag reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getZipCode() {
        return zipCode;
    }

    /**
     * The write order here is the parcel layout shared with the Parcel constructor. flags is
     * unused because every value is a plain String or int.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.firstName);
        dest.writeString(this.middleName);
        dest.writeString(this.lastName);
        dest.writeString(this.email);
        dest.writeString(this.mobileNumber);
        dest.writeString(this.userPhoto);
        dest.writeString(this.addressLine1);
        dest.writeString(this.addressLine2);
        dest.writeString(this.zipCode);
        dest.writeString(this.roleId);
        dest.writeInt(this.statusCode);
    }

    /**
     * Forwards to loadPhoto, so both names share the same host prefix, sizing, circle transform
     * and placeholder fallback.
     */
    public static void loadAvatar(ImageView imageView, String photoUrl) {
        loadPhoto(imageView, photoUrl);
    }
}
