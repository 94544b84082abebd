/*
 * Shows a check-in result screen whose progress bar and title text follow a loading flag. Clicks
 * on the title and the action button are routed to a DriverCheckInSuccessFragment. setIsLoading
 * and setViewModel store their values, set a dirty bit and ask for a rebind. executeBindings turns
 * the flag into the bar's visibility and the title's enabled state. Clicks go through
 * IndexedClickListener ids 1 and 2 to onItemClick, which calls the fragment only when one is set.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.ui.fragments.DriverCheckInSuccessFragment;

public class ToggleButtonsBindingImpl extends ActionBindingBase implements com.qualato.listener.IndexedClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The label and check image have ids but no expressions. These entries put them in slots 4
        // and 5 of the six-entry array.
        sViewsWithIds.put(R.id.txt_label_successfully, 4);
        sViewsWithIds.put(R.id.img_check_in, 5);
    }

    private final ConstraintLayout mRootLayout;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * The bits are 0x1 for a loading change, 0x2 for a replaced fragment and 0x4 for a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public ToggleButtonsBindingImpl(DataBindingComponent mBindingComponent, View mRoot) {
        this(mBindingComponent, mRoot, ViewDataBinding.mapBindings(mBindingComponent, mRoot, 6, sIncludes, sViewsWithIds));
    }

    private ToggleButtonsBindingImpl(DataBindingComponent mBindingComponent, View mRoot, Object[] bindings) {
        super(mBindingComponent, mRoot, 0
                , (Button) bindings[3]
                , (TextView) bindings[1]
                , (ImageView) bindings[5]
                , (ProgressBar) bindings[2]
                , (TextView) bindings[4]
        );
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(mRoot);
        this.mCallback1 = new com.qualato.listener.IndexedClickListener(this, 1);
        this.mCallback2 = new com.qualato.listener.IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((DriverCheckInSuccessFragment) variable);
        } else if (BR.isLoading == variableId) {
            // The value is cast to Boolean and unboxed. A null throws NullPointerException and a
            // non-Boolean throws ClassCastException.
            setIsLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This is read before the mask check and used only when bit 0x1 or 0x4 is set.
        boolean loading = mLoading;
        int loadingViewVISIBLEViewGONE = 0;
        boolean notLoading = false;
        // Example: setIsLoading(true) leaves the flags at 0x1. Since 0x1 & 0x5 = 1, the bar
        // becomes VISIBLE and the title is disabled, while 0x1 & 0x4 = 0 leaves the listeners as
        // they were. With false, the bar is GONE and the title is enabled again.
        if ((dirtyFlags & 0x5L) != 0) {
            if (loading) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }


            // read loading ? View.VISIBLE : View.GONE
            loadingViewVISIBLEViewGONE = ((loading) ? (View.VISIBLE) : (View.GONE));
            // read !loading
            notLoading = !loading;
        }
        // The listener objects never change, so they are attached only on a full invalidation, as
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(mCallback2);
            this.titleText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Disabling the title while loading also stops its clicks from reaching
            // showSaveLocationDialog, because a disabled view does not dispatch clicks.
            this.titleText.setEnabled(notLoading);
            this.progressBar.setVisibility(loadingViewVISIBLEViewGONE);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(final int _cviews, final View v) {
        // Id 1 is the title text and id 2 is the action button. Any other id does nothing.
        switch (_cviews) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                DriverCheckInSuccessFragment viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showSaveLocationDialog();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                DriverCheckInSuccessFragment viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showCancelCheckInDialog();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(DriverCheckInSuccessFragment ViewModel) {
        // Bit 0x2 is set, but no view depends on it in executeBindings. The new fragment is used
        // only by later clicks.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
}
