/*
 * Base for the attendant search list binding, holding the back button, root layout, search input
 * and icon, nested no-record binding, list and shimmer, plus the AttendantListFragment whose flags
 * and callbacks they use. SearchBinding implements setFragment, sets visibility from the
 * fragment's flags and forwards back and search-icon clicks to it. The constructor keeps seven of
 * the ten views it receives; imgSearch and relative are not stored.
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
import com.qualato.ui.fragments.AttendantListFragment;

public abstract class AbstractSearchBinding extends ViewDataBinding {
  /**
   * Fragment read on each bind for its isEmptyStateShown, isLoading and isContentShown flags and
   * on each click for goBack or clearSearch; when it is null, all three views are hidden and
   * clicks do nothing.
   */
  protected AttendantListFragment mFragment;

  public final ImageView backButton;

  public final ConstraintLayout rootLayout;

  public final EditText searchInput;

  public final ImageView searchIcon;

  public final NoRecordBinding noRecordLayout;

  public final RecyclerView recyclerView;

  public final ShimmerFrameLayout shimmerLayout;

  protected AbstractSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ConstraintLayout rootLayout, EditText searchInput,
      ImageView searchIcon, ImageView imgSearch, NoRecordBinding noRecordLayout,
      LinearLayout relative, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.rootLayout = rootLayout;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.noRecordLayout = noRecordLayout;
    // Registers the included no-record binding as a child of this one; SearchBinding then
    // invalidates, checks and executes it alongside its own views.
    setContainedBinding(this.noRecordLayout);
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
  }

  public abstract void setFragment(AttendantListFragment fragment);
}
