/*
 * Abstract data-binding holder for the list screen of MobiListFragment. It holds the back image,
 * the content area, an included no-record layout, a progress bar, the list itself and a shimmer
 * placeholder, plus the fragment and a selected flag. MobiListBinding implements the setters and
 * maps fragment state onto these views.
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
import com.qualato.ui.fragments.MobiListFragment;

public abstract class BaseMobiListBinding extends ViewDataBinding {


    public final ImageView imageBack;

    public final LinearLayout layoutContent;

    public final NoRecordBinding includeNoRecord;

    public final ProgressBar progressLoading;

    public final RecyclerView recyclerMobiList;

    public final ShimmerFrameLayout shimmerLoading;


    protected MobiListFragment mFragment;

    protected boolean mSelected;

    protected BaseMobiListBinding(final Object o, final View view, final int n, final ImageView imageBack, final CardView cardView, final LinearLayout layoutContent, final NoRecordBinding includeNoRecord, final ProgressBar progressLoading, final RecyclerView recyclerMobiList, final ShimmerFrameLayout shimmerLoading, final TextView textView, final TextView textView2) {
        super(o, view, n);
        this.imageBack = imageBack;
        this.layoutContent = layoutContent;
        this.includeNoRecord = includeNoRecord;
        // Registers the include as contained in this binding, so rebind requests raised by the
        // no-record layout are forwarded to this parent binding instead of being scheduled on
        // their own.
        this.setContainedBinding(this.includeNoRecord);
        this.progressLoading = progressLoading;
        this.recyclerMobiList = recyclerMobiList;
        this.shimmerLoading = shimmerLoading;
    }

    public abstract void setFragment(final MobiListFragment fragment);

    public abstract void setSelected(final boolean selected);
}
