/*
 * Abstract base for a driver campus list layout binding. It holds final references to a retry
 * button, a list, a shimmer view, a swipe-refresh view and two included bindings. It also holds
 * the activity and the refreshing, loading and empty state, which a subclass's setters store and
 * bind. Callers change that state only through the four abstract setters.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.qualato.ui.activities.DriverCampusListActivity;

public abstract class DriverCampusListBinding extends ViewDataBinding {
    public final Button retryButton;
    public final RecyclerView recycler;
    public final NoRecordBinding noRecordLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final ImageTextItemBinding toolbarLayout;
    protected DriverCampusListActivity activity;
    protected boolean refreshing;
    protected boolean loading;
    protected boolean empty;

    protected DriverCampusListBinding(Object obj, View view, int i, Button retryButton,
                                      NoRecordBinding noRecordBinding,
                                      RecyclerView recyclerView,
                                      ShimmerFrameLayout shimmerFrameLayout,
                                      SwipeRefreshLayout swipeRefreshLayout,
                                      ImageTextItemBinding toolbarBinding) {
        super(obj, view, i);
        this.retryButton = retryButton;
        this.noRecordLayout = noRecordBinding;
        // Each included binding is registered with this binding as its container right after its
        // field is assigned.
        setContainedBinding(this.noRecordLayout);
        this.recycler = recyclerView;
        this.shimmerLayout = shimmerFrameLayout;
        this.swipeRefresh = swipeRefreshLayout;
        this.toolbarLayout = toolbarBinding;
        setContainedBinding(this.toolbarLayout);
    }

    public abstract void setActivity(DriverCampusListActivity driverCampusListActivity);

    public abstract void setEmpty(boolean z);

    public abstract void setLoading(boolean z);

    public abstract void setRefreshing(boolean z);
}
