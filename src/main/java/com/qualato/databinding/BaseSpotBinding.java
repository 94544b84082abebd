/*
 * Abstract data-binding holder for an assigned-spot card. It stores the card, the icon and six
 * text views for two EVSE labels, price, delivered kWh and two statuses, and declares a protected
 * slot for the MobiListAssignedSpotTrueResponseModel shown in the card.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.qualato.api.responcemodel.mobilistassignedspottrue.MobiListAssignedSpotTrueResponseModel;

public abstract class BaseSpotBinding extends ViewDataBinding {


    public final CardView cardRoot;

    public final ImageView imageIcon;

    public final TextView textEvseOne;

    public final TextView textEvseTwo;

    public final TextView textPrice;

    public final TextView textKwhDelivered;

    public final TextView textStatusOne;

    public final TextView textStatusTwo;


    protected MobiListAssignedSpotTrueResponseModel mModel;

    /**
     * ViewDataBinding must be constructed first. Then the card, icon and text views are kept in
     * public fields so callers can reach them without lookups by ID.
     */
    protected BaseSpotBinding(final Object o, final View view, final int n, final Button button, final CardView cardRoot, final ImageView imageIcon, final TextView textEvseOne, final TextView textEvseTwo, final TextView textPrice, final TextView textKwhDelivered, final TextView textStatusOne, final TextView textStatusTwo) {
        super(o, view, n);
        this.cardRoot = cardRoot;
        this.imageIcon = imageIcon;
        this.textEvseOne = textEvseOne;
        this.textEvseTwo = textEvseTwo;
        this.textPrice = textPrice;
        this.textKwhDelivered = textKwhDelivered;
        this.textStatusOne = textStatusOne;
        this.textStatusTwo = textStatusTwo;
    }
}
