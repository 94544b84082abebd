/*
 * Abstract binding for a fleet vehicle item that holds a FleetVehicleList variable and four view
 * references; no setter for the variable is declared here.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.qualato.api.responcemodel.fleetcharging.FleetVehicleList;

public abstract class FleetVehicleBinding extends ViewDataBinding {

    protected FleetVehicleList vehicle;

    public final CardView cardRoot;
    public final TextView plateText;
    public final TextView makeText;
    public final TextView modelText;

    /**
     * Only four of the views passed in are kept: cardRoot takes itemCard, plateText takes the
     * batteryText argument, makeText takes makeText, and modelText takes the driverTitle argument.
     * The other views are not stored.
     */
    protected FleetVehicleBinding(Object bindingComponent, View root, int localFieldCount, CardView itemCard, ConstraintLayout contentLayout, Guideline guideline, TextView batteryText, TextView plateText, CardView lowCard, TextView makeText, TextView modelTitle, TextView modelText, TextView driverText, TextView driverTitle) {
        super(bindingComponent, root, localFieldCount);
        this.cardRoot = itemCard;
        this.plateText = batteryText;
        this.makeText = makeText;
        this.modelText = driverTitle;
    }

}
