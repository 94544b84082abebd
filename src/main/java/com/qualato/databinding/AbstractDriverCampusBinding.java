/*
 * Base for the driver campus list binding, holding public references to the root constraint
 * layout, the nested no-record binding, the list and the shimmer placeholder. It also holds the
 * DriverCampusListFragment whose state flags drive those views. DriverCampusBinding implements
 * setFragment and maps the fragment's flags onto view visibility.
 */
package com.qualato.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.qualato.ui.fragments.DriverCampusListFragment;

public abstract class AbstractDriverCampusBinding extends ViewDataBinding {
  protected DriverCampusListFragment mFragment;

  public final ConstraintLayout rootLayout;

  public final NoRecordBinding noRecordLayout;

  public final RecyclerView recyclerView;

  public final ShimmerFrameLayout shimmerLayout;

  protected AbstractDriverCampusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, NoRecordBinding noRecordLayout,
      RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.noRecordLayout = noRecordLayout;
    // Marks the nested no-record binding as contained by this one, so it is tied to this parent
    // binding.
    setContainedBinding(this.noRecordLayout);
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
  }

  public abstract void setFragment(DriverCampusListFragment fragment);
}
