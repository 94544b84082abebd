/*
 * Shows or hides a shimmer placeholder, a recycler list and cardView from three public flags read
 * directly off a ChargeHistoryFragment, and calls navigateBack on that fragment when icon is
 * clicked. Dirty bits record what changed: 0x1 the included no-record layout, 0x2 the fragment,
 * 0x4 a full refresh. executeBindings recomputes the three visibilities under mask 0x6 and
 * attaches the click listener under 0x4. It always ends by running the toolbar binding's pending
 * work, which invalidateAll and hasPendingBindings also reach into.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.qualato.BR;
import com.qualato.R;
import com.qualato.listener.IndexedClickListener;
import com.qualato.ui.fragments.ChargeHistoryFragment;

public class ShimmerListBinding extends AttendantMapBinding implements IndexedClickListener.ItemClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Includes item_layout_no_record_found inside view slot 6, with its binding at slot 7 of the
    // 8-slot bindings array.
    sIncludes.setIncludes(6,
            new String[] {"item_layout_no_record_found"},
            new int[] {7},
            new int[] {R.layout.item_layout_no_record_found});
    sViewsWithIds = null;
  }


  private long mDirtyFlags = -1L;


  private final RelativeLayout container2;
  private final LinearLayout contentLayout;
  private final CardView cardView;

  private final View.OnClickListener clickListener;

  public ShimmerListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ShimmerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed local field, the included layout at id 0; the fragment is not
    // among them.
    super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (NoRecordBinding) bindings[7]
            , (RecyclerView) bindings[4]
            , (ShimmerFrameLayout) bindings[2]
            );
    this.icon.setTag(null);
    this.container.setTag(null);
    this.container2 = (RelativeLayout) bindings[0];
    this.container2.setTag(null);
    this.contentLayout = (LinearLayout) bindings[3];
    this.contentLayout.setTag(null);
    this.cardView = (CardView) bindings[5];
    this.cardView.setTag(null);
    this.recyclerView.setTag(null);
    this.shimmerLayout.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 satisfies both masks used in executeBindings: 0x6 for the visibilities and 0x4 for
        // the listener.
        mDirtyFlags = 0x4L;
    }
    // Cascades the full refresh to the toolbar binding, which is flushed at the end of
    // executeBindings.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the fragment id is accepted; other ids return false, and a wrong type fails the cast
    // with a ClassCastException.
    if (BR.fragment == variableId) {
      setFragment((ChargeHistoryFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable ChargeHistoryFragment Fragment) {
    // The fragment is not registered for change events; later edits to isLoading, isContentVisible
    // or isEmptyVisible show only after another setFragment or invalidateAll.
    this.fragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNoRecordLayout((NoRecordBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNoRecordLayout(NoRecordBinding NoRecordLayout, int fieldId) {
    // The resulting 0x1 matches neither mask 0x6 nor 0x4, so such a pass only flushes the toolbar
    // binding.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isShimmer = false;
    boolean isEmpty = false;
    com.qualato.ui.fragments.ChargeHistoryFragment fragment = this.fragment;
    boolean isEmptyBoolean = false;
    int isEmptyContent1 = 0;
    int isEmptyContent1JavaLangObjectNullKwhSummaryListKwhSummaryListContent = 0;
    int shimmerVisibility = 0;

      // A null fragment leaves all three flags false and hides all three views. The flags are
      // independent: with isLoading and isContentVisible both true, the shimmer and the list are
      // shown together.
      if ((dirtyFlags & 0x6L) != 0) {

              if (fragment != null) {
                  // read fragment.isLoading
                  isShimmer = fragment.isLoading;
                  // read fragment.isContentVisible
                  isEmpty = fragment.isContentVisible;
                  // read fragment.isEmptyVisible
                  isEmptyBoolean = fragment.isEmptyVisible;
              }


              if ((dirtyFlags & 0x6L) != 0) {
                  if(isEmptyBoolean) {
                      dirtyFlags |= 0x10L;
                  } else {
                      dirtyFlags |= 0x8L;
                  }
              }

              if ((dirtyFlags & 0x6L) != 0) {

                  if(isShimmer) {
                      dirtyFlags |= 0x40L;
                  } else {
                      dirtyFlags |= 0x20L;
                  }
              }

              if ((dirtyFlags & 0x6L) != 0) {

                  if(isEmpty) {
                      dirtyFlags |= 0x100L;
                  } else {
                      dirtyFlags |= 0x80L;
                  }
              }
              // read fragment.isEmptyVisible ? View.VISIBLE : View.GONE
              isEmptyContent1JavaLangObjectNullKwhSummaryListKwhSummaryListContent = (isEmptyBoolean) ? View.VISIBLE : View.GONE;
              // read fragment.isLoading ? View.VISIBLE : View.GONE
              shimmerVisibility = (isShimmer) ? View.VISIBLE : View.GONE;
              // read fragment.isContentVisible ? View.VISIBLE : View.GONE
              isEmptyContent1 = (isEmpty) ? View.VISIBLE : View.GONE;
      }
    // The listener depends on no variable, so only a full refresh attaches it.
    if ((dirtyFlags & 0x4L) != 0) {
      this.icon.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // cardView follows isEmptyVisible, recyclerView follows isContentVisible and shimmerLayout
      // follows isLoading; trace the assignments above rather than the local names.
      this.cardView.setVisibility(isEmptyContent1JavaLangObjectNullKwhSummaryListKwhSummaryListContent);
      this.recyclerView.setVisibility(isEmptyContent1);
      this.shimmerLayout.setVisibility(shimmerVisibility);
    }
    ViewDataBinding.executeBindingsOn(toolbar);
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int position,View v) {
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;
    // fragment
    com.qualato.ui.fragments.ChargeHistoryFragment fragment = this.fragment;

    // The position is ignored and the fragment is read at click time; with none set the click does
    // nothing.
    fragmentJavaLangObjectNull = (fragment) != (null);
    if (fragmentJavaLangObjectNull) {
      fragment.navigateBack();
    }
  }
}
