/*
 * Holds one driver that Gson fills from JSON and that moves between Android components as a
 * Parcelable. It is also a data-binding observable for a selectable list row. The parcel
 * constructor and writeToParcel share one fixed field order, and each nullable Boolean is encoded
 * as a byte where 2 stands for null. Selection is kept in the unannotated dirty flag: setSelected
 * and setDirty store it and notify BR.selected, so bound views re-read isSelected. The static
 * loadUserImage fills an ImageView either with a remote photo through Picasso or with a local
 * drawable chosen by role id.
 */
package com.qualato.api.responcemodel.drivers;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.qualato.R;
import com.qualato.util.CircleTransformation;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.qualato.BR;

/**
 * Extending BaseObservable supplies notifyPropertyChanged, which setDirty uses to push selection
 * changes to bound views.
 */
public class DriverByAttendantList extends BaseObservable implements Parcelable {

    @Expose
    @SerializedName("ID")
    private int id;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    @Expose
    @SerializedName("middleName")
    private String middleName;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("userName")
    private String userName;
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("MobileNo")
    private String mobileNo;
    @Expose
    @SerializedName("companyId")
    private String companyId;
    @Expose
    @SerializedName("CompanyName")
    private String companyName;
    @Expose
    @SerializedName("CompanyLogo")
    private String companyLogo;
    @Expose
    @SerializedName("EVType")
    private String evType;
    @Expose
    @SerializedName("roleId")
    private String roleId;
    @Expose
    @SerializedName("VehicalColor")
    private String vehicalColor;
    @Expose
    @SerializedName("EVLicencePlate")
    private String evLicencePlate;
    @Expose
    @SerializedName("ServiceStartDate")
    private String serviceStartDate;
    @Expose
    @SerializedName("ServiceEndDate")
    private String serviceEndDate;
    @Expose
    @SerializedName("ChargeNotification")
    private String chargeNotification;
    @Expose
    @SerializedName("MaxChargePermitted")
    private String maxChargePermitted;
    @Expose
    @SerializedName("TotalChargeEvent")
    private String totalChargeEvent;
    @Expose
    @SerializedName("TotalEnergyDelivered")
    private String totalEnergyDelivered;
    @Expose
    @SerializedName("TotalChargingtime")
    private String totalChargingTime;
    @Expose
    @SerializedName("isNotificationReceived")
    private String notificationReceived;
    @Expose
    @SerializedName("UserPhoto")
    private String userPhoto;
    @Expose
    @SerializedName("IsActive")
    private String active;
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
     * A boxed Boolean, so a missing or null JSON value stays null. getIsDeleted returns it as is,
     * and unboxing that null into a boolean throws NullPointerException.
     */
    @Expose
    @SerializedName("isDeleted")
    private Boolean deleted;
    /**
     * Also boxed and nullable, and parcelled with the same three-way byte as deleted.
     */
    @Expose
    @SerializedName("isAttendantAllowCheckIns")
    private Boolean allowCheckIns;
    @Expose
    @SerializedName("Status")
    private String status;
    @Expose
    @SerializedName("ScheduleStartTime")
    private String scheduleStartTime;
    @Expose
    @SerializedName("ScheduleEndTime")
    private String scheduleEndTime;
    @Expose
    @SerializedName("CampusId")
    private String campusId;
    @Expose
    @SerializedName("CampusName")
    private String campusName;
    private boolean dirty;
    @Expose
    @SerializedName("Make")
    private String make;
    /**
     * The JSON key "Model" maps to vehicleModel. The field has a getter, getVehicleModel, but no
     * setter.
     */
    @Expose
    @SerializedName("Model")
    private String vehicleModel;
    /**
     * List index stored through setIndexId. It is neither annotated for JSON nor written to the
     * parcel, so an instance rebuilt from a parcel reports 0.
     */
    private int position;

    /**
     * Builds an empty driver: strings and Booleans are null, id and position are 0, and dirty is
     * false.
     */
    public DriverByAttendantList() {}

    /**
     * Reads values back in the exact order writeToParcel wrote them. A field added to one method
     * must be added at the same position in the other, or every later read is shifted.
     */
    protected DriverByAttendantList(Parcel in) {
        id = in.readInt();
        firstName = in.readString();
        lastName = in.readString();
        middleName = in.readString();
        email = in.readString();
        userName = in.readString();
        password = in.readString();
        mobileNo = in.readString();
        companyId = in.readString();
        companyName = in.readString();
        companyLogo = in.readString();
        evType = in.readString();
        roleId = in.readString();
        vehicalColor = in.readString();
        evLicencePlate = in.readString();
        serviceStartDate = in.readString();
        serviceEndDate = in.readString();
        chargeNotification = in.readString();
        maxChargePermitted = in.readString();
        totalChargeEvent = in.readString();
        totalEnergyDelivered = in.readString();
        totalChargingTime = in.readString();
        notificationReceived = in.readString();
        userPhoto = in.readString();
        active = in.readString();
        insertDate = in.readString();
        updateDate = in.readString();
        deleteDate = in.readString();
        // A byte of 2 restores null and 0 restores false. 1, like any other value, reads as true.
        byte tmpDeleted = in.readByte();
        deleted = tmpDeleted == 2 ? null : tmpDeleted != 0;
        byte tmpAllowCheckIns = in.readByte();
        allowCheckIns = tmpAllowCheckIns == 2 ? null : tmpAllowCheckIns != 0;
        status = in.readString();
        scheduleStartTime = in.readString();
        scheduleEndTime = in.readString();
        campusId = in.readString();
        campusName = in.readString();
        // The selection flag survives a parcel round trip, but position does not, because it is
        // never written.
        dirty = in.readByte() != 0;
        make = in.readString();
        vehicleModel = in.readString();
    }

