/*
 * Drives a vehicle list screen with a back button, a check-in card, a list, a progress bar, a
 * loading container and an included no-record layout. Their state follows three public boolean
 * fields of FleetVehicleMobiListFragment and a loading flag. setFragment sets dirty bit 0x2,
 * setLoading 0x8, invalidateAll 0x10, and a whole change of the included binding 0x1; each
 * requests a rebind. executeBindings reads the fragment fields and loading only for the bits
 * present, writes the matching views and then runs the included binding. The fragment fields are
 * read, not observed, so the fragment must be set again, or the binding invalidated, for the views
 * to follow them.
 */
package com.qualato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.qualato.BR;
import com.qualato.R;

public class RecordListBinding3 extends ProgressShimmerBinding implements com.qualato.listener.IndexedClickListener.ItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 2 is the layout that hosts the no-record include, and recordsLayout is slot 5. Both are
     * cast without a null check, so the layout must contain them.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    private final android.widget.LinearLayout recordsLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 carries index 1 for the back button and this one carries index 2 for the check-in
     * card. The index picks the case in onItemClick.
     */
    private final android.view.View.OnClickListener mCallback2;

    static {
        // There are 12 slots. The view in slot 2 includes item_layout_no_record_found, whose
        // binding lands in slot 8; id-only views use slots 9 to 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, new String[]{"item_layout_no_record_found"}, new int[]{8}, new int[]{R.layout.item_layout_no_record_found});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_root_view, 9);
        sViewsWithIds.put(R.id.txt_label_select_mobi, 10);
        sViewsWithIds.put(R.id.txt_select_mobi, 11);
    }

    /**
     * Starts with all bits set so the binding is pending; the constructor's invalidateAll then
     * resets it to 0x10.
     */
    @SuppressWarnings("ConstantConditions")
    private long mDirtyFlags = -1;

    public RecordListBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RecordListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed field, id 0, the included no-record binding. Slots 0, 2 and 5 are
        // not passed up; this class keeps them itself.
        super(bindingComponent, root, 1
                , bindings[1] != null ? (android.widget.ImageView) bindings[1] : null
                , bindings[9] != null ? (androidx.cardview.widget.CardView) bindings[9] : null
                , bindings[6] != null ? (android.widget.LinearLayout) bindings[6] : null
                , bindings[8] != null ? (com.qualato.databinding.NoRecordBinding) bindings[8] : null
                , bindings[7] != null ? (android.widget.ProgressBar) bindings[7] : null
                , bindings[3] != null ? (androidx.recyclerview.widget.RecyclerView) bindings[3] : null
                , bindings[4] != null ? (com.facebook.shimmer.ShimmerFrameLayout) bindings[4] : null
                , bindings[10] != null ? (android.widget.TextView) bindings[10] : null
                , bindings[11] != null ? (android.widget.TextView) bindings[11] : null
        );
        this.backButton.setTag(null);
        this.checkInCard.setTag(null);
        this.rootLayout = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.contentLayout = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[2]);
        this.contentLayout.setTag(null);
        this.recordsLayout = ((android.widget.LinearLayout) bindings[5]);
        this.recordsLayout.setTag(null);
        this.container.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.qualato.listener.IndexedClickListener(this, 1);
        mCallback2 = new com.qualato.listener.IndexedClickListener(this, 2);
        // The listeners already exist when this first invalidateAll queues the pass that attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 passes the 0x10, 0x12 and 0x18 tests, so every view group is written.
            mDirtyFlags = 0x10L;
        }
        // The included layout's views are outside this binding's bits, so it is invalidated
        // separately.
        noRecordBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noRecordBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Two ids are accepted; others return false. loading is unboxed from Boolean, so it must
        // not be null.
        if (BR.fragment == variableId) {
            setFragment((com.qualato.ui.fragments.FleetVehicleMobiListFragment) variable);
        } else if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNoRecord((com.qualato.databinding.NoRecordBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNoRecord(com.qualato.databinding.NoRecordBinding NoRecord, int fieldId) {
        // Only a whole-object change sets 0x1. No view mask contains 0x1, so the pass just ends
        // with the included binding's own work.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualato.ui.fragments.FleetVehicleMobiListFragment fragment = mFragment;
        boolean fragmentIsCheckedIn = false;
        int checkinStateVISIBLEGONE = 0;
        int backButtonViewGONEAndroidBackButtonVISIBLE = 0;
        int checkinStateVISIBLEGONE1 = 0;
        boolean loading = mLoading;
        boolean loadingCheckInCardDisabledInverseCheckInCardEnabled = false;
        int progressBarVISIBLEViewINVISIBLE = 0;
        int loading1 = 0;


        // Runs for a new fragment (0x2) or a full refresh. A null fragment leaves all three fields
        // false, so the no-record root is GONE, the check-in card VISIBLE, the list GONE and the
        // progress bar INVISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {
            // read fragment.isInitialState
            boolean fragmentIsInitialState = false;
            // read fragment.isReady
            boolean fragmentIsReady = false;
            if (fragment != null) {
                // read fragment.isCheckedIn
                fragmentIsCheckedIn = fragment.isCheckedIn;
                // read fragment.isInitialState
                fragmentIsInitialState = fragment.isInitialState;
                // read fragment.isReady
                fragmentIsReady = fragment.isReady;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (fragmentIsReady) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (fragmentIsCheckedIn) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (fragmentIsInitialState) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read fragment.isReady ? View.VISIBLE : View.GONE
            checkinStateVISIBLEGONE = fragmentIsReady ? View.VISIBLE : View.GONE;
            // read fragment.isReady ? View.GONE : View.VISIBLE
            backButtonViewGONEAndroidBackButtonVISIBLE = fragmentIsReady ? View.GONE : View.VISIBLE;
            // read fragment.isInitialState ? View.VISIBLE : View.GONE
            checkinStateVISIBLEGONE1 = fragmentIsInitialState ? View.VISIBLE : View.GONE;
            // read fragment.isCheckedIn ? View.VISIBLE : View.INVISIBLE
            progressBarVISIBLEViewINVISIBLE = fragmentIsCheckedIn ? View.VISIBLE : View.INVISIBLE;
        }
        // Example: loading true makes the container VISIBLE and the check-in card disabled; false
        // hides the container and enables the card.
        if ((dirtyFlags & 0x18L) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (loading) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x8000L;
                }
            }


            // read !loading
            loadingCheckInCardDisabledInverseCheckInCardEnabled = !loading;
            // read loading ? View.VISIBLE : View.GONE
            loading1 = loading ? View.VISIBLE : View.GONE;
        }
        // Listeners are attached only on a full refresh. A later setFragment takes effect because
        // onItemClick reads mFragment at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.checkInCard.setOnClickListener(mCallback2);
        }
        // The check-in card's enabled state comes from loading here, while its visibility comes
        // from isReady in the next block. The two are set independently.
        if ((dirtyFlags & 0x18L) != 0) {
            this.checkInCard.setEnabled(loadingCheckInCardDisabledInverseCheckInCardEnabled);
            this.container.setVisibility(loading1);
        }
        // When isReady is true, the no-record root is shown and the check-in card is GONE, and the
        // reverse when false. isInitialState shows or hides the list. isCheckedIn switches the
        // progress bar between VISIBLE and INVISIBLE, and INVISIBLE still keeps its space in the
        // layout.
        if ((dirtyFlags & 0x12L) != 0) {
            this.checkInCard.setVisibility(backButtonViewGONEAndroidBackButtonVISIBLE);
            this.noRecordBinding.getRoot().setVisibility(checkinStateVISIBLEGONE);
            this.progressBar.setVisibility(progressBarVISIBLEViewINVISIBLE);
            this.recyclerView.setVisibility(checkinStateVISIBLEGONE1);
        }
        // Runs the included no-record binding's pending work at the end of every pass.
        executeBindingsOn(noRecordBinding);
    }

    // callback impls
    @Override
    public final void onItemClick(int itemId, View callbackArg_0) {
        // Each case copies mFragment to a local and calls it only if non-null, so a click while no
        // fragment is set does nothing.
        switch (itemId) {
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.qualato.ui.fragments.FleetVehicleMobiListFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onClickBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.qualato.ui.fragments.FleetVehicleMobiListFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // Index 2 comes from the check-in card, which always passes false here.
                    fragment.checkLocationAndProceed(false);
                }
                break;
            }
        }
    }

    // Setters
    @Override
    public void setFragment(com.qualato.ui.fragments.FleetVehicleMobiListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // Set even when the same fragment is passed again, so calling setFragment rereads
            // isReady, isInitialState and isCheckedIn on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized (this) {
            // 0x8 drives only the 0x18 branch, which covers the card's enabled state and the
            // container's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
}
