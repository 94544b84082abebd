/*
 * Binds the list screen to MobiListFragment. Setters for fragment and selected store the value,
 * set a dirty bit under the lock and request a rebind. executeBindings then reads the fragment's
 * isEmpty, hasData and isLoading fields and the selected flag, and sets the visibility or enabled
 * state of the content area, the included no-record layout, the list, the shimmer and the progress
 * bar. The included NoRecordBinding is invalidated, checked for pending work and executed together
 * with this binding, and two indexed click listeners send back and submit taps to the fragment.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.qualato.BR;
import com.qualato.R;
import com.qualato.listener.IndexedClickListener;
import com.qualato.ui.fragments.MobiListFragment;

public class MobiListBinding extends BaseMobiListBinding implements IndexedClickListener.ItemClickCallback {


    /**
     * Pending-work bits: 0x1 included layout changed, 0x2 fragment, 0x8 selected, and 0x10 full
     * refresh from invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final ConstraintLayout contentLayout;
    private final LinearLayout layoutNoRecord;
    private final View.OnClickListener mCallbackTwo;
    private final View.OnClickListener mCallbackOne;


    /**
     * The static block puts one include, item_layout_no_record_found, under view slot 2
     * (contentLayout) and stores its binding in slot 8. Untagged views with IDs land in slots 9 to
     * 11.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(12)).setIncludes(2, new String[]{"item_layout_no_record_found"}, new int[]{8}, new int[]{R.layout.item_layout_no_record_found});
        (sViewsWithIds = new SparseIntArray()).put(R.id.card_root_view, 9);
        MobiListBinding.sViewsWithIds.put(R.id.txt_label_select_mobi, 10);
        MobiListBinding.sViewsWithIds.put(R.id.txt_select_mobi, 11);
    }


    public MobiListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, MobiListBinding.sIncludes, MobiListBinding.sViewsWithIds));
    }

    private MobiListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Passes 1 as the observed-field count, and onFieldChange treats field 0 as the included
        // NoRecordBinding.
        super(bindingComponent, root, 1, (ImageView) array[1], (CardView) array[9], (LinearLayout) array[6], (NoRecordBinding) array[8], (ProgressBar) array[7], (RecyclerView) array[3], (ShimmerFrameLayout) array[4], (TextView) array[10], (TextView) array[11]);
        this.imageBack.setTag(null);
        this.layoutContent.setTag(null);
        this.rootLayout = (ConstraintLayout) array[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) array[2];
        this.contentLayout.setTag(null);
        this.layoutNoRecord = (LinearLayout) array[5];
        this.layoutNoRecord.setTag(null);
        this.progressLoading.setTag(null);
        this.recyclerMobiList.setTag(null);
        this.shimmerLoading.setTag(null);
        this.setRootTag(root);
        this.mCallbackTwo = new IndexedClickListener(this, 2);
        this.mCallbackOne = new IndexedClickListener(this, 1);
        // invalidateAll here also invalidates the include, so both render on the first pass.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Snapshots and clears the bits under the lock, so setter calls made during the pass set
        // fresh bits for the next one.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MobiListFragment mFragment = this.mFragment;
        final boolean mSelected = this.mSelected;
        // 0x12 means fragment or full refresh. The three flags are plain fields read only here, so
        // changing them on the fragment alone does not update the views until setFragment or
        // invalidateAll marks these bits again.
        final long n = mDirtyFlags & 0x12L;
        int visibility = 0;
        int visibility2;
        int visibility3;
        int visibility4;
        int visibility5;
        if (n != 0L) {
            boolean isEmpty;
            boolean hasData;
            boolean isLoading;
            if (mFragment != null) {
                isEmpty = mFragment.isEmpty;
                hasData = mFragment.hasData;
                isLoading = mFragment.isLoading;
            }
            else {
                isLoading = false;
                isEmpty = false;
                hasData = false;
            }
            if (n != 0L) {
                long n3;
                long n2;
                if (isEmpty) {
                    n3 = (mDirtyFlags | 0x1000L);
                    n2 = 16384L;
                }
                else {
                    n3 = (mDirtyFlags | 0x800L);
                    n2 = 8192L;
                }
                mDirtyFlags = n3 | n2;
            }
            if ((mDirtyFlags & 0x12L) != 0x0L) {
                mDirtyFlags |= hasData ? 1024L : 512L;
            }
            if ((mDirtyFlags & 0x12L) != 0x0L) {
                mDirtyFlags |= isLoading ? 64L : 32L;
            }
            // Example: isEmpty true, hasData false and isLoading true give the content area 8
            // (GONE), the no-record root 0 (VISIBLE), the list 4 (INVISIBLE) and the shimmer 0. A
            // null fragment gives a visible content area, a gone no-record root, an invisible list
            // and a gone shimmer.
            visibility2 = isEmpty ? 0 : 8;
            visibility3 = isEmpty ? 8 : 0;
            visibility4 = hasData ? 0 : 4;
            visibility5 = isLoading ? 0 : 8;
        }
        else {
            visibility5 = 0;
            visibility2 = 0;
            visibility3 = 0;
            visibility4 = 0;
        }
        // 0x18 means selected or full refresh. selected false hides progressLoading (8) and leaves
        // layoutContent enabled, while selected true shows the bar and disables the content area.
        final long n6 = mDirtyFlags & 0x18L;
        boolean b;
        if (n6 != 0L) {
            if (n6 != 0L) {
                long n7;
                long n8;
                if (mSelected) {
                    n7 = (mDirtyFlags | 0x100L);
                    n8 = 65536L;
                }
                else {
                    n7 = (mDirtyFlags | 0x80L);
                    n8 = 32768L;
                }
                mDirtyFlags = n7 | n8;
            }
            if (!mSelected) {
                visibility = 8;
            }
            b = !mSelected;
        }
        else {
            b = false;
        }
        if ((mDirtyFlags & 0x10L) != 0x0L) {
            this.imageBack.setOnClickListener(this.mCallbackOne);
            this.layoutContent.setOnClickListener(this.mCallbackTwo);
        }
        if ((mDirtyFlags & 0x18L) != 0x0L) {
            this.layoutContent.setEnabled(b);
            this.progressLoading.setVisibility(visibility);
        }
        if ((mDirtyFlags & 0x12L) != 0x0L) {
            this.layoutContent.setVisibility(visibility3);
            this.includeNoRecord.getRoot().setVisibility(visibility2);
            this.recyclerMobiList.setVisibility(visibility4);
            this.shimmerLoading.setVisibility(visibility5);
        }
        // Runs the include's own pending bindings in the same pass, after this binding's views are
        // set.
        ViewDataBinding.executeBindingsOn(this.includeNoRecord);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The include counts as pending too, so a caller waiting on hasPendingBindings also waits
        // for the no-record layout.
        if (this.includeNoRecord.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeLayout(final NoRecordBinding noRecordBinding, final int n) {
        // Only a change to all properties of the include (BR._all) sets bit 0x1. Any other
        // property ID is ignored, and returning false tells the caller no rebind is needed.
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.fragment == variableId) {
            setFragment((MobiListFragment) variable);
        } else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return n == 0 && this.onChangeLayout((NoRecordBinding) o, n2);
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        if (n != 1) {
            if (n == 2) {
                final MobiListFragment mFragment = this.mFragment;
                if (mFragment != null) {
                    mFragment.onSubmitClick();
                }
            }
        }
        else {
            final MobiListFragment mFragment3 = this.mFragment;
            if (mFragment3 != null) {
                mFragment3.onClickBack();
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.includeNoRecord.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setFragment(final MobiListFragment mFragment) {
        this.mFragment = mFragment;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setSelected(final boolean mSelected) {
        this.mSelected = mSelected;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
}
