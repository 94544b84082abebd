/*
 * Describes a campus record parsed by Gson from JSON, covering name, address, contract and service
 * dates, payment settings and several flags kept as strings. Only the address, logo, name and
 * selection state are read back through getters. The static loadImage helper draws a circular
 * campus image into an ImageView through Picasso. When there is no path, it shows a fixed
 * deselected-campus drawable instead.
 */
package com.qualato.api.responcemodel;

import android.graphics.drawable.Drawable;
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

public class Campus extends BaseObservable {

    /**
     * A null or empty imagePath sets the deselected drawable directly. Otherwise the path is
     * appended to a fixed image host prefix and loaded asynchronously.
     */
    public static void loadImage(ImageView imageView, String imagePath) {
        if (!TextUtils.isEmpty(imagePath)) {
            Drawable backupDrawable = ContextCompat.getDrawable(imageView.getContext(),
                    R.drawable.ic_campus_deselected);
            RequestCreator creator = Picasso.get()
                    .load("https://images.example/Images/" + imagePath);
            // Picasso throws when centerCrop is requested without a positive resize, so this call
            // must stay before centerCrop. The size comes from the fallback drawable, so the
            // loaded image and the fallback occupy the same area.
            creator.resize(backupDrawable.getMinimumWidth(), backupDrawable.getMinimumHeight());
            creator.transform(new CircleTransformation());
            // Fills the resized box without distortion by cropping the overflow. Picasso applies
            // this before the custom CircleTransformation.
            creator.centerCrop();
            creator.placeholder(R.drawable.ic_campus_deselected);
            creator.into(imageView);
        } else {
            imageView.setImageResource(R.drawable.ic_campus_deselected);
        }
    }


    /**
     * Parsed as an int, so a JSON value that is neither a number nor a numeric string fails the
     * whole Gson parse. By contrast, isAssignSpots and isPaymentProcessing are kept as String
     * fields; Gson's String adapter turns a JSON true or false into that text.
     */
    @SerializedName("companyId")
    @Expose
    private int companyId;
    /**
     * name
     */
    @SerializedName("name")
    @Expose
    private String campusName;
    /**
     * Address
     */
    @SerializedName("Address")
    @Expose
    private String address;
    /**
     * Contract
     */
    @SerializedName("Contract")
    @Expose
    private String contract;
    /**
     * email
     */
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * ContractStartDate
     */
    @SerializedName("ContractStartDate")
    @Expose
    private String contractStartDate;
    /**
     * ServiceStartDate
     */
    @SerializedName("ServiceStartDate")
    @Expose
    private String serviceStartDate;
    /**
     * ServiceEndDate
     */
    @SerializedName("ServiceEndDate")
    @Expose
    private String serviceEndDate;
    /**
     * UserID
     */
    @SerializedName("UserID")
    @Expose
    private String userId;
    /**
     * logo
     */
    @SerializedName("logo")
    @Expose
    private String logo;
    /**
     * NumberofActiveUsers
     */
    @SerializedName("NumberofActiveUsers")
    @Expose
    private String activeUserCount;
    /**
     * MaxCheckInsPerDay
     */
    @SerializedName("MaxCheckInsPerDay")
    @Expose
    private String maxCheckInsPerDay;
    /**
     * isAssignSpots
     */
    @SerializedName("isAssignSpots")
    @Expose
    private String assignSpots;
    /**
     * isPaymentProcessing
     */
    @SerializedName("isPaymentProcessing")
    @Expose
    private String paymentProcessing;

    /**
     * Not mapped from JSON and never assigned in this class, so a freshly parsed Campus reports
     * false from isSelected.
     */
    private boolean selected;

    /**
     * paymentTypeId
     */
    @SerializedName("paymentTypeId")
    @Expose
    private String paymentTypeId;
    /**
     * paymentText
     */
    @SerializedName("paymentText")
    @Expose
    private String paymentText;
    /**
     * insertDate
     */
    @SerializedName("insertDate")
    @Expose
    private String insertDate;
    /**
     * updateDate
     */
    @SerializedName("updateDate")
    @Expose
    private String updateDate;
    /**
     * deleteDate
     */
    @SerializedName("deleteDate")
    @Expose
    private String deleteDate;
    /**
     * isDeleted
     */
    @SerializedName("isDeleted")
    @Expose
    private boolean deleted;
    /**
     * Status
     */
    @SerializedName("Status")
    @Expose
    private String status;

    public String getAddress() {
        return address;
    }

    /**
     * Returns the raw parsed value without the host prefix that loadImage adds itself.
     */
    public String getLogo() {
        return logo;
    }

    public String getCampusName() {
        return campusName;
    }

    public boolean isSelected() {
        return selected;
    }
}
