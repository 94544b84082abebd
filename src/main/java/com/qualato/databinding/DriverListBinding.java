/*
 * Abstract binding for a list layout driven by a CompanyListFragment. It holds the list, its
 * loading shimmer and an included no-record binding, and a subclass assigns the fragment through
 * setFragment.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.qualato.ui.fragments.CompanyListFragment;

public abstract class DriverListBinding extends ViewDataBinding {

    protected CompanyListFragment fragment;

    public final NoRecordBinding noRecordInclude;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * guideline, titleText and divider are accepted but not stored. setContainedBinding registers
     * the included no-record binding as contained in this binding.
     */
    protected DriverListBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideline, NoRecordBinding noRecordInclude, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout, TextView titleText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.noRecordInclude = noRecordInclude;
        setContainedBinding(this.noRecordInclude);
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }

    public abstract void setFragment(CompanyListFragment fragment);
}
