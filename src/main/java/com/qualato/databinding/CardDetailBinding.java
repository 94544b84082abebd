/*
 * Abstract binding for a card detail layout: it keeps references to a chosen subset of the views
 * passed in by a concrete binding and leaves the typed model setter to that subclass. The profile
 * model has a protected field, mCardModel, for subclasses to use.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.qualato.api.responcemodel.profile.AttendantProfile;

public abstract class CardDetailBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ConstraintLayout roleDependentLayout;
    public final TextView licensePlateView;
    public final TextView evTypeView;
    public final TextView chargeDeliveredView;
    public final CardView vehicleColorCard;
    public final TextView phoneText;
    public final TextView dateTimeView;
    public final TextView evseView;
    public final TextView kwhDeliveredView;
    public final TextView kwhRequestedView;
    public final TextView chargeDeliveredText;

    /**
     * Holds the profile model for this card; nothing in this class assigns it.
     */
    protected AttendantProfile mCardModel;

    /**
     * Most views passed in are not kept, and the kept ones are taken by position, several under
     * other names: nameText becomes licensePlateView, roleText evTypeView, emailText
     * chargeDeliveredView, photoCard vehicleColorCard, dateText dateTimeView, statusText evseView,
     * idText kwhDeliveredView, valueText kwhRequestedView and dateValue chargeDeliveredText.
     * Callers must pass views in the declared parameter order.
     */
    protected CardDetailBinding(final Object _bindingComponent, final View _root,
                                final int _localFieldCount,
                                final CardView cardView, final ConstraintLayout headerLayout,
                                final ConstraintLayout footerLayout,
                                final ConstraintLayout detailsLayout, final Guideline detailsBarDivider,
                                final ImageView emailIcon,
                                final ImageView phoneIcon,
                                final ImageView txtMobiCompanyBottomArrow,
                                final ImageView txtMobiCompanyArrow,
                                final TextView nameText,
                                final TextView roleText, final TextView emailText, final CardView photoCard,
                                final TextView phoneText,
                                final TextView dateText, final TextView dateLabel, final TextView dateValue, final TextView roleLabel,
                                final TextView idLabel,
                                final TextView nameLabel,
                                final TextView statusLabel,
                                final TextView statusText, final TextView idText, final TextView valueText, final View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.roleDependentLayout = detailsLayout;
        this.licensePlateView = nameText;
        this.evTypeView = roleText;
        this.chargeDeliveredView = emailText;
        this.vehicleColorCard = photoCard;
        this.phoneText = phoneText;
        this.dateTimeView = dateText;
        this.evseView = statusText;
        this.kwhDeliveredView = idText;
        this.kwhRequestedView = valueText;
        this.chargeDeliveredText = dateValue;
    }

    /**
     * Each concrete binding supplies this setter for the AttendantProfile the card displays.
     */
    public abstract void setCardModel(
            final AttendantProfile cardModel);

}
