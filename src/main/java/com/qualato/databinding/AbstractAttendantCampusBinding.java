/*
 * Declares the shared shape of a campus-list screen binding for AttendantCampusListActivity. It
 * holds public references to the title, progress bar, list, shimmer placeholder, swipe-to-refresh
 * container and two nested layout bindings, plus protected fields for the activity and four
 * display-state flags. Subclasses fill those fields through the abstract setters and turn them
 * into view state; the constructor only stores the views it is handed.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.qualato.ui.activities.AttendantCampusListActivity;

public abstract class AbstractAttendantCampusBinding extends ViewDataBinding {
  protected AttendantCampusListActivity activity;

  /**
   * Display-state flags set through the matching abstract setters below; nothing in this class
   * keeps them mutually exclusive.
   */
  protected boolean loading;

  protected boolean empty;

  protected boolean error;

  protected boolean content;

  public final TextView titleView;

  public final NoRecordBinding noRecordLayout;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final ShimmerFrameLayout shimmerLayout;

  public final SwipeRefreshLayout swipeRefresh;

  public final ImageTextItemBinding toolbarLayout;

  protected AbstractAttendantCampusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, NoRecordBinding noRecordLayout,
      ProgressBar progressBar, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout,
      SwipeRefreshLayout swipeRefresh, ImageTextItemBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.noRecordLayout = noRecordLayout;
    // Registers the nested no-record binding as contained by this one, so it is tied to this
    // parent binding; the toolbar binding gets the same call below.
    setContainedBinding(this.noRecordLayout);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefresh = swipeRefresh;
    this.toolbarLayout = toolbarLayout;
    setContainedBinding(this.toolbarLayout);
  }

  public abstract void setActivity(AttendantCampusListActivity activity);

  public abstract void setLoading(boolean loading);

  public abstract void setEmpty(boolean empty);

  public abstract void setError(boolean error);

  public abstract void setContent(boolean content);
}
