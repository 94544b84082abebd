/*
 * Binds an EVSE selection row to AttendantEvseSelectionFragment state. Setters for selected,
 * enabled and fragment store the value, set a dirty bit under the object lock and request a
 * rebind. executeBindings later snapshots and clears those bits and updates only the views whose
 * inputs changed. The selected flag picks drawables for the icon and the second check image, the
 * enabled flag sets spinner visibility and whether the content area is enabled, and six
 * IndexedClickListener instances route taps back through onItemClick to the fragment.
 */
package com.qualato.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.listener.IndexedClickListener;
import com.qualato.ui.fragments.AttendantEvseSelectionFragment;

public class EvseSelectBinding extends BaseEvseBinding implements IndexedClickListener.ItemClickCallback {



    /**
     * Bit set of pending work: 0x1 selected, 0x2 fragment, 0x4 enabled, and 0x8 full refresh from
     * invalidateAll. It starts with every bit set, and the constructor's invalidateAll call then
     * replaces it with 0x8 alone.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    /**
     * One listener per clickable view. The number each one wraps is the case onItemClick switches
     * on, and the names do not match those numbers: mCallbackSix carries 5 and mCallbackSeven
     * carries 6.
     */
    private final View.OnClickListener mCallbackSix;
    private final View.OnClickListener mCallbackFour;
    private final View.OnClickListener mCallbackTwo;
    private final View.OnClickListener mCallbackSeven;
    private final View.OnClickListener mCallbackThree;
    private final View.OnClickListener mCallbackOne;


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout IDs of untagged views to their slots, 8 to 12, in the array from mapBindings.
     * The tagged views fill slots 0 to 7.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.card_root_view, 8);
        EvseSelectBinding.sViewsWithIds.put(R.id.txt_label_select_mobi, 9);
        EvseSelectBinding.sViewsWithIds.put(R.id.img_evse_dummy, 10);
        EvseSelectBinding.sViewsWithIds.put(R.id.guideline, 11);
        EvseSelectBinding.sViewsWithIds.put(R.id.txt_select_mobi, 12);
    }


    public EvseSelectBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the root view and returns a 13-slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, EvseSelectBinding.sIncludes, EvseSelectBinding.sViewsWithIds));
    }

    private EvseSelectBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Passes 0 as the observed-field count because no observable object is tracked, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0, (ImageView) array[1], (CardView) array[8], (LinearLayout) array[6], (Guideline) array[11], (ImageView) array[10], (ImageView) array[2], (ImageView) array[4], (ProgressBar) array[7], (TextView) array[3], (TextView) array[5], (TextView) array[9], (TextView) array[12]);
        // Clears the binding tags left by mapBindings on each tagged view, now that their
        // references are held.
        this.imageCheckOne.setTag(null);
        this.layoutContent.setTag(null);
        this.imageCheckTwo.setTag(null);
        this.imageIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) array[0];
        this.rootLayout.setTag(null);
        this.progressLoading.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        this.setRootTag(root);
        this.mCallbackSix = new IndexedClickListener(this, 5);
        this.mCallbackFour = new IndexedClickListener(this, 4);
        this.mCallbackTwo = new IndexedClickListener(this, 2);
        this.mCallbackSeven = new IndexedClickListener(this, 6);
        this.mCallbackThree = new IndexedClickListener(this, 3);
        this.mCallbackOne = new IndexedClickListener(this, 1);
        // Sets bit 0x8, so the first pass installs the listeners and sets drawables, spinner
        // visibility and enabled state from the default false flags.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Copies and clears the bits under the lock. A setter that runs during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final boolean mSelected = this.mSelected;
        final boolean mEnabled = this.mEnabled;
        // 0x9 means selected or full refresh. Example: selected true gives the icon
        // ic_evse_deselected and imageCheckTwo ic_evse_selected, and false swaps them.
        final long n = mDirtyFlags & 0x9L;
        Drawable drawable2 = null;
        Drawable drawable;
        if (n != 0L) {
            if (n != 0L) {
                long dirtyFlags;
                long n2;
                if (mSelected) {
                    dirtyFlags = (mDirtyFlags | 0x20L);
                    n2 = 512L;
                }
                else {
                    dirtyFlags = (mDirtyFlags | 0x10L);
                    n2 = 256L;
                }
                mDirtyFlags = dirtyFlags | n2;
            }
            final ImageView imageView = this.imageIcon;
            drawable2 = mSelected ? ViewDataBinding.getDrawableFromResource(imageView, R.drawable.ic_evse_deselected)
                    : ViewDataBinding.getDrawableFromResource(imageView, R.drawable.ic_evse_selected);
            drawable = mSelected ? ViewDataBinding.getDrawableFromResource(this.imageCheckTwo, R.drawable.ic_evse_selected)
                    : ViewDataBinding.getDrawableFromResource(this.imageCheckTwo, R.drawable.ic_evse_deselected);
        }
        else {
            drawable = null;
        }
        // 0xC means enabled or full refresh. Example: enabled false gives progressLoading
        // visibility 8 (GONE) and makes b true, so layoutContent is enabled; enabled true shows
        // the spinner and disables the content area.
        final long n3 = mDirtyFlags & 0xCL;
        int visibility = 0;
        boolean b;
        if (n3 != 0L) {
            if (n3 != 0L) {
                long dirtyFlags2;
                long n4;
                if (mEnabled) {
                    dirtyFlags2 = (mDirtyFlags | 0x80L);
                    n4 = 2048L;
                }
                else {
                    dirtyFlags2 = (mDirtyFlags | 0x40L);
                    n4 = 1024L;
                }
                mDirtyFlags = dirtyFlags2 | n4;
            }
            if (!mEnabled) {
                visibility = 8;
            }
            b = !mEnabled;
        }
        else {
            b = false;
        }
        // Listeners are set only on a full refresh, since the callback objects are final and never
        // replaced.
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            this.imageCheckOne.setOnClickListener(this.mCallbackOne);
            this.layoutContent.setOnClickListener(this.mCallbackSeven);
            this.imageCheckTwo.setOnClickListener(this.mCallbackTwo);
            this.imageIcon.setOnClickListener(this.mCallbackFour);
            this.textTitle.setOnClickListener(this.mCallbackThree);
            this.textSubtitle.setOnClickListener(this.mCallbackSix);
        }
        if ((0xCL & mDirtyFlags) != 0x0L) {
            this.layoutContent.setEnabled(b);
            this.progressLoading.setVisibility(visibility);
        }
        if ((mDirtyFlags & 0x9L) != 0x0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageCheckTwo, drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageIcon, drawable2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Dispatches by listener index: 1 goes back, 2 and 3 call setLoading(true), 4 and 5 call
     * setLoading(false), and 6 submits. Each branch reads mFragment once and does nothing while no
     * fragment is set, so taps before setFragment are dropped.
     */
    @Override
    public final void onItemClick(final int n, final View view) {
        switch (n) {
            case 1: {
                final AttendantEvseSelectionFragment mFragment = this.mFragment;
                if (mFragment != null) {
                    mFragment.onClickBack();
                }
                break;
            }
            case 2: {
                final AttendantEvseSelectionFragment mFragment2 = this.mFragment;
                if (mFragment2 != null) {
                    mFragment2.setLoading(true);
                }
                break;
            }
            case 3: {
                final AttendantEvseSelectionFragment mFragment3 = this.mFragment;
                if (mFragment3 != null) {
                    mFragment3.setLoading(true);
                }
                break;
            }
            case 4: {
                final AttendantEvseSelectionFragment mFragment4 = this.mFragment;
                if (mFragment4 != null) {
                    mFragment4.setLoading(false);
                }
                break;
            }
            case 5: {
                final AttendantEvseSelectionFragment mFragment5 = this.mFragment;
                if (mFragment5 != null) {
                    mFragment5.setLoading(false);
                }
                break;
            }
            case 6: {
                final AttendantEvseSelectionFragment mFragment6 = this.mFragment;
                if (mFragment6 != null) {
                    mFragment6.submit();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void setFragment(final AttendantEvseSelectionFragment mFragment) {
        this.mFragment = mFragment;
        synchronized (this) {
            // mFragment is read at tap time in onItemClick, so a new fragment takes effect on the
            // next tap.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setSelected(final boolean mSelected) {
        this.mSelected = mSelected;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets a variable by its BR ID and returns false for IDs this layout does not declare.
        // selected and enabled arrive as Boolean and are unboxed, so passing null for them throws
        // NullPointerException.
        if (BR.fragment == variableId) {
            setFragment((AttendantEvseSelectionFragment) variable);
        } else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone already makes every block in
            // executeBindings run: each mask there includes it.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public void setEnabled(boolean mEnabled) {
        this.mEnabled = mEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
}
