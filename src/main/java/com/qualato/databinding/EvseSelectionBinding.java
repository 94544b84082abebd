/*
 * Binds an EVSE selection screen. Two boolean variables choose the drawables of two images,
 * whether the container is enabled and whether a loading bar is visible. Six views pass their
 * clicks to an AttendantEvseFragment. Each setter stores its value, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings consumes the bits and touches only the views whose masks
 * match. Clicks go through IndexedClickListener instances, which call onItemClick with a fixed
 * index per view; the fragment is read when the click happens and is not bound.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.listener.IndexedClickListener;
import com.qualato.ui.fragments.AttendantEvseFragment;

public class EvseSelectionBinding extends SettingsItemBinding implements IndexedClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids have views but no bindings; mapBindings puts them at slots 8 to 12 of the
        // 13-slot array.
        sViewsWithIds.put(R.id.card_root_view, 8);
        sViewsWithIds.put(R.id.txt_label_select_mobi, 9);
        sViewsWithIds.put(R.id.img_evse_dummy, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.txt_select_mobi, 12);
    }

    // views
    private final ConstraintLayout mRootLayout;

    /**
     * Bits: 1 isEnabled set, 2 fragment set, 4 isChecked set, 8 full invalidation.
     */
    private long mDirtyFlags;

    /**
     * There is one listener per clickable view; the index given to IndexedClickListener picks the
     * branch taken in onItemClick.
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback2;

    public EvseSelectionBinding(DataBindingComponent component, View view) {
        this(component, view,
             ViewDataBinding.mapBindings(component, view, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Views are cast by slot position into base-class fields. Slot 0, the root ConstraintLayout,
     * is kept in this class's own field below.
     */
    private EvseSelectionBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[1],
              (CardView) bindings[8], (LinearLayout) bindings[6], (Guideline) bindings[11],
              (ImageView) bindings[10], (ImageView) bindings[2], (ImageView) bindings[4],
              (ProgressBar) bindings[7], (TextView) bindings[3], (TextView) bindings[5],
              (TextView) bindings[9], (TextView) bindings[12]);

        mDirtyFlags = -1L;
        mIconImage.setTag(null);
        mContainer.setTag(null);
        mArrowImage.setTag(null);
        mToggleImage.setTag(null);
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        mLoadingBar.setTag(null);
        mTitleText.setTag(null);
        mSubtitleText.setTag(null);
        setRootTag(view);
        // The listeners are built here but attached to views only in executeBindings, when bit 8
        // is set.
        mCallback6 = new IndexedClickListener(this, 6);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback5 = new IndexedClickListener(this, 5);
        mCallback2 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        boolean isEnabled = mIsEnabled;
        boolean isChecked = mIsChecked;
        // !isChecked
        boolean mIsCheckedBoolean2 = false;
        // isEnabled ? R.drawable.ic_evse_selected : R.drawable.ic_evse_deselected
        Drawable mIsEnabledMArrowImageDrawableIcEvseSelectedMArrowImageDrawableIcEvseDeselected = null;
        // isEnabled ? R.drawable.ic_evse_deselected : R.drawable.ic_evse_selected
        Drawable mIsEnabledMToggleImageDrawableIcEvseDeselectedMToggleImageDrawableIcEvseSelected = null;
        // isChecked ? 0 : 8
        int mIsCheckedViewGoneViewVISIBLE = 0;

        // Mask 9 matches isEnabled set or a full invalidation. When enabled, the arrow shows
        // ic_evse_selected and the toggle shows ic_evse_deselected; when disabled the two swap, so
        // only one of the pair looks selected at a time.
        if ((dirtyFlags & 9L) != 0L) {
            if ((dirtyFlags & 9L) != 0L) {
                if (isEnabled) {
                    dirtyFlags |= 32L;
                        dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 16L;
                        dirtyFlags |= 256L;
                }
            }

            mIsEnabledMArrowImageDrawableIcEvseSelectedMArrowImageDrawableIcEvseDeselected = isEnabled ? ViewDataBinding.getDrawableFromResource(mArrowImage, R.drawable.ic_evse_selected) : ViewDataBinding.getDrawableFromResource(mArrowImage, R.drawable.ic_evse_deselected);
            mIsEnabledMToggleImageDrawableIcEvseDeselectedMToggleImageDrawableIcEvseSelected = isEnabled ? ViewDataBinding.getDrawableFromResource(mToggleImage, R.drawable.ic_evse_deselected) : ViewDataBinding.getDrawableFromResource(mToggleImage, R.drawable.ic_evse_selected);
        }

        // Mask 12 matches isChecked set or a full invalidation. Example: isChecked true gives a
        // disabled container and a VISIBLE loading bar; false gives an enabled container and a bar
        // set to 8, which is View.GONE.
        if ((dirtyFlags & 12L) != 0L) {
            if ((dirtyFlags & 12L) != 0L) {
                if (isChecked) {
                    dirtyFlags |= 128L;
                        dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 64L;
                        dirtyFlags |= 1024L;
                }
            }

            mIsCheckedBoolean2 = !isChecked;
            mIsCheckedViewGoneViewVISIBLE = isChecked ? View.VISIBLE : 8;
        }

        // Only bit 8 matches here, so listeners are attached on the first pass or after
        // invalidateAll, not on every variable change. They stay valid because the listener
        // objects are final.
        if ((dirtyFlags & 8L) != 0L) {
            mIconImage.setOnClickListener(mCallback1);
            mContainer.setOnClickListener(mCallback6);
            mArrowImage.setOnClickListener(mCallback2);
            mToggleImage.setOnClickListener(mCallback4);
            mTitleText.setOnClickListener(mCallback3);
            mSubtitleText.setOnClickListener(mCallback5);
        }

        if ((dirtyFlags & 12L) != 0L) {
            // While checked, the container is disabled, and a disabled view does not deliver
            // clicks, so index 6 cannot reach onSubmit through it.
            mContainer.setEnabled(mIsCheckedBoolean2);
            //noinspection WrongConstant
            mLoadingBar.setVisibility(mIsCheckedViewGoneViewVISIBLE);
        }

        if ((dirtyFlags & 9L) != 0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(mArrowImage, mIsEnabledMArrowImageDrawableIcEvseSelectedMArrowImageDrawableIcEvseDeselected);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(mToggleImage, mIsEnabledMToggleImageDrawableIcEvseDeselectedMToggleImageDrawableIcEvseSelected);
        }
    }

    @Override
    public final void onItemClick(int index, View view) {
        // Indices 2 and 3 (arrow image, title text) both enable the EVSE, and 4 and 5 (toggle
        // image, subtitle text) both disable it. Index 1 (icon) goes back and 6 (container)
        // submits. Every case does nothing when no fragment is set.
        switch (index) {
            case 1: {
                boolean mFragmentIsOnClickBack = mFragment != null;
                if (mFragmentIsOnClickBack) {
                    mFragment.onClickBack();
                }
                break;
            }
            case 2: {
                boolean mFragmentIsSetEvseEnabledMobileEvseSelected = mFragment != null;
                if (mFragmentIsSetEvseEnabledMobileEvseSelected) {
                    mFragment.setEvseEnabled(true);
                }
                break;
            }
            case 3: {
                boolean mFragmentIsSetEvseEnabledMobileEvseSelected = mFragment != null;
                if (mFragmentIsSetEvseEnabledMobileEvseSelected) {
                    mFragment.setEvseEnabled(true);
                }
                break;
            }
            case 4: {
                boolean mFragmentIsSetEvseEnabledMobileDeviceSelected = mFragment != null;
                if (mFragmentIsSetEvseEnabledMobileDeviceSelected) {
                    mFragment.setEvseEnabled(false);
                }
                break;
            }
            case 5: {
                boolean mFragmentIsSetEvseEnabledMobileDeviceSelected = mFragment != null;
                if (mFragmentIsSetEvseEnabledMobileDeviceSelected) {
                    mFragment.setEvseEnabled(false);
                }
                break;
            }
            case 6: {
                boolean mFragmentIsOnSubmit = mFragment != null;
                if (mFragmentIsOnSubmit) {
                    mFragment.onSubmit();
                }
                break;
            }
        }
    }

    @Override
    public void setFragment(AttendantEvseFragment Fragment) {
        // Bit 2 is set, but no mask in executeBindings tests it; clicks read mFragment directly
        // when they happen.
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setIsEnabled(boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.isEnabled);
        super.requestRebind();
    }

    /**
     * Passing null for isEnabled or isChecked throws NullPointerException when the Boolean is
     * unboxed into the boolean setter.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.fragment == variableId) {
            setFragment((AttendantEvseFragment) variable);
        } else if (BR.isEnabled == variableId) {
            setIsEnabled((Boolean) variable);
        } else if (BR.isChecked == variableId) {
            setIsChecked((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever calls
        // for a rebind.
        return false;
    }

    @Override
    public void setIsChecked(boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 matches masks 9, 12 and 8, so one pass rewrites the drawables, the enabled
            // state, the visibility and the listeners.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

}
