/*
 * Abstract binding shape for a searchable history screen tied to a ServiceRequestHistoryFragment.
 * It has the same public view fields and included NoRecordBinding as SearchResultsBinding, but it
 * keeps the fragment in mFragment. It declares setters for the fragment, refreshing and show-empty
 * state, which a subclass implements. isShowEmpty is the only concrete accessor, and it returns
 * the stored mShowEmpty.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.qualato.ui.fragments.ServiceRequestHistoryFragment;

public abstract class SecondarySearchResultsBinding extends ViewDataBinding {

    public final CardView cardRoot;
    public final RelativeLayout searchBar;
    public final ConstraintLayout rootLayout;
    public final EditText searchInput;
    public final ImageView clearIcon;
    public final ImageView searchIcon;
    public final NoRecordBinding noRecordLayout;
    public final LinearLayout actionBar;
    public final RecyclerView listView;
    public final RecyclerView recentList;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView emptyText;
    /**
     * These protected fields hold binding state for a subclass; isShowEmpty is the only reader
     * defined here.
     */
    protected ServiceRequestHistoryFragment mFragment;
    protected boolean mRefreshing;
    protected boolean mShowEmpty;

    protected SecondarySearchResultsBinding(Object bindingComponent, View root, int localFieldCount, CardView cardRoot,
                                            RelativeLayout searchLayout,
                                            ConstraintLayout constraint, EditText editSearch, ImageView imageClear,
                                            ImageView imageLocation, NoRecordBinding itemLayoutNoRecord,
                                            LinearLayout layoutActionBar,
                                            RecyclerView list, RecyclerView recentList, ShimmerFrameLayout shimmer,
                                            TextView textTitle, TextView textSubTitle, TextView textView) {
        super(bindingComponent, root, localFieldCount);

        this.cardRoot = cardRoot;
        this.searchBar = searchLayout;
        this.rootLayout = constraint;
        this.searchInput = editSearch;
        this.clearIcon = imageClear;
        // The view passed as imageLocation is exposed under the name searchIcon.
        this.searchIcon = imageLocation;

        this.noRecordLayout = itemLayoutNoRecord;
        // Registering the included binding as contained links it to this binding, so its rebind
        // requests go through this parent.
        setContainedBinding(this.noRecordLayout);

        this.actionBar = layoutActionBar;
        this.listView = list;
        this.recentList = recentList;
        this.shimmerLayout = shimmer;

        this.titleText = textTitle;
        this.subtitleText = textSubTitle;
        this.emptyText = textView;
    }

    /**
     * Returns the last stored value, which is false until a subclass sets mShowEmpty.
     */
    public boolean isShowEmpty() {
        return this.mShowEmpty;
    }

    public abstract void setFragment(ServiceRequestHistoryFragment fragment);

    public abstract void setShowEmpty(boolean showMessageInsteadOfList);

    public abstract void setRefreshing(boolean isVisibleShimmerLayout);
}
