/*
 * Abstract holder for the views and five variables of a campus selection screen. The constructor
 * passes common state to ViewDataBinding, keeps the views in public final fields and links the
 * included NoRecordBinding as a contained binding. The protected fields hold the values that the
 * subclass setters store before marking their dirty bit and requesting a rebind, so
 * executeBindings and click handling read them from here.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.qualato.ui.fragments.CampusSelectionFragment;

public abstract class ShimmerListBinding2 extends ViewDataBinding {

    public final ImageView imageView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ConstraintLayout contentLayout;

    public final NoRecordBinding noRecordBinding;

    public final ProgressBar progressBar;

    public final ProgressBar loadingBar;

    public final RecyclerView recyclerView;

    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Read when a click happens, not during binding; while it is null, clicks do nothing.
     */
    protected CampusSelectionFragment fragment;

    /**
     * Each boolean picks View.VISIBLE or View.GONE for one or more views in the subclass's
     * executeBindings; isEmpty also sets whether the two text views are enabled.
     */
    protected boolean hasFooter;

    protected boolean isEmpty;

    protected boolean isLoaded;

    protected boolean hasHeader;

    protected ShimmerListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , TextView titleText
        , TextView subtitleText
        , ConstraintLayout contentLayout
        , ConstraintLayout layoutButtonBar
        , LinearLayout layoutButtonLinear
        , NoRecordBinding noRecordBinding
        , ProgressBar progressBar
        , ProgressBar loadingBar
        , RecyclerView recyclerView
        , ShimmerFrameLayout shimmerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.noRecordBinding = noRecordBinding;
        // Links the include to this binding so its rebind requests go through this one and it is
        // executed after each pass.
        setContainedBinding(this.noRecordBinding);
        this.progressBar = progressBar;
        this.loadingBar = loadingBar;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }

    /**
     * Each setter is abstract; the subclass pairs each with its own dirty bit and BR id.
     */
    public abstract void setFragment(CampusSelectionFragment Fragment);
    public abstract void setHasFooter(boolean HasFooter);
    public abstract void setIsEmpty(boolean IsEmpty);
    public abstract void setIsLoaded(boolean IsLoaded);
    public abstract void setHasHeader(boolean HasHeader);

}