    /**
     * Writes one int, 27 strings, two three-way Boolean bytes, five strings, the dirty byte, and
     * two strings. The parcel constructor reads them in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(middleName);
        dest.writeString(email);
        dest.writeString(userName);
        dest.writeString(password);
        dest.writeString(mobileNo);
        dest.writeString(companyId);
        dest.writeString(companyName);
        dest.writeString(companyLogo);
        dest.writeString(evType);
        dest.writeString(roleId);
        dest.writeString(vehicalColor);
        dest.writeString(evLicencePlate);
        dest.writeString(serviceStartDate);
        dest.writeString(serviceEndDate);
        dest.writeString(chargeNotification);
        dest.writeString(maxChargePermitted);
        dest.writeString(totalChargeEvent);
        dest.writeString(totalEnergyDelivered);
        dest.writeString(totalChargingTime);
        dest.writeString(notificationReceived);
        dest.writeString(userPhoto);
        dest.writeString(active);
        dest.writeString(insertDate);
        dest.writeString(updateDate);
        dest.writeString(deleteDate);
        // Encodes a nullable Boolean in one byte, 2 for null, 1 for true and 0 for false, matching
        // the decoding in the parcel constructor.
        if (deleted == null) {
            dest.writeByte((byte) 2);
        } else {
            dest.writeByte((byte) (deleted ? 1 : 0));
        }
        if (allowCheckIns == null) {
            dest.writeByte((byte) 2);
        } else {
            dest.writeByte((byte) (allowCheckIns ? 1 : 0));
        }
        dest.writeString(status);
        dest.writeString(scheduleStartTime);
        dest.writeString(scheduleEndTime);
        dest.writeString(campusId);
        dest.writeString(campusName);
        dest.writeByte((byte) (dirty ? 1 : 0));
        dest.writeString(make);
        dest.writeString(vehicleModel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by name to recreate instances from a parcel. newArray
     * returns an array of nulls of the requested size.
     */
    public static final Creator<DriverByAttendantList> CREATOR = new Creator<DriverByAttendantList>() {
        @Override
        public DriverByAttendantList createFromParcel(Parcel in) {
            return new DriverByAttendantList(in);
        }

        @Override
        public DriverByAttendantList[] newArray(int size) {
            return new DriverByAttendantList[size];
        }
    };

    public String getScheduleStartTime() {
        return scheduleStartTime;
    }

    public void setScheduleStartTime(String scheduleStartTime) {
        this.scheduleStartTime = scheduleStartTime;
    }

    public String getServiceEndDate() {
        return serviceEndDate;
    }

    public void setServiceEndDate(String serviceEndDate) {
        this.serviceEndDate = serviceEndDate;
    }

    public String getServiceStartDate() {
        return serviceStartDate;
    }

