/*
 * Abstract base for the campus filter list binding, keeping the included no-record binding, the
 * recycler view and the shimmer layout, plus the AttendantCampusFilterDialog from which
 * RecordListBinding2 reads its visibility flags.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.qualato.ui.fragments.AttendantCampusFilterDialog;

public abstract class ShimmerRecyclerBinding2 extends ViewDataBinding {
    public final NoRecordBinding noRecordLayout;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    protected AttendantCampusFilterDialog fragment;

    /**
     * The guideline, title text and divider view are accepted but not stored.
     */
    protected ShimmerRecyclerBinding2(final Object _bindingComponent, final View _root,
                                      final int _localFieldCount,
                                      final Guideline guideline,
                                      final NoRecordBinding noRecordLayout, final RecyclerView recyclerView, final ShimmerFrameLayout shimmerLayout, final TextView txtTitle, final View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noRecordLayout = noRecordLayout;
        // Links the include so its rebind requests are routed through this binding.
        setContainedBinding(this.noRecordLayout);
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }

    public abstract void setFragment(
            final AttendantCampusFilterDialog fragment);

}
