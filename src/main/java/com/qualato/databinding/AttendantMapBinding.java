/*
 * Holds typed references for a layout with an icon, a container, an included toolbar binding, a
 * list and a shimmer placeholder. It also declares a ChargeHistoryFragment variable, which a
 * concrete subclass receives through setFragment. The constructor links the included binding to
 * this one.
 */
package com.qualato.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AttendantMapBinding extends ViewDataBinding {
    public final android.widget.ImageView icon;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final com.qualato.databinding.NoRecordBinding toolbar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    protected com.qualato.ui.fragments.ChargeHistoryFragment fragment;

    protected AttendantMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView icon, androidx.constraintlayout.widget.ConstraintLayout container,
        com.qualato.databinding.NoRecordBinding toolbar,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.facebook.shimmer.ShimmerFrameLayout shimmerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.toolbar = toolbar;
        // Registers this binding as the container of the included toolbar binding.
        setContainedBinding(this.toolbar);
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }
    public abstract void setFragment(com.qualato.ui.fragments.ChargeHistoryFragment Fragment);
}
