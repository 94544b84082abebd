/*
 * Holds the views of a fragment layout that includes a DriverDetailsBinding card. It declares
 * setRequest and setFragment so a subclass can bind a DriverDetailsForServiceRequest and an
 * AttendantChatFragment. The constructor stores the view references and attaches the included card
 * as a contained binding, so the card is driven together with this binding.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.qualato.api.responcemodel.DriverDetailsForServiceRequest;
import com.qualato.ui.fragments.AttendantChatFragment;

public abstract class DriverDetailsFragmentBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final EditText editText;
    public final ImageView arrowView;
    /**
     * This is the included card's own binding, not a plain view; its views are reached through its
     * fields.
     */
    public final DriverDetailsBinding detailsLayout;
    public final RecyclerView recyclerMain;
    public final RecyclerView recyclerSecondary;
    public final ShimmerFrameLayout shimmerContainer;
    public final AppCompatSpinner campusSpinner;
    public final TextView titleView;
    public final TextView valueView;
    /**
     * Models for the subclass's bindings; protected so setRequest and setFragment implementations
     * can store them.
     */
    protected DriverDetailsForServiceRequest mRequest;
    protected AttendantChatFragment mFragment;

    protected DriverDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconView
            , EditText editText
            , ImageView arrowView
            , DriverDetailsBinding detailsLayout
            , NestedScrollView mainScrollView
            , RecyclerView recyclerMain
            , RecyclerView recyclerSecondary
            , ShimmerFrameLayout shimmerContainer
            , AppCompatSpinner campusSpinner
            , TextView titleView
            , TextView valueView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.editText = editText;
        this.arrowView = arrowView;
        this.detailsLayout = detailsLayout;
        // Links the child binding to this one so its pending bindings run as part of this
        // binding's passes; it must follow the assignment above because it reads detailsLayout.
        setContainedBinding(this.detailsLayout);
        this.recyclerMain = recyclerMain;
        this.recyclerSecondary = recyclerSecondary;
        this.shimmerContainer = shimmerContainer;
        this.campusSpinner = campusSpinner;
        this.titleView = titleView;
        this.valueView = valueView;
    }
    public abstract void setRequest(DriverDetailsForServiceRequest driverDetails);

    public abstract void setFragment(AttendantChatFragment fragment);
}
