/*
 * Abstract binding for the fleet vehicle mobi list screen, holding the back button, check-in card,
 * list container, included no-record layout, progress bar, recycler view and shimmer layout. A
 * concrete subclass supplies the setters for the FleetVehicleMobiListFragment and a loading flag,
 * with the protected fields mFragment and mLoading available to hold them.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.qualato.ui.fragments.FleetVehicleMobiListFragment;

public abstract class ProgressShimmerBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final CardView checkInCard;
    public final LinearLayout container;
    public final NoRecordBinding noRecordBinding;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;

    protected FleetVehicleMobiListFragment mFragment;
    protected boolean mLoading;

    /**
     * Views are kept by position under new names: iconView becomes backButton, cardView
     * checkInCard and contentLayout container; txtTitle and txtSubTitle are not stored.
     */
    protected ProgressShimmerBinding(final Object _bindingComponent, final View _root,
                                     final int _localFieldCount,
                                     final ImageView iconView,
                                     final CardView cardView,
                                     final LinearLayout contentLayout,
                                     final NoRecordBinding noRecordLayout,
                                     final ProgressBar progressBar,
                                     final RecyclerView recyclerView,
                                     final ShimmerFrameLayout shimmerLayout, final TextView txtTitle,
                                     final TextView txtSubTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = iconView;
        this.checkInCard = cardView;
        this.container = contentLayout;
        this.noRecordBinding = noRecordLayout;
        // Links the included binding to this one, so its rebind requests are scheduled through
        // this binding.
        setContainedBinding(this.noRecordBinding);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }

    public abstract void setFragment(
            final FleetVehicleMobiListFragment fragment);

    public abstract void setLoading(final boolean loading);

}
