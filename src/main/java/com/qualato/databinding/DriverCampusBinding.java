/*
 * Shows the driver campus list screen state held by a DriverCampusListFragment. The fragment's
 * isLoading, isContentShown and isEmpty fields each set one view to VISIBLE or GONE: the shimmer
 * placeholder, the RecyclerView and a CardView around the included no-record layout. setFragment
 * sets dirty bit 0x2, invalidateAll sets 0x4 and invalidates the included binding, and a whole
 * change of the included binding sets 0x1. executeBindings reads the fragment's fields directly,
 * and only when 0x2 or 0x4 is set, so later changes to those fields appear only after another
 * setFragment or invalidateAll. Every pass ends by executing the included binding.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.qualato.BR;
import com.qualato.R;
import com.qualato.ui.fragments.DriverCampusListFragment;

public class DriverCampusBinding extends AbstractDriverCampusBinding {
  private static final ViewDataBinding.IncludedLayouts _associatedBindings;

  private static final SparseIntArray _associatedViewsSparseIntArray;

  static  {
    // Seven binding slots; the ConstraintLayout at index 4 includes item_layout_no_record_found,
    // and that layout's binding lands in slot 6.
    _associatedBindings = new ViewDataBinding.IncludedLayouts(7);
    _associatedBindings.setIncludes(
        4, new String[] {"item_layout_no_record_found"},
        new int[] {6}, new int[] {R.layout.item_layout_no_record_found});
    _associatedViewsSparseIntArray = null;
  }

  private final RelativeLayout mboundView0;

  private final LinearLayout mboundView2;

  private final CardView mboundView3;

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
   */
  private long mDirtyFlags = -1;

  public DriverCampusBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, _associatedBindings, _associatedViewsSparseIntArray));
  }

  private DriverCampusBinding(DataBindingComponent bindingComponent, View root, Object[] _bindings) {
    // Slots: 0 RelativeLayout root, 1 shimmer, 2 LinearLayout, 3 empty-state CardView, 4 root
    // ConstraintLayout, 5 list, 6 included no-record binding; the single observable local field is
    // that included binding.
    super(bindingComponent, root, 1,
        (ConstraintLayout) _bindings[4],
        (NoRecordBinding) _bindings[6],
        (RecyclerView) _bindings[5],
        (ShimmerFrameLayout) _bindings[1]);
    this.rootLayout.setTag(null);
    this.mboundView0 = (RelativeLayout) _bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (LinearLayout) _bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (CardView) _bindings[3];
    this.mboundView3.setTag(null);
    this.recyclerView.setTag(null);
    this.shimmerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Marks the included binding fully dirty too, so the next pass redraws it as well.
    noRecordLayout.invalidateAll();

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending for this one.
    if (noRecordLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only BR.fragment is accepted; any other id returns false.
    if (BR.fragment == variableId) {
      setFragment((DriverCampusListFragment) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNoRecord((NoRecordBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a BR._all change of the included binding sets bit 0x1. That bit alone skips the
   * visibility block and leads only to executeBindingsOn for the child.
   */
  private boolean onChangeNoRecord(NoRecordBinding ObservableNoRecord, int fieldId) {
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
    boolean fragmentIsEmpty = false;
    int fragmentIsContentShownrecyclerViewAndroidVisibility = 0;
    boolean fragmentIsLoading = false;
    boolean fragmentIsContentShown = false;
    DriverCampusListFragment fragment = mFragment;
    int fragmentIsEmptyTransViewisEmptyVisibleMboundView3AndroidVisibilityViewGONE = 0;
    int fragmentTransViewisLoadingVisibleShimmerLayoutAndroidVisibilityViewGONE = 0;

    // Visibility is recomputed only for a new fragment (0x2) or a full invalidate (0x4).
    if ((dirtyFlags & 0x6L) != 0) {



        // With a null fragment all three flags stay false, and every view below becomes GONE.
        if (fragment != null) {
          // read fragment.isEmpty
          fragmentIsEmpty = fragment.isEmpty;
          // read fragment.isLoading
          fragmentIsLoading = fragment.isLoading;
          // read fragment.isContentShown
          fragmentIsContentShown = fragment.isContentShown;
        }
        if((dirtyFlags & 0x6L) != 0) {
          if(fragmentIsEmpty) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }
        if((dirtyFlags & 0x6L) != 0) {
          if(fragmentIsLoading) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }
        if((dirtyFlags & 0x6L) != 0) {
          if(fragmentIsContentShown) {
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x80L;
          }
        }


        // read FragmentIsEmptyTrueVisibleViewGONE
        fragmentIsEmptyTransViewisEmptyVisibleMboundView3AndroidVisibilityViewGONE = ((fragmentIsEmpty) ? (View.VISIBLE) : (View.GONE));
        // read FragmentIsLoadingVisibleShimmer
        fragmentTransViewisLoadingVisibleShimmerLayoutAndroidVisibilityViewGONE = ((fragmentIsLoading) ? (View.VISIBLE) : (View.GONE));
        // read FragmentIsContentShownVisibleV
        fragmentIsContentShownrecyclerViewAndroidVisibility = ((fragmentIsContentShown) ? (View.VISIBLE) : (View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

        // The three flags are applied independently and nothing forces exactly one state. For
        // example, isLoading and isContentShown both true shows the shimmer and the list together.
        this.mboundView3.setVisibility(fragmentIsEmptyTransViewisEmptyVisibleMboundView3AndroidVisibilityViewGONE);
        this.recyclerView.setVisibility(fragmentIsContentShownrecyclerViewAndroidVisibility);
        this.shimmerLayout.setVisibility(fragmentTransViewisLoadingVisibleShimmerLayoutAndroidVisibilityViewGONE);
    }
    // Runs the included no-record binding's pending work on every pass, even when none of this
    // binding's own visibility bits were set.
    executeBindingsOn(noRecordLayout);
  }

  @Override
  public void setFragment(DriverCampusListFragment fragment) {
    // Replacing the fragment marks bit 0x2, notifies observers of BR.fragment and schedules a pass
    // that rereads all three flags.
    this.mFragment = fragment;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }
}
