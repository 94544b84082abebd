/*
 * Binds the attendant search list screen to an AttendantListFragment. The fragment's isLoading,
 * isContentShown and isEmptyStateShown fields set the shimmer placeholder, the RecyclerView and
 * the CardView around the included no-record layout to VISIBLE or GONE. The back button and search
 * icon forward clicks to the fragment's goBack and clearSearch. Dirty bits are 0x1 for a whole
 * change of the included binding, 0x2 for setFragment and 0x4 for invalidateAll. The flags are
 * read as plain fields only on 0x2 or 0x4, so changing them later needs another setFragment or
 * invalidateAll, and every pass ends by executing the included binding.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.qualato.listener.IndexedClickListener;
import com.qualato.ui.fragments.AttendantListFragment;

public class SearchBinding extends AbstractSearchBinding implements IndexedClickListener.ItemClickCallback {
  private static final ViewDataBinding.IncludedLayouts _associatedBindings;

  private static final SparseIntArray _associatedViewsSparseIntArray;

  static  {
    // Twelve slots; the root ConstraintLayout at index 7 includes item_layout_no_record_found into
    // slot 8.
    _associatedBindings = new ViewDataBinding.IncludedLayouts(12);
    _associatedBindings.setIncludes(
        7, new String[] {"item_layout_no_record_found"},
        new int[] {8}, new int[] {R.layout.item_layout_no_record_found});
    // Views found only by id fill slots 9 to 11: the search row, its image and the text input,
    // which no expression touches.
    _associatedViewsSparseIntArray = new SparseIntArray();
    _associatedViewsSparseIntArray.put(R.id.linear_search, 9);
    _associatedViewsSparseIntArray.put(R.id.img_search, 10);
    _associatedViewsSparseIntArray.put(R.id.edt_search, 11);
  }

  private final RelativeLayout mboundView0;

  private final LinearLayout mboundView4;

  private final CardView mboundView6;

  /**
   * Back-button listener with index 1; mCallback71 is the search-icon listener with index 2, the
   * values onItemClick switches on.
   */
  private final View.OnClickListener mCallback72;

  private final View.OnClickListener mCallback71;

  private long mDirtyFlags = -1;

  public SearchBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, _associatedBindings, _associatedViewsSparseIntArray));
  }

  private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] _bindings) {
    // Slots: 0 RelativeLayout root, 1 back button, 2 search icon, 3 shimmer, 4 LinearLayout, 5
    // list, 6 empty-state CardView, 7 root ConstraintLayout, 8 included binding; the one
    // observable local field is that included binding.
    super(bindingComponent, root, 1,
        (ImageView) _bindings[1],
        (ConstraintLayout) _bindings[7],
        (EditText) _bindings[11],
        (ImageView) _bindings[2],
        (ImageView) _bindings[10],
        (NoRecordBinding) _bindings[8],
        (LinearLayout) _bindings[9],
        (RecyclerView) _bindings[5],
        (ShimmerFrameLayout) _bindings[3]);
    // Tags are cleared only on views bound by expression; the views in slots 9 to 11 are skipped.
    this.backButton.setTag(null);
    this.rootLayout.setTag(null);
    this.searchIcon.setTag(null);
    this.mboundView0 = (RelativeLayout) _bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (LinearLayout) _bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (CardView) _bindings[6];
    this.mboundView6.setTag(null);
    this.recyclerView.setTag(null);
    this.shimmerLayout.setTag(null);
    setRootTag(root);
    mCallback72 = new IndexedClickListener(this, 1);
    mCallback71 = new IndexedClickListener(this, 2);
    // Setting 0x4 makes the first pass attach both listeners and read the fragment's flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Invalidates the included no-record binding as well, so it redraws on the next pass.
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
    // Work pending in the included binding also counts as pending here.
    if (noRecordLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only BR.fragment is accepted; any other id returns false.
    if (BR.fragment == variableId) {
      setFragment((AttendantListFragment) variable);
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
   * A BR._all change of the included binding sets 0x1. That bit alone skips both blocks below and
   * reaches only executeBindingsOn.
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
    boolean fragmentIsEmptyStateShown = false;
    int fragmentIsContentShownrecyclerViewAndroidVisibility = 0;
    boolean fragmentIsLoading = false;
    boolean fragmentIsContentShown = false;
    AttendantListFragment fragment = mFragment;
    int fragmentIsEmptyStateShownTransViewisEmptyStateVisibleMboundView6AndroidVisibilityViewGONE = 0;
    int fragmentTransViewisLoadingVisibleShimmerLayoutAndroidVisibilityViewGONE = 0;

    // Flags are reread only when the fragment was replaced (0x2) or everything was invalidated
    // (0x4).
    if ((dirtyFlags & 0x6L) != 0) {



        // A null fragment leaves all three flags false, hiding the empty card, the list and the
        // shimmer.
        if (fragment != null) {
          // read fragment.isEmptyStateShown
          fragmentIsEmptyStateShown = fragment.isEmptyStateShown;
          // read fragment.isLoading
          fragmentIsLoading = fragment.isLoading;
          // read fragment.isContentShown
          fragmentIsContentShown = fragment.isContentShown;
        }
        if((dirtyFlags & 0x6L) != 0) {
          if(fragmentIsEmptyStateShown) {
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


        // read FragmentIsEmptyStateShownTrueVisibleViewGONE
        fragmentIsEmptyStateShownTransViewisEmptyStateVisibleMboundView6AndroidVisibilityViewGONE = ((fragmentIsEmptyStateShown) ? (View.VISIBLE) : (View.GONE));
        // read FragmentIsLoadingVisibleShimmer
        fragmentTransViewisLoadingVisibleShimmerLayoutAndroidVisibilityViewGONE = ((fragmentIsLoading) ? (View.VISIBLE) : (View.GONE));
        // read FragmentIsContentShownVisibleV
        fragmentIsContentShownrecyclerViewAndroidVisibility = ((fragmentIsContentShown) ? (View.VISIBLE) : (View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {

        // Listeners are set only on the 0x4 pass. They resolve mFragment at click time, so a later
        // setFragment reaches them without rebinding.
        this.backButton.setOnClickListener(mCallback72);
        this.searchIcon.setOnClickListener(mCallback71);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Each flag drives one view on its own, so isLoading and isEmptyStateShown both true shows
        // the shimmer and the empty card at once; with only isContentShown true, only the list
        // shows.
        this.mboundView6.setVisibility(fragmentIsEmptyStateShownTransViewisEmptyStateVisibleMboundView6AndroidVisibilityViewGONE);
        this.recyclerView.setVisibility(fragmentIsContentShownrecyclerViewAndroidVisibility);
        this.shimmerLayout.setVisibility(fragmentTransViewisLoadingVisibleShimmerLayoutAndroidVisibilityViewGONE);
    }
    // Always runs the included binding's pending work last, whatever bits were set here.
    executeBindingsOn(noRecordLayout);
  }

  @Override
  public final void onItemClick(int type, View view) {


    // Type 1 is the back button and type 2 the search icon; a null mFragment makes the click a
    // no-op.
    switch(type) {
      case 1 : {
        AttendantListFragment fragment = mFragment;

        boolean fragmentNotNull = fragment != null;


        if (fragmentNotNull) {
          fragment.goBack();
        }
        break;
      }
      case 2 : {
        AttendantListFragment fragment = mFragment;

        boolean fragmentNotNull = fragment != null;


        if (fragmentNotNull) {
          fragment.clearSearch();
        }
        break;
      }
    }
  }

  @Override
  public void setFragment(AttendantListFragment fragment) {
    // Stores the fragment first, then marks 0x2, notifies BR.fragment observers and schedules a
    // pass that rereads all three flags.
    this.mFragment = fragment;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }
}
