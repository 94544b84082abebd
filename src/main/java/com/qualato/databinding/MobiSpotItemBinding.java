/*
 * Abstract holder for a spot list row: the layout's views are exposed as public final fields, and
 * the bound MobiListAssignedSpotTrueResponseModel is kept in a protected field for a subclass to
 * assign and bind.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.qualato.api.responcemodel.mobilistassignedspottrue.MobiListAssignedSpotTrueResponseModel;

public abstract class MobiSpotItemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView addressText;
    public final TextView statusText;

    protected MobiListAssignedSpotTrueResponseModel spotModel;

    /**
     * The root, icon, title, address and status views are stored as passed, and the superclass
     * receives the component, root and local field count.
     */
    protected MobiSpotItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout layoutRoot,
                                  ImageView imageViewCharging, ImageView imageIconView,
                                  TextView textViewTitle, TextView textViewAddress, TextView textViewStatus) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = layoutRoot;
        this.iconView = imageIconView;
        this.titleText = textViewTitle;
        this.addressText = textViewAddress;
        this.statusText = textViewStatus;
    }
}
