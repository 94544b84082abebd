/*
 * Shows or hides a shimmer placeholder, a recycler list and the toolbar binding's root from three
 * flags of the BackNavigationViewModel held in the adapter field, and calls goBack on it when
 * emptyImage is clicked. Change events arrive through onFieldChange for two local fields, the
 * included no-record layout and the view model, and become dirty bits: 0x1 included layout, 0x2
 * whole view model, 0x4 loading, 0x8 backEnabled, 0x10 complete, 0x20 full refresh.
 * executeBindings recomputes each visibility only when its own bit, 0x2 or 0x20 is present, and
 * always ends by flushing the toolbar binding, which invalidateAll and hasPendingBindings also
 * reach into.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.qualato.BR;
import com.qualato.R;
import com.qualato.account.BackNavigationViewModel;
import com.qualato.listener.IndexedClickListener;

public class ScheduleListBinding extends ListShimmerBinding implements IndexedClickListener.ItemClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Declares item_layout_no_record_found as included inside view slot 2, with its binding placed
    // at slot 6 of the 7-slot bindings array; no views are found by id alone.
    sIncludes.setIncludes(2,
            new String[] {"item_layout_no_record_found"},
            new int[] {6},
            new int[] {R.layout.item_layout_no_record_found});
    sViewsWithIds = null;
  }


  private long mDirtyFlags = -1L;


  private final RelativeLayout container;
  private final LinearLayout contentLayout;

  private final View.OnClickListener clickListener;

  public ScheduleListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ScheduleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves two observed local fields, matching the two cases of onFieldChange: the
    // included layout at 0 and the view model at 1.
    super(bindingComponent, root, 2
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (NoRecordBinding) bindings[6]
            , (RecyclerView) bindings[5]
            , (ShimmerFrameLayout) bindings[3]
            );
    this.listContainer.setTag(null);
    this.emptyImage.setTag(null);
    this.container = (RelativeLayout) bindings[2];
    this.container.setTag(null);
    this.contentLayout = (LinearLayout) bindings[4];
    this.contentLayout.setTag(null);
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
        // 0x20 satisfies every visibility mask (0x26, 0x32, 0x2a) as well as the listener check.
        mDirtyFlags = 0x20L;
    }
    // The toolbar binding is fully refreshed too; executeBindings ends by running its pending
    // bindings.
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
    // Work pending in the toolbar binding counts as pending here.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable id is accepted, so every call returns false and the view model cannot be
    // supplied this way.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNoRecordLayout((NoRecordBinding) object, fieldId);
      case 1 :
        return onChangeViewModel((BackNavigationViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNoRecordLayout(NoRecordBinding NoRecordLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Example: a BR.loading event sets 0x4, and of the three masks only 0x26 contains it, so only
   * the shimmer visibility is recomputed. BR._all sets 0x2, which all three masks contain. Unknown
   * ids return false and trigger no rebind.
   */
  private boolean onChangeViewModel(BackNavigationViewModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.loading) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.backEnabled) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.complete) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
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
    int adapterVisible1Visible11 = 0;
    int adapterVisibleVisibleVisibleVisible1 = 0;
    boolean adapterComplete = false;
    com.qualato.account.BackNavigationViewModel adapter = this.adapter;
    boolean adapterBackEnabled = false;
    int adapterVisible11 = 0;
    boolean adapterLoading = false;

      // 0x3e is every bit but 0x1, so a change reported only by the included layout skips this
      // block and leaves just the final toolbar flush.
      if ((dirtyFlags & 0x3eL) != 0) {


              if ((dirtyFlags & 0x26L) != 0) {

                      // A null adapter leaves loading, complete and backEnabled false, so the
                      // shimmer, the list and the toolbar root are all hidden with View.GONE.
                      if (adapter != null) {
                          // read adapter.loading
                          adapterLoading = adapter.isLoading();
                      }
                  if((dirtyFlags & 0x26L) != 0) {
                      if(adapterLoading) {
                              dirtyFlags |= 0x800L;
                      } else {
                              dirtyFlags |= 0x400L;
                      }
                  }
                  // read adapter.loading ? View.VISIBLE : View.GONE
                  adapterVisible1Visible11 = (adapterLoading) ? View.VISIBLE : View.GONE;
              }
              if ((dirtyFlags & 0x32L) != 0) {

                      if (adapter != null) {
                          // read adapter.complete
                          adapterComplete = adapter.isComplete();
                      }
                  if ((dirtyFlags & 0x32L) != 0) {
                      if(adapterComplete) {
                              dirtyFlags |= 0x200L;
                      } else {
                              dirtyFlags |= 0x100L;
                      }
                  }
                  // read adapter.complete ? View.VISIBLE : View.GONE
                  adapterVisible11 = (adapterComplete) ? View.VISIBLE : View.GONE;
              }
              if ((dirtyFlags & 0x2aL) != 0) {

                      if (adapter != null) {
                          // read adapter.backEnabled
                          adapterBackEnabled = adapter.isBackEnabled();
                      }
                  if((dirtyFlags & 0x2aL) != 0) {
                      if(adapterBackEnabled) {
                              dirtyFlags |= 0x80L;
                      } else {
                              dirtyFlags |= 0x40L;
                      }
                  }
                  // read adapter.backEnabled ? View.VISIBLE : View.GONE
                  adapterVisibleVisibleVisibleVisible1 = (adapterBackEnabled) ? View.VISIBLE : View.GONE;
              }
      }
    if ((dirtyFlags & 0x20L) != 0) {
      this.emptyImage.setOnClickListener(clickListener);
    }
    // The shimmer follows loading, the list follows complete and the toolbar root follows
    // backEnabled; each is VISIBLE only when its flag is true.
    if ((dirtyFlags & 0x26L) != 0) {
      this.shimmerLayout.setVisibility(adapterVisible1Visible11);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      this.recyclerView.setVisibility(adapterVisible11);
    }
    if ((dirtyFlags & 0x2aL) != 0) {
      this.toolbar.getRoot().setVisibility(adapterVisibleVisibleVisibleVisible1);
    }
    // Runs on every pass, whichever bits were set.
    ViewDataBinding.executeBindingsOn(toolbar);
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int position,View v) {
    // adapter
    com.qualato.account.BackNavigationViewModel adapter = this.adapter;
    // adapter != null
    boolean adapterJavaLangObjectNull = false;

    // The adapter is read at click time; with none set the click does nothing.
    adapterJavaLangObjectNull = (adapter) != (null);
    if (adapterJavaLangObjectNull) {
      adapter.goBack();
    }
  }
}
