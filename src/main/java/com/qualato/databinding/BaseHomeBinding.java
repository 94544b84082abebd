/*
 * Abstract base for a home screen binding that holds references to the search bar, list and grid
 * views, shimmer placeholder, empty-state layout, title texts and an included NoRecordBinding. It
 * also keeps the view model, loaded and loading values as protected state. Concrete subclasses
 * supply the three setters and decide how those values reach the views, while isLoaded reports the
 * stored flag as it stands.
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
import com.qualato.ui.fragments.AttendantCheckInViewModel;

public abstract class BaseHomeBinding extends ViewDataBinding {
  /**
   * Assigned only by subclasses, since this class has no code that writes it; protected so a
   * subclass's setter and binding pass can share it.
   */
  protected AttendantCheckInViewModel viewModel;
  protected boolean loaded;
  protected boolean loading;

  public final CardView cardView;

  public final RelativeLayout layoutSearch;

  public final ConstraintLayout layoutContent;

  public final EditText etSearch;

  public final ImageView imgSearch;

  public final ImageView imgFilter;

  public final NoRecordBinding includedToolbar;

  public final LinearLayout layoutEmpty;

  public final RecyclerView recyclerList;

  public final RecyclerView recyclerGrid;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView txtTitle;

  public final TextView txtSubtitle;

  public final TextView txtCount;

  protected BaseHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RelativeLayout layoutSearch, ConstraintLayout layoutContent,
      EditText etSearch, ImageView imgSearch, ImageView imgFilter, NoRecordBinding includedToolbar,
      LinearLayout layoutEmpty, RecyclerView recyclerList, RecyclerView recyclerGrid,
      ShimmerFrameLayout shimmerLayout, TextView txtTitle, TextView txtSubtitle, TextView txtCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.layoutSearch = layoutSearch;
    this.layoutContent = layoutContent;
    this.etSearch = etSearch;
    this.imgSearch = imgSearch;
    this.imgFilter = imgFilter;
    this.includedToolbar = includedToolbar;
    // Marks the included toolbar binding as contained by this one, so the data binding library
    // treats it as part of this layout's binding rather than as a standalone binding; it needs the
    // field assigned on the line above.
    setContainedBinding(this.includedToolbar);
    this.layoutEmpty = layoutEmpty;
    this.recyclerList = recyclerList;
    this.recyclerGrid = recyclerGrid;
    this.shimmerLayout = shimmerLayout;
    this.txtTitle = txtTitle;
    this.txtSubtitle = txtSubtitle;
    this.txtCount = txtCount;
  }

  public abstract void setViewModel(AttendantCheckInViewModel viewModel);

  public abstract void setLoaded(boolean loaded);

  public abstract void setLoading(boolean loading);

  /**
   * Returns the stored loaded flag, which stays false, the Java default, until a subclass writes
   * it.
   */
  public boolean isLoaded() {
    return loaded;
  }
}
