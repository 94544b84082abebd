/*
 * Abstract binding for a searchable list layout driven by a DriverListFragment. It holds the back
 * and clear buttons, the search box, the list with its loading shimmer and an included no-record
 * binding, and leaves assigning the fragment to a subclass.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.qualato.ui.fragments.DriverListFragment;

public abstract class SearchListBinding extends ViewDataBinding {

    /**
     * Assigned through setFragment; SearchListBindingImpl treats null as all flags false.
     */
    protected DriverListFragment fragment;

    public final ImageView backButton;
    public final ConstraintLayout container;
    public final EditText searchEdit;
    public final ImageView clearButton;
    public final NoRecordBinding noRecordInclude;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * searchLayout is stored as container; searchImage and searchCard are accepted but not kept.
     * setContainedBinding registers the no-record binding as contained in this one.
     */
    protected SearchListBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, ConstraintLayout searchLayout, EditText searchEdit, ImageView clearButton, ImageView searchImage, NoRecordBinding noRecordInclude, LinearLayout searchCard, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.container = searchLayout;
        this.searchEdit = searchEdit;
        this.clearButton = clearButton;
        this.noRecordInclude = noRecordInclude;
        setContainedBinding(this.noRecordInclude);
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }

    public abstract void setFragment(DriverListFragment fragment);
}
