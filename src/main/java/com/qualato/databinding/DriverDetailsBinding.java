package com.qualato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.qualato.api.responcemodel.DriverDetailsForServiceRequest;

/**
 * Abstract holder for driver details. A subclass implements setDriverDetails.
 */
public abstract class DriverDetailsBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final CardView cardView;

    public final TextView nameText;

    public final TextView phoneText;

    public final TextView emailText;

    public final TextView plateText;

    public final TextView newRequestView;

    public final TextView batteryText;

    public final TextView statusText;

    public final TextView dateText;

    protected DriverDetailsForServiceRequest driverDetails;

    /**
     * Fields take arguments by position, not by name: nameText gets contactNumberText, phoneText
     * contactDetailsText, emailText mechanicalServiceTime, plateText vinText, newRequestView
     * vinNumberText, batteryText batteryStatusText, statusText vinNumberValueText and dateText
     * tollFreeText. The rest are not kept.
     */
    protected DriverDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , CardView cardView
        , Guideline timeZoneEndDateTime
        , TextView contactNumberText
        , TextView contactDetailsText
        , TextView mechanicalServiceTime
        , TextView timeTextConstraint3
        , TextView vehicleConstraint
        , TextView licensePlateText
        , TextView lincenseValueText
        , TextView goneAtText
        , TextView electricalServiceTime
        , TextView vinText
        , TextView vinNumberText
        , TextView batteryStatusText
        , TextView vinNumberValueText
        , TextView tollFreeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.cardView = cardView;
        this.nameText = contactNumberText;
        this.phoneText = contactDetailsText;
        this.emailText = mechanicalServiceTime;
        this.plateText = vinText;
        this.newRequestView = vinNumberText;
        this.batteryText = batteryStatusText;
        this.statusText = vinNumberValueText;
        this.dateText = tollFreeText;
    }

    public abstract void setDriverDetails(DriverDetailsForServiceRequest DriverDetails);

}
