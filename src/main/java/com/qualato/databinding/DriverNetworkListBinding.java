/*
 * Declares the view references and bindable state for a list screen with an included toolbar, an
 * included no-record layout, a progress bar, a shimmer placeholder and pull-to-refresh. Four
 * booleans (loading, refreshing, empty, hasData) and an activity are set through abstract setters,
 * which a concrete subclass implements to update the views.
 */
package com.qualato.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DriverNetworkListBinding extends ViewDataBinding {
    public final android.widget.TextView emptyText;
    public final com.qualato.databinding.NoRecordBinding toolbar;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final com.qualato.databinding.ImageTextItemBinding noRecordLayout;
    protected com.qualato.ui.activities.DriverNetworkListActivity activity;
    /**
     * Plain fields, not observables, so a change reaches the views only through the matching
     * setter.
     */
    protected boolean loading;
    protected boolean refreshing;
    protected boolean empty;
    protected boolean hasData;

    protected DriverNetworkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView emptyText, com.qualato.databinding.NoRecordBinding toolbar,
        android.widget.ProgressBar progressBar,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.facebook.shimmer.ShimmerFrameLayout shimmerLayout,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
        com.qualato.databinding.ImageTextItemBinding noRecordLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.toolbar = toolbar;
        // Both included bindings, the toolbar and the no-record layout, are registered with this
        // binding as their container.
        setContainedBinding(this.toolbar);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.refreshLayout = refreshLayout;
        this.noRecordLayout = noRecordLayout;
        setContainedBinding(this.noRecordLayout);
    }
    public abstract void setActivity(com.qualato.ui.activities.DriverNetworkListActivity Activity);
    public abstract void setLoading(boolean Loading);
    public abstract void setRefreshing(boolean Refreshing);
    public abstract void setEmpty(boolean Empty);
    public abstract void setHasData(boolean HasData);
}
