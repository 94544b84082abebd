/*
 * Holds typed references to the views of a layout that shows a DriverByAttendantList entry: cards,
 * an avatar, a group and several text and image views. It declares setDriver, which a concrete
 * subclass implements to write the driver's values into those views. Instances get their views
 * only through the protected constructor, which the subclass calls with the mapped views.
 */
package com.qualato.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DriverByAttendantBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.ImageView avatar;
    public final androidx.constraintlayout.widget.Group detailsGroup;
    public final android.widget.TextView nameText;
    public final androidx.cardview.widget.CardView detailCard;
    public final android.widget.TextView labelText;
    public final android.widget.TextView valueText;
    public final android.widget.TextView statusText;
    public final android.widget.TextView countText;
    public final android.widget.TextView distanceText;
    public final android.widget.TextView timeText;
    public final android.widget.ImageView iconView;
    /**
     * Set through setDriver and read by the subclass when it binds.
     */
    protected com.qualato.api.responcemodel.drivers.DriverByAttendantList driver;

    protected DriverByAttendantBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.cardview.widget.CardView cardView, android.widget.ImageView avatar,
        androidx.constraintlayout.widget.Group detailsGroup,
        androidx.constraintlayout.widget.Guideline guideline1,
        androidx.constraintlayout.widget.Guideline guideline2,
        android.widget.TextView nameText, androidx.cardview.widget.CardView detailCard,
        android.widget.TextView labelText, android.widget.TextView valueText,
        android.widget.TextView text3, android.widget.TextView text4,
        android.widget.TextView text5, android.widget.TextView text6,
        android.widget.TextView text7, android.widget.TextView statusText,
        android.widget.TextView countText, android.widget.TextView distanceText,
        android.widget.TextView timeText, android.widget.ImageView iconView) {
        // The local field count tells the base class how many observable objects the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.avatar = avatar;
        this.detailsGroup = detailsGroup;
        this.nameText = nameText;
        this.detailCard = detailCard;
        this.labelText = labelText;
        this.valueText = valueText;
        this.statusText = statusText;
        this.countText = countText;
        this.distanceText = distanceText;
        this.timeText = timeText;
        this.iconView = iconView;
    }
    public abstract void setDriver(com.qualato.api.responcemodel.drivers.DriverByAttendantList Driver);
}
