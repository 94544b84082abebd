/*
 * Holds the view references of a check-in list item and leaves the model binding to a subclass
 * through setCheckIn. A subclass passes its views into the constructor in a fixed positional
 * order, and the constructor stores them in public final fields that callers use to reach the
 * views directly. The field names don't follow the parameter names, so which view a field holds is
 * fixed by the assignments, not by either name.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.qualato.api.responcemodel.checkinlist.CheckInListCommon;

/**
 * Abstract: subclasses supply executeBindings and setCheckIn, while this class only stores views
 * and the model field.
 */
public abstract class CheckInItemBinding extends ViewDataBinding {

    public final Button btnCancel;
    public final CardView cardCheckIn;
    public final ConstraintLayout detailsLayout;
    public final ConstraintLayout constraintRoot;
    public final ConstraintLayout constraintDetails;
    public final ConstraintLayout contentLayout;
    public final ImageView imgCheckIn;
    public final LinearLayout linearStopCharging;
    public final TextView txtCharge;
    public final TextView statusText;
    public final TextView txtKwh;
    public final CardView vehicleColorCard;
    public final TextView plateText;
    public final TextView txtEnergyConsumed;
    public final TextView txtLabelLicensePlate;
    public final TextView txtLabelLocation;
    public final TextView txtTime;
    public final ImageView imgChat;
    public final ConstraintLayout primaryActionLayout;
    public final ConstraintLayout secondaryActionLayout;
    public final TextView vehicleDetailsText;
    /**
     * Model for the item; protected so a subclass's setCheckIn can store it and its bindings can
     * read it.
     */
    protected CheckInListCommon mCheckIn;

    /**
     * Arguments are positional: a subclass must pass views in exactly this order, because swapping
     * two of the same type still compiles but wires a field to the wrong view.
     */
    protected CheckInItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button actionButton
            , CardView cardView
            , ConstraintLayout detailsLayout
            , ConstraintLayout timeLayout
            , ConstraintLayout infoLayout
            , ConstraintLayout contentLayout
            , Guideline guideline
            , ImageView iconView
            , ImageView statusIcon
            , ImageView arrowIcon
            , ImageView acceptIcon
            , ImageView actionIcon
            , LinearLayout footerLayout
            , TextView nameText
            , TextView dateText
            , TextView durationText
            , CardView headerCard
            , TextView plateText
            , TextView modelText
            , TextView chargerLabel
            , TextView chargerCount
            , TextView containerOne
            , TextView containerTwo
            , TextView containerThree
            , TextView containerFour
            , TextView batteryText
            , TextView statusText
            , TextView timeText
            , TextView containerFive
            , View actionLabel
        ) {
        // Java requires this call to come first; it hands the binding component, root view and
        // observed-field count to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = actionButton;
        this.cardCheckIn = cardView;
        this.detailsLayout = detailsLayout;
        this.constraintRoot = timeLayout;
        this.constraintDetails = infoLayout;
        this.contentLayout = contentLayout;
        this.imgCheckIn = statusIcon;
        this.linearStopCharging = footerLayout;
        // From here the names part ways: txtCharge takes the nameText argument, the field
        // statusText takes dateText, and txtLabelLocation takes the argument called statusText.
        this.txtCharge = nameText;
        this.statusText = dateText;
        this.txtKwh = durationText;
        this.vehicleColorCard = headerCard;
        this.plateText = plateText;
        this.txtEnergyConsumed = modelText;
        this.txtLabelLicensePlate = batteryText;
        this.txtLabelLocation = statusText;
        this.txtTime = timeText;
        this.imgChat = statusIcon;
        this.primaryActionLayout = contentLayout;
        this.secondaryActionLayout = detailsLayout;
        this.vehicleDetailsText = chargerLabel;
    }
    /**
     * Abstract, so every concrete subclass must accept a CheckInListCommon here.
     */
    public abstract void setCheckIn(CheckInListCommon checkIn);
}
