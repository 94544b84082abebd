/*
 * Binds a completion screen for a CompletedChargingFragment. An isLoading flag shows a progress
 * bar and disables the message text, and a tap on the message text asks the fragment to refresh
 * its details. Setters OR bits into mDirtyFlags and request a rebind. executeBindings consumes the
 * bits, applies only the parts whose masks match, and attaches the single click listener on a full
 * invalidation.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.listener.IndexedClickListener;
import com.qualato.ui.fragments.CompletedChargingFragment;

public class SuccessBinding extends ProgressDialogBinding implements IndexedClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_label_successfully, 3);
        sViewsWithIds.put(R.id.img_check_in, 4);
    }

    // views
    private final ConstraintLayout mRootLayout;

    /**
     * Bits: 1 isLoading set, 2 fragment set, 4 full invalidation.
     */
    private long mDirtyFlags;

    private final View.OnClickListener mCallback1;

    public SuccessBinding(DataBindingComponent component, View view) {
        this(component, view,
             ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private SuccessBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 1 is the message text and slot 2 the progress bar; slots 3 and 4 hold the unbound
        // label and image, and slot 0 is the root kept below.
        super(component, view, 0, (TextView) bindings[1],
              (ImageView) bindings[4], (ProgressBar) bindings[2],
              (TextView) bindings[3]);

        mDirtyFlags = -1L;
        mMessageText.setTag(null);
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        mProgressBar.setTag(null);
        setRootTag(view);
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        boolean isLoading = mIsLoading;
        // isLoading ? 0 : 8
        int mIsLoadingViewVISIBLEViewGone = 0;
        // !isLoading
        boolean mIsLoadingBoolean2 = false;

        // Mask 5 matches isLoading set or a full invalidation. Example: isLoading true gives a
        // VISIBLE bar and a disabled message, so it cannot be tapped while loading; false gives a
        // GONE bar and an enabled message.
        if ((dirtyFlags & 5L) != 0L) {
            if ((dirtyFlags & 5L) != 0L) {
                if (isLoading) {
                    dirtyFlags |= 16L;
                        dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 8L;
                        dirtyFlags |= 32L;
                }
            }

            mIsLoadingViewVISIBLEViewGone = isLoading ? View.VISIBLE : View.GONE;
            mIsLoadingBoolean2 = !isLoading;
        }

        if ((dirtyFlags & 5L) != 0L) {
            this.mMessageText.setEnabled(mIsLoadingBoolean2);
            //noinspection WrongConstant
            mProgressBar.setVisibility(mIsLoadingViewVISIBLEViewGone);
        }

        // Only the full-invalidation bit attaches the listener; it stays attached after that,
        // since mCallback1 is final.
        if ((dirtyFlags & 4L) != 0L) {
            mMessageText.setOnClickListener(mCallback1);
        }
    }

    /**
     * The index is not checked, because mCallback1 with index 1 is the only listener built.
     */
    @Override
    public final void onItemClick(int index, View view) {
        // every click of this layout refreshes the details
        boolean mFragmentIsRefreshDetails = mFragment != null;
        if (mFragmentIsRefreshDetails) {
            mFragment.refreshDetails();
        }
    }

    @Override
    public void setFragment(CompletedChargingFragment Fragment) {
        // No mask in executeBindings tests bit 2; the fragment is read when a click happens.
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.fragment == variableId) {
            setFragment((CompletedChargingFragment) variable);
        } else if (BR.isLoading == variableId) {
            // A null value throws NullPointerException when the Boolean is unboxed for
            // setIsLoading.
            setIsLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change calls for
        // a rebind.
        return false;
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
            // Replaces pending bits with bit 4, which matches both mask 5 and mask 4, so one pass
            // sets the loading state and the listener.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

}
