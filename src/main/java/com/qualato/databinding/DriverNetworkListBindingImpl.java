/*
 * Binds a list screen to three boolean state variables and an activity. The screen has two
 * included layouts, a retry button, a list and a shimmer placeholder. Each boolean setter sets its
 * own dirty bit, and executeBindings turns each boolean into View.VISIBLE or View.GONE for one
 * view: empty controls the no-record layout's root, loading the list and refreshing the shimmer.
 * Both included bindings are invalidated, checked for pending work and executed together with this
 * one. The activity is read only when the retry button is clicked.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.listener.IndexedClickListener;

public class DriverNetworkListBindingImpl extends DriverCampusListBinding implements IndexedClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The binding array has nine slots. The root (slot 0) includes the toolbar layout at slot
        // 6, the view at slot 1 includes the no-record layout at slot 7, and swipe_refresh_layout
        // has only an id and takes slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{6}, new int[]{R.layout.toolbar});
        sIncludes.setIncludes(1, new String[]{"item_layout_no_record_found"}, new int[]{7}, new int[]{com.qualato.R.layout.item_layout_no_record_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    public DriverNetworkListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DriverNetworkListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two local field ids that onFieldChange handles,
        // one for each included binding.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (com.qualato.databinding.NoRecordBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (com.qualato.databinding.ImageTextItemBinding) bindings[6]
            );
        this.retryButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recycler.setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new IndexedClickListener(this, 1);
        // mCallback5 carries index 1, but onItemClick ignores the index because the retry button
        // is the only click target. The full invalidate makes the first pass attach this listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidate bit and is part of every mask in executeBindings.
                // The included bindings are invalidated too, so the whole screen redraws.
                mDirtyFlags = 0x40L;
        }
        toolbarLayout.invalidateAll();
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
        // Pending work in either included binding also counts, since executeBindings always runs
        // them.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (noRecordLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the no-record include and 1 is the toolbar include. Only a BR._all
        // change is reported, setting 0x1 or 0x2 respectively.
        switch (localFieldId) {
            case 0 :
                return onChangeNoRecord((com.qualato.databinding.ImageTextItemBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.qualato.databinding.NoRecordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoRecord(com.qualato.databinding.ImageTextItemBinding NoRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.qualato.databinding.NoRecordBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false. A null Boolean for loading, empty or refreshing fails on
        // unboxing.
        if (BR.activity == variableId) {
            setActivity((com.qualato.ui.activities.DriverCampusListActivity) variable);
        } else if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        } else if (BR.empty == variableId) {
            setEmpty((Boolean) variable);
        } else if (BR.refreshing == variableId) {
            setRefreshing((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(com.qualato.ui.activities.DriverCampusListActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x20 is in no mask in executeBindings, because the activity is only read when
            // the button is clicked.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Refresh) {
        this.loading = Refresh;
        synchronized(this) {
            // loading sets bit 0x10, which drives the list's visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setEmpty(boolean NoRecord) {
        this.empty = NoRecord;
        synchronized(this) {
            // empty sets bit 0x4, which drives the no-record layout's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.empty);
        super.requestRebind();
    }
    @Override
    public void setRefreshing(boolean IsLoading) {
        this.refreshing = IsLoading;
        synchronized(this) {
            // refreshing sets bit 0x8, which drives the shimmer's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.refreshing);
        super.requestRebind();
    }
        @Override
    protected void executeBindings() {
        // Copies and clears the dirty bits under the lock; bits that setters set during the pass
        // are kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals do not share the fields' names: noRecord holds empty, isLoading holds
        // refreshing and refresh holds loading.
        boolean noRecord = empty;
        boolean isLoading = refreshing;
        boolean refresh = loading;
        int noRecordViewVISIBLEViewGONE = 0;
        int isLoadingViewVISIBLEViewGONE = 0;
        int refreshViewVISIBLEViewGONE = 0;

        // 0x44 means empty or full invalidate. After only setEmpty(true) the dirty bits are 0x4,
        // so only this block runs: the no-record root becomes VISIBLE and the list and shimmer
        // keep their current visibility.
        if ((dirtyFlags & 0x44L) != 0) {

            if((dirtyFlags & 0x44L) != 0) {
                if(noRecord) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read noRecord ? View.VISIBLE : View.GONE
                noRecordViewVISIBLEViewGONE = (noRecord) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // 0x48 means refreshing or full invalidate; only then is the shimmer's visibility
        // recomputed.
        if ((dirtyFlags & 0x48L) != 0) {

            if((dirtyFlags & 0x48L) != 0) {
                if(isLoading) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read isLoading ? View.VISIBLE : View.GONE
                isLoadingViewVISIBLEViewGONE = (isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // 0x50 means loading or full invalidate; only then is the list's visibility recomputed.
        if ((dirtyFlags & 0x50L) != 0) {

            if((dirtyFlags & 0x50L) != 0) {
                if(refresh) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read refresh ? View.VISIBLE : View.GONE
                refreshViewVISIBLEViewGONE = (refresh) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // The retry listener is attached once, on a full invalidate.
        if ((dirtyFlags & 0x40L) != 0) {

            this.retryButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.noRecordLayout.getRoot().setVisibility(noRecordViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.recycler.setVisibility(refreshViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.shimmerLayout.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
        // The included bindings are executed on every pass, whatever bits were set here.
        executeBindingsOn(this.toolbarLayout);
        executeBindingsOn(noRecordLayout);
    }
    /**
     * Reached from the retry button; does nothing until an activity has been set.
     */
    @Override
    public final void onItemClick(int code, View callbackArg_1) {
        // localize variables for thread safety
        com.qualato.ui.activities.DriverCampusListActivity activity = this.activity;

        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            activity.onContinueClicked();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: noRecord (included binding)
        0x2L: toolbar
        0x4L: noRecord
        0x8L: isLoading
        0x10L: refresh
        0x20L: activity
        0x40L: null
        0x80L, 0x100L: refresh ? View.VISIBLE : View.GONE
        0x200L, 0x400L: noRecord ? View.VISIBLE : View.GONE
        0x800L, 0x1000L: isLoading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
