/*
 * Abstract holder for a list screen's views, the included NoRecordBinding and the
 * NotificationHistoryFragment variable. The constructor passes the common state to
 * ViewDataBinding, keeps each view in a public final field and registers the include as a
 * contained binding. The subclass supplies setFragment and the view updates.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.qualato.ui.fragments.NotificationHistoryFragment;

public abstract class RecyclerShimmerBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final ConstraintLayout contentLayout;

    public final NoRecordBinding noRecordBinding;

    public final RecyclerView recyclerView;

    public final ShimmerFrameLayout shimmerLayout;

    protected NotificationHistoryFragment fragment;

    protected RecyclerShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , ConstraintLayout contentLayout
        , NoRecordBinding noRecordBinding
        , RecyclerView recyclerView
        , ShimmerFrameLayout shimmerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.noRecordBinding = noRecordBinding;
        // Registers the include as a child of this binding, so rebind requests from it go through
        // this binding and the subclass can run it with executeBindingsOn.
        setContainedBinding(this.noRecordBinding);
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }

    /**
     * The subclass implementation reads this fragment both for visibility flags and for click
     * handling.
     */
    public abstract void setFragment(NotificationHistoryFragment Fragment);
}
