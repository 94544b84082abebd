/*
 * Represents one customer service request header parsed by Gson, with driver contact, vehicle,
 * campus, status and latest-message details, and a getter and setter for each. A local indexId,
 * which has no Gson annotations, holds a position that the app sets through setIndexId. The static
 * loadImage fetches a user photo with Picasso and draws it as a circle into an ImageView. The
 * class extends BaseObservable, but no setter here raises a change event, so bound layouts pick up
 * new values only when they rebind.
 */
package com.qualato.api.responcemodel.request;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import com.qualato.R;
import com.qualato.util.CircleTransformation;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class CustomerServiceHeader extends BaseObservable {

    /**
     * Stays 0 until setIndexId is called. With excludeFieldsWithoutExposeAnnotation, Gson skips
     * this field, so a parsed header carries no index of its own.
     */
    private int indexId;
    @Expose
    @SerializedName("ID")
    private int id;
    @Expose
    @SerializedName("CreatedBy")
    private String createdBy;
    @Expose
    @SerializedName("ClientID")
    private String clientId;
    @Expose
    @SerializedName("Driver")
    private String driver;
    @Expose
    @SerializedName("Phone")
    private String phone;
    @Expose
    @SerializedName("Email")
    private String email;
    @Expose
    @SerializedName("Vehicle")
    private String vehicle;
    @Expose
    @SerializedName("StatusId")
    private String statusId;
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
    private boolean isDeleted;
    @Expose
    @SerializedName("Status")
    private String status;
    @Expose
    @SerializedName("LicencePlate")
    private String licencePlate;
    @Expose
    @SerializedName("CampusId")
    private String campusId;
    @Expose
    @SerializedName("CampusName")
    private String campusName;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("MessageDate")
    private String messageDate;
    /**
     * The unread count is a String, so code that uses it as a number must convert '5' to 5 itself
     * and handle null when the key is missing.
     */
    @Expose
    @SerializedName("UnReadMessageCount")
    private String unReadMessageCount;
    /**
     * An int, so it reads 0 both when the JSON sends 0 and when the key is absent.
     */
    @Expose
    @SerializedName("UserPhotoShownId")
    private int userPhotoShownId;
    @Expose
    @SerializedName("UserPhoto")
    private String userPhoto;

    // Loads the user's photo into the view, sized like the placeholder and cut to a circle.
    public static void loadImage(ImageView view, String imageName) {

        // A null or empty name returns without any call, and the view keeps whatever drawable it
        // already held.
        if (imageName != null && !imageName.isEmpty()) {
            // The placeholder drawable is read here only to take its minimum size, which becomes
            // the target size of the loaded photo.
            Drawable placeHolder = ContextCompat.getDrawable(view.getContext(), R.drawable.ic_service_request_user_place_holder);
            // The URL is a fixed base path with imageName appended directly, so imageName must be
            // the bare file name as stored.
            RequestCreator requestCreator = Picasso.get().load("https://media-store.example/Images/" + imageName);
            // Picasso scales the decoded bitmap to exactly this width and height before the circle
            // transform runs, because it applies resize before custom transformations.
            requestCreator.resize(placeHolder.getMinimumWidth(), placeHolder.getMinimumHeight());
            requestCreator.transform(new CircleTransformation());
            // This is set before into(), which starts the request. Picasso shows this drawable in
            // the view until the photo is ready.
            requestCreator.placeholder(R.drawable.ic_service_request_user_place_holder);
            // into() starts the asynchronous load and must come last, because it uses the options
            // set on requestCreator above.
            requestCreator.into(view);
        }
    }

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public void setDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getCampusId() {
        return campusId;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    public String getClientID() {
        return clientId;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Sets the local index only. In this class, only getIndexId and toString read it.
     */
    public void setIndexId(int indexId) {
        this.indexId = indexId;
    }

    public String getCampusName() {
        return campusName;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setClientID(String clientId) {
        this.clientId = clientId;
    }

    public String getDeleteDate() {
        return deleteDate;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getDriver() {
        return driver;
    }

    public void setDeleteDate(String deleteDate) {
        this.deleteDate = deleteDate;
    }

    public String getEmail() {
        return email;
    }

    public void setUserPhotoShownId(int userPhotoShownId) {
        this.userPhotoShownId = userPhotoShownId;
    }

    public int getId() {
        return id;
    }

    public String getInsertDate() {
        return insertDate;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public int getIndexId() {
        return indexId;
    }

    public String getLicencePlate() {
        return licencePlate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMessage() {
        return message;
    }

    public void setInsertDate(String insertDate) {
        this.insertDate = insertDate;
    }

    public String getMessageDate() {
        return messageDate;
    }

    public void setLicencePlate(String licencePlate) {
        this.licencePlate = licencePlate;
    }

    public String getPhone() {
        return phone;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setMessageDate(String messageDate) {
        this.messageDate = messageDate;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUnReadMessageCount() {
        return unReadMessageCount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUnReadMessageCount(String unReadMessageCount) {
        this.unReadMessageCount = unReadMessageCount;
    }

    public int getUserPhotoShownId() {
        return userPhotoShownId;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    @Override
    public String toString() {
        // Logs under the label 'LstCustomerServiceHeader' rather than the class name, and puts
        // indexId first so the local position appears next to the JSON ID.
        return "LstCustomerServiceHeader{" +
                "indexId=" + indexId +
                ", iD=" + id +
                ", createdBy='" + createdBy + '\'' +
                ", clientID='" + clientId + '\'' +
                ", driver='" + driver + '\'' +
                ", phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                ", vehicle='" + vehicle + '\'' +
                ", statusId='" + statusId + '\'' +
                ", insertDate='" + insertDate + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", deleteDate='" + deleteDate + '\'' +
                ", isDeleted=" + isDeleted +
                ", status='" + status + '\'' +
                ", licencePlate='" + licencePlate + '\'' +
                ", campusId='" + campusId + '\'' +
                ", campusName='" + campusName + '\'' +
                ", message='" + message + '\'' +
                ", messageDate='" + messageDate + '\'' +
                ", unReadMessageCount='" + unReadMessageCount + '\'' +
                ", userPhotoShownId=" + userPhotoShownId +
                ", userPhoto='" + userPhoto + '\'' +
                '}';
    }
}