    public void setServiceStartDate(String serviceStartDate) {
        this.serviceStartDate = serviceStartDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTotalChargeEvent() {
        return totalChargeEvent;
    }

    public void setTotalChargeEvent(String totalChargeEvent) {
        this.totalChargeEvent = totalChargeEvent;
    }

    public String getTotalChargingtime() {
        return totalChargingTime;
    }

    public void setTotalChargingtime(String totalChargingTime) {
        this.totalChargingTime = totalChargingTime;
    }

    public String getTotalEnergyDelivered() {
        return totalEnergyDelivered;
    }

    public void setTotalEnergyDelivered(String totalEnergyDelivered) {
        this.totalEnergyDelivered = totalEnergyDelivered;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getVehicalColor() {
        return vehicalColor;
    }

    public void setVehicalColor(String vehicalColor) {
        this.vehicalColor = vehicalColor;
    }

    /**
     * There is no separate selected field: selection is read from dirty and written through
     * setSelected or setDirty.
     */
    public boolean isSelected() {
        return dirty;
    }

    /**
     * May return null when the JSON omitted the key. Unboxing the result directly throws
     * NullPointerException.
     */
    public Boolean getIsAttendantAllowCheckIns() {
        return allowCheckIns;
    }

    public void setIsAttendantAllowCheckIns(Boolean allowCheckIns) {
        this.allowCheckIns = allowCheckIns;
    }

    /**
     * The field is set before the notification, so bound views that react by calling isSelected
     * see the new value.
     */
    public void setDirty(boolean dirty) {
        this.dirty = dirty;
        // 17 is the generated data-binding id of this property
        notifyPropertyChanged(BR.selected);
    }

    public String getCampusId() {
        return campusId;
    }

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    /**
     * May return null, as with getIsAttendantAllowCheckIns.
     */
    public Boolean getIsDeleted() {
        return deleted;
    }

    public void setIsDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public String getCampusName() {
        return campusName;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    public String getChargeNotification() {
        return chargeNotification;
    }

    public void setChargeNotification(String chargeNotification) {
        this.chargeNotification = chargeNotification;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the list position set by setIndexId. It defaults to 0 and is not restored from a
     * parcel.
     */
    public int getIndexId() {
        return position;
    }

    public void setIndexId(int position) {
        this.position = position;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDeleteDate() {
        return deleteDate;
    }

    public void setDeleteDate(String deleteDate) {
        this.deleteDate = deleteDate;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEvLicencePlate() {
        return evLicencePlate;
    }

    public void setEvLicencePlate(String evLicencePlate) {
        this.evLicencePlate = evLicencePlate;
    }

    public String getEvType() {
        return evType;
    }

    public void setEvType(String evType) {
        this.evType = evType;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getInsertDate() {
        return insertDate;
    }

    public void setInsertDate(String insertDate) {
        this.insertDate = insertDate;
    }

    public String getIsActive() {
        return active;
    }

    public void setIsActive(String active) {
        this.active = active;
    }

    public String getIsNotificationReceived() {
        return notificationReceived;
    }

    public void setIsNotificationReceived(String notificationReceived) {
        this.notificationReceived = notificationReceived;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getMaxChargePermitted() {
        return maxChargePermitted;
    }

    public void setMaxChargePermitted(String maxChargePermitted) {
        this.maxChargePermitted = maxChargePermitted;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * A String here, as received under the JSON key "roleId". loadUserImage compares its roleId
     * argument as text against "5".
     */
    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getScheduleEndTime() {
        return scheduleEndTime;
    }

    public void setScheduleEndTime(String scheduleEndTime) {
        this.scheduleEndTime = scheduleEndTime;
    }

    /**
     * Static, so it takes the view, photo file name and role id directly rather than reading an
     * instance. A non-empty userPhoto is fetched over the network through Picasso. A null or empty
     * one skips the network and picks a local drawable by roleId.
     */
    public static void loadUserImage(ImageView userImage, String userPhoto, String roleId) {
        if (!TextUtils.isEmpty(userPhoto)) {
            // The placeholder drawable is fetched only to size the request, so the downloaded
            // photo is scaled to the placeholder's minimum width and height.
            Drawable placeHolder = ContextCompat.getDrawable(userImage.getContext(), R.drawable.ic_service_request_user_place_holder);
            // The file name is appended to a fixed image base path. For example, userPhoto
            // "abc.png" requests that base path followed by "abc.png".
            RequestCreator requestCreator  =
                    Picasso.get().load(
                            "https://images.example/live-images/Images/"
                                    + userPhoto);
            requestCreator.resize(placeHolder.getMinimumWidth(), placeHolder.getMinimumHeight());
            // CircleTransformation reshapes the bitmap before it is shown. The placeholder
            // drawable is displayed until the load finishes.
            requestCreator.transform(new CircleTransformation());
            requestCreator.placeholder(R.drawable.ic_service_request_user_place_holder);
            // into starts the asynchronous load. resize, transform and placeholder must be called
            // before it, because they only configure the request.
            requestCreator.into(userImage);
        }
        else {
            // role 5 gets its own icon when no photo is set
            if (roleId.equals(String.valueOf(5))) {
                // String.valueOf(5) is "5", so only an exact "5" matches, and values such as "05"
                // or " 5" get the default placeholder. roleId must be non-null when userPhoto is
                // empty, because equals is called on it.
                userImage.setImageResource(R.drawable.ic_logout_copy);
            } else {
                userImage.setImageResource(R.drawable.ic_service_request_user_place_holder);
            }
        }
    }

    /**
     * Delegates to setDirty, so the flag update and the BR.selected notification happen in one
     * place.
     */
    public void setSelected(boolean selected) {
        setDirty(selected);
    }

    /**
     * Returns the same campusId as getCampusId.
     */
    public String getClientCampusId() {
        return campusId;
    }

    /**
     * Joins the first and last names with one space and leaves out middleName. For "First" and
     * "Last" it returns "First Last". A null part prints as "null", so a missing last name gives
     * "First null".
     */
    public String getDriverName() {
        return firstName + " " + lastName;
    }

    /**
     * Returns the same field as getEvLicencePlate.
     */
    public String getLicensePlate() {
        return evLicencePlate;
    }

    /**
     * Returns the same field as getMobileNo.
     */
    public String getPhoneNumber() {
        return mobileNo;
    }

    /**
     * Returns the same field as getMake.
     */
    public String getVehicleMake() {
        return make;
    }

    /**
     * Only accessor for vehicleModel, which is filled from JSON or restored as the last value in a
     * parcel.
     */
    public String getVehicleModel() {
        return vehicleModel;
    }
}
