/*
 * Abstract binding base for a list layout with an image view, a content container, an included
 * empty-state NoRecordBinding, a recycler view and a shimmer placeholder. The constructor stores
 * the views a subclass passes in as public final fields. mViewModel holds the MobiStatusFragment
 * for the subclass that implements setViewModel.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.qualato.ui.fragments.MobiStatusFragment;

public abstract class RecordListBindingBase extends ViewDataBinding {
    /**
     * Views
     */
    public final ImageView imageView;
    public final ConstraintLayout contentLayout;
    public final NoRecordBinding noRecordBinding;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * Binding variables
     */
    protected MobiStatusFragment mViewModel;

    protected RecordListBindingBase(Object bindingComponent, View root, int localFieldCount
            , ImageView ImageView, ConstraintLayout ConstraintLayout, NoRecordBinding NoRecordBinding
            , RecyclerView RecyclerView, ShimmerFrameLayout ShimmerFrameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = ImageView;
        this.contentLayout = ConstraintLayout;
        this.noRecordBinding = NoRecordBinding;
        // Marks the nested empty-state binding as contained in this one, so the data-binding
        // library treats this binding as its parent. It has to run after the field is assigned,
        // because it passes the field's value.
        setContainedBinding(this.noRecordBinding);
        this.recyclerView = RecyclerView;
        this.shimmerLayout = ShimmerFrameLayout;
    }
    public abstract void setViewModel(MobiStatusFragment ViewModel);
}
