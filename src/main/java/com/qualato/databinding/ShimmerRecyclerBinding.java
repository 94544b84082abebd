/*
 * Abstract base for ListWithShimmerBinding: it keeps the included no-record binding, the recycler
 * view and the shimmer layout as public final fields, and holds the protected fragment that the
 * subclass reads in executeBindings and onItemClick.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.qualato.ui.fragments.BaseCampusDialogFragment;

public abstract class ShimmerRecyclerBinding extends ViewDataBinding {

    public final NoRecordBinding noRecordLayout;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    protected BaseCampusDialogFragment fragment;

    protected ShimmerRecyclerBinding(Object bindingComponent, View root, int localFieldCount, Guideline barrier,
                                     NoRecordBinding itemLayoutNoRecord, RecyclerView list,
                                     ShimmerFrameLayout shimmer,
                                     TextView textTitle, View view) {
        super(bindingComponent, root, localFieldCount);
        this.noRecordLayout = itemLayoutNoRecord;
        // Registering the included binding as contained links it to this binding, so its rebind
        // requests go through this parent.
        setContainedBinding(this.noRecordLayout);
        this.recyclerView = list;
        this.shimmerLayout = shimmer;
    }
}
