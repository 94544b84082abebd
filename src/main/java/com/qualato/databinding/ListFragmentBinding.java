/*
 * Abstract base for a list binding driven by a DriverCampusSelectionFragment. It exposes an icon,
 * a retry button, a list, a shimmer view and an included no-record binding. It also holds loading,
 * empty and error flags, which subclass setters store and turn into view visibility.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.qualato.ui.fragments.DriverCampusSelectionFragment;

public abstract class ListFragmentBinding extends ViewDataBinding {
    public final ImageView iconView;
    protected boolean isEmpty;
    protected boolean isLoading;
    public final NoRecordBinding noRecordLayout;
    public final RecyclerView recycler;
    public final Button retryButton;
    public final ShimmerFrameLayout shimmerLayout;
    protected boolean hasError;
    protected DriverCampusSelectionFragment fragment;

    public abstract void setFragment(DriverCampusSelectionFragment fragment);

    public abstract void setHasError(boolean has);

    public abstract void setIsEmpty(boolean empty);

    public abstract void setIsLoading(boolean loading);

    protected ListFragmentBinding(Object obj, View view, int i,
                                  ImageView imageView,
                                  Button retryButton,
                                  NoRecordBinding noRecordBinding,
                                  RecyclerView recyclerView,
                                  ShimmerFrameLayout shimmerFrameLayout) {
        super(obj, view, i);
        this.iconView = imageView;
        this.retryButton = retryButton;
        this.noRecordLayout = noRecordBinding;
        // Registers the included no-record binding with this binding as its container, right after
        // the field is assigned.
        setContainedBinding(this.noRecordLayout);
        this.recycler = recyclerView;
        this.shimmerLayout = shimmerFrameLayout;
    }
}
