/*
 * Holds the single title TextView of a layout and a SelectableCompany model, which a concrete
 * subclass receives through setModel and binds to the view.
 */
package com.qualato.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {
    public final android.widget.TextView titleText;
    protected com.qualato.api.responcemodel.SelectableCompany model;

    protected SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
    public abstract void setModel(com.qualato.api.responcemodel.SelectableCompany Model);
}
