package com.qualato.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a list screen: a container, an empty-state image, a recycler, a shimmer
 * placeholder and an included toolbar.
 */
public abstract class ListShimmerBinding extends ViewDataBinding {
    public final android.widget.LinearLayout listContainer;
    public final android.widget.ImageView emptyImage;
    public final com.qualato.databinding.NoRecordBinding toolbar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    protected com.qualato.account.BackNavigationViewModel adapter;

    protected ListShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout listContainer, android.widget.ImageView emptyImage,
        com.qualato.databinding.NoRecordBinding toolbar,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.facebook.shimmer.ShimmerFrameLayout shimmerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = listContainer;
        this.emptyImage = emptyImage;
        this.toolbar = toolbar;
        // The toolbar's binding is registered as contained so it is tied to this binding.
        setContainedBinding(this.toolbar);
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }
}
