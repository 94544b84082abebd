/*
 * Holds typed references to the views of a layout, plus two bindable variables: a
 * ViewStatusForAssignSpotFalseResponseModel summary and a DriverChargingFragment. A concrete
 * subclass passes the inflated views into the constructor and implements both setters. Code
 * outside the hierarchy supplies the variables through those setters, and the subclass decides
 * which views each one updates.
 */
package com.qualato.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActiveRideBinding extends ViewDataBinding {
    public final android.widget.ImageView icon;
    public final android.widget.Button actionButton;
    public final android.widget.Chronometer timer;
    public final com.qualato.util.CustomProgressView progressView;
    public final android.widget.ImageView statusIcon;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView timeText;
    public final android.widget.TextView amountText;
    /**
     * Protected state that outside code sets through setSummary and setFragment instead of
     * assigning it directly.
     */
    protected com.qualato.api.responcemodel.ViewStatusForAssignSpotFalseResponseModel summary;
    protected com.qualato.ui.fragments.DriverChargingFragment fragment;

    protected ActiveRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView icon, android.widget.Button actionButton,
        android.widget.Chronometer timer, com.qualato.util.CustomProgressView progressView,
        android.widget.ImageView icon3, android.widget.ImageView statusIcon,
        android.widget.TextView titleText, android.widget.TextView subtitleText,
        android.widget.TextView text3, android.widget.TextView text4,
        android.widget.TextView timeText, android.widget.TextView amountText) {
        // The local field count tells the base class how many observable objects the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.actionButton = actionButton;
        this.timer = timer;
        this.progressView = progressView;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.amountText = amountText;
    }
    /**
     * Each setter is the entry point for one layout variable; the subclass decides how the value
     * reaches the views.
     */
    public abstract void setSummary(com.qualato.api.responcemodel.ViewStatusForAssignSpotFalseResponseModel Summary);
    public abstract void setFragment(com.qualato.ui.fragments.DriverChargingFragment Fragment);
}
