/*
 * Binds the driver network list screen to five variables: the activity and four booleans. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then
 * updates only the views whose mask matched, and it always re-runs the two included bindings, the
 * toolbar and the no-record layout. Changes reported by those included bindings arrive through
 * onFieldChange, and the single click listener on emptyText calls the activity's
 * onContinueClicked.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.qualato.BR;
import com.qualato.R;
import com.qualato.listener.IndexedClickListener;
import com.qualato.ui.activities.DriverNetworkListActivity;

public class DriverNetworkListActivityBinding extends DriverNetworkListBinding implements IndexedClickListener.ItemClickCallback {

    /**
     * sIncludes describes the two included layouts; sViewsWithIds finds the swipe refresh layout
     * by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout contentLayout;
    private final ConstraintLayout emptyStateLayout;
    private final LinearLayout bottomLayout;
    private final View.OnClickListener clickListener;

    public DriverNetworkListActivityBinding(DataBindingComponent bindingComponent, View root) {
        // There are 10 binding slots: slots 7 and 8 hold the included bindings, and slot 9 holds
        // the view found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DriverNetworkListActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: the toolbar binding is field 0 and the
        // no-record binding is field 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[5]
            , (NoRecordBinding) bindings[8]
            , (ProgressBar) bindings[6]
            , (RecyclerView) bindings[4]
            , (ShimmerFrameLayout) bindings[2]
            , (SwipeRefreshLayout) bindings[9]
            , (ImageTextItemBinding) bindings[7]
            );
        // Clears the tags mapBindings used; the swipe refresh layout, found by id, gets no setTag
        // call.
        this.emptyText.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.emptyStateLayout = (ConstraintLayout) bindings[1];
        this.emptyStateLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[3];
        this.bottomLayout.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new IndexedClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 128 is bit 0x80, which satisfies every mask in executeBindings (0x84, 0x88, 0x90,
            // 0xa0 and 0x80). A full pass therefore updates every view and attaches the listener.
            // Both included bindings are invalidated too, because their views are rebound by their
            // own bindings.
            mDirtyFlags = 128L;
        }
        this.toolbar.invalidateAll();
        this.noRecordLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending for this binding.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.noRecordLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Bits set by the setters: hasData 0x4, refreshing 0x8, empty 0x10, loading 0x20 and
        // activity 0x40. Bits 0x1 and 0x2 come from the includes, and 0x80 comes from
        // invalidateAll.
        if (BR.activity == variableId) {
            setActivity((DriverNetworkListActivity) variable);
        } else if (BR.loading == variableId) {
            // Each Boolean cast is unboxed into a boolean setter, so passing null for any of the
            // four flags throws NullPointerException.
            setLoading((Boolean) variable);
        } else if (BR.refreshing == variableId) {
            setRefreshing((Boolean) variable);
        } else if (BR.empty == variableId) {
            setEmpty((Boolean) variable);
        } else if (BR.hasData == variableId) {
            setHasData((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ImageTextItemBinding) object, fieldId);
            case 1 :
                return onChangeNoRecordLayout((NoRecordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ImageTextItemBinding Toolbar, int fieldId) {
        // Only a BR._all change from the included toolbar binding marks this binding dirty; any
        // other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 matches none of the masks in executeBindings, so it changes none of
                    // this layout's own views. The included bindings run through executeBindingsOn
                    // at the end of every pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoRecordLayout(NoRecordBinding NoRecordLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // Each value is copied to a local once. Locals for views outside this pass stay 0, which
        // equals View.VISIBLE, but each one is applied only under the same mask that computed it.
        boolean hasData = this.hasData;
        boolean refreshing = this.refreshing;
        boolean empty = this.empty;
        boolean loading = this.loading;
        int toolbarVisibility = 0;
        int recyclerVisibility = 0;
        int shimmerVisibility = 0;
        int hasDataBooleanTrueBooleanFalse = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxEmptyIsHasDataButtonEnabledButtonDisabled = false;

        // Runs when hasData changed or on a full invalidation. Example: hasData true makes
        // progressBar VISIBLE and disables emptyText; hasData false makes progressBar GONE and
        // enables emptyText.
        if ((dirtyFlags & 0x84L) != 0) {
            if((dirtyFlags & 0x84L) != 0) {
                if(hasData) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }

                // The nested ternary reduces to hasData ? VISIBLE : GONE.
                hasDataBooleanTrueBooleanFalse = ((hasData) ? (true) : (false)) ? View.VISIBLE : View.GONE;
                androidxDatabindingViewDataBindingSafeUnboxEmptyIsHasDataButtonEnabledButtonDisabled = !hasData;
        }
            // refreshing drives the toolbar root's visibility. For example, setRefreshing(true)
            // alone sets 0x8, so in that pass only this block and the toolbar update run.
            if ((dirtyFlags & 0x88L) != 0) {
                if((dirtyFlags & 0x88L) != 0) {
                    if(refreshing) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    toolbarVisibility = (refreshing) ? View.VISIBLE : View.GONE;
            }
            // empty drives shimmerLayout: true shows it and false hides it with GONE.
            if ((dirtyFlags & 0x90L) != 0) {
                if((dirtyFlags & 0x90L) != 0) {
                    if(empty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    shimmerVisibility = (empty) ? View.VISIBLE : View.GONE;
            }
            // loading drives recyclerView: true shows the list and false hides it with GONE.
            if ((dirtyFlags & 0xa0L) != 0) {
                if((dirtyFlags & 0xa0L) != 0) {
                    if(loading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    recyclerVisibility = (loading) ? View.VISIBLE : View.GONE;
            }
        if ((dirtyFlags & 0x84L) != 0) {

            this.emptyText.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEmptyIsHasDataButtonEnabledButtonDisabled);
            this.progressBar.setVisibility(hasDataBooleanTrueBooleanFalse);
        }
        // The listener is attached only on a full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            this.emptyText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.toolbar.getRoot().setVisibility(toolbarVisibility);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.recyclerView.setVisibility(recyclerVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.shimmerLayout.setVisibility(shimmerVisibility);
        }
        // Runs the included bindings after this layout's own views on every pass, whatever the
        // flags.
        executeBindingsOn(toolbar);
        executeBindingsOn(noRecordLayout);
    }

    @Override
    public final void onItemClick(int position, View view) {
        // activity.onContinueClicked()
        final DriverNetworkListActivity activity = this.activity;
        boolean activityJavaLangObjectNull = false;



        // The activity is read at tap time, so the activity set when the click happens receives
        // it. A null activity makes the tap do nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onContinueClicked();
        }
    }

    @Override
    public void setActivity(DriverNetworkListActivity activity) {
        // The activity is only stored and flagged here; onItemClick reads this field when a tap
        // occurs.
        this.activity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        // Every setter here follows the same order: store the value, set its bit under the lock,
        // notify, then request a rebind. This way the scheduled pass sees the new value.
        this.loading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.refreshing);
        super.requestRebind();
    }

    @Override
    public void setEmpty(boolean empty) {
        this.empty = empty;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.empty);
        super.requestRebind();
    }

    @Override
    public void setHasData(boolean hasData) {
        this.hasData = hasData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasData);
        super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    static {
        // Ten slots in total. The root in slot 0 includes the toolbar layout, bound into slot 7.
        // The view in slot 1 includes the no-record layout, bound into slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {7}, new int[] {R.layout.toolbar});
        sIncludes.setIncludes(1, new String[] {"item_layout_no_record_found"}, new int[] {8}, new int[] {R.layout.item_layout_no_record_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 9);
    }
}
