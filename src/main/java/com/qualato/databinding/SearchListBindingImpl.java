/*
 * Binds the search list layout to a DriverListFragment. The constructor maps the views, creates
 * the back and clear listeners and marks a full invalidation. setFragment sets bit 0x2 and
 * requests a rebind, and executeBindings reads three plain booleans from the fragment to set the
 * visibility of the search card, the list and the shimmer, then re-runs the included no-record
 * binding. mDirtyFlags, under synchronized(this), uses 0x1 for the include, 0x2 for the fragment
 * and 0x4 for a full invalidation that also attaches the listeners. Taps reach onItemClick, which
 * forwards them to the fragment.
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
import com.qualato.ui.fragments.DriverListFragment;

public class SearchListBindingImpl extends SearchListBinding implements IndexedClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout searchRoot;
    private final LinearLayout noRecordContainer;
    private final CardView searchCard;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener clearClickListener;

    public SearchListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 12 slots: the container in slot 7 includes the no-record binding in slot 8,
        // and slots 9 to 11 are found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: the included no-record binding, handled as
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (EditText) bindings[11]
            , (ImageView) bindings[2]
            , (ImageView) bindings[10]
            , (NoRecordBinding) bindings[8]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[5]
            , (ShimmerFrameLayout) bindings[3]
            );
        // Clears the tags mapBindings used; views found by id in slots 9 to 11 get no setTag call.
        this.backButton.setTag(null);
        this.container.setTag(null);
        this.clearButton.setTag(null);
        this.searchRoot = (RelativeLayout) bindings[0];
        this.searchRoot.setTag(null);
        this.noRecordContainer = (LinearLayout) bindings[4];
        this.noRecordContainer.setTag(null);
        // This CardView in slot 6 is the view whose visibility follows isEmptyVisible. It is a
        // different view from the LinearLayout in slot 9, which the base constructor receives as
        // searchCard.
        this.searchCard = (CardView) bindings[6];
        this.searchCard.setTag(null);
        this.recyclerView.setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // listeners
        clearClickListener = new IndexedClickListener(this, 2);
        // The numbers match onItemClick: 1 calls navigateBack and 2 calls clearSearch.
        backClickListener = new IndexedClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x4, which meets both the 0x6 and 0x4 checks. The
            // next pass therefore updates all views and attaches the listeners, and the include is
            // invalidated as well.
            mDirtyFlags = 0x4L;
        }
        this.noRecordInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (this.noRecordInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the fragment variable is known; other ids return false. A value of the wrong type
        // throws ClassCastException.
        if (BR.fragment == variableId) {
            setFragment((DriverListFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoRecordInclude((NoRecordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoRecordInclude(NoRecordBinding NoRecordInclude, int fieldId) {
        // Only a BR._all change from the include marks this binding dirty. Bit 0x1 matches no view
        // mask here, and the include's own work runs through executeBindingsOn on every pass.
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
            // Copies and clears the flags under the lock, so a setFragment call during this pass
            // sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DriverListFragment fragment = this.fragment;
        boolean fragmentEmptyVisible = false;
        int androidxDatabindingViewDataBindingSafeUnboxFragmentEmptyVisibleViewVISIBLEViewGONE = 0;
        boolean fragmentIsLoading = false;
        int androidxDatabindingViewDataBindingSafeUnboxFragmentIsLoadingViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxFragmentIsContentVisibleViewVISIBLEViewGONE = 0;
        boolean fragmentIsContentVisible = false;

        // Runs on a fragment change or a full invalidation. A null fragment leaves all three flags
        // false, so the search card, the list and the shimmer all become GONE. The values are
        // plain field reads, so later changes inside the fragment show only after setFragment or
        // invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {



                if (fragment != null) {
                    // read fragment.isEmptyVisible
                    fragmentEmptyVisible = fragment.isEmptyVisible;
                    // read fragment.isLoading
                    fragmentIsLoading = fragment.isLoading;
                    // read fragment.isContentVisible
                    fragmentIsContentVisible = fragment.isContentVisible;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(fragmentEmptyVisible) {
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
                if(fragmentIsContentVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // Example: isLoading true with isContentVisible and isEmptyVisible false makes the
                // shimmer VISIBLE and both recyclerView and searchCard GONE.
                androidxDatabindingViewDataBindingSafeUnboxFragmentEmptyVisibleViewVISIBLEViewGONE = (fragmentEmptyVisible) ? View.VISIBLE : View.GONE;
                androidxDatabindingViewDataBindingSafeUnboxFragmentIsLoadingViewVISIBLEViewGONE = (fragmentIsLoading) ? View.VISIBLE : View.GONE;
                androidxDatabindingViewDataBindingSafeUnboxFragmentIsContentVisibleViewVISIBLEViewGONE = (fragmentIsContentVisible) ? View.VISIBLE : View.GONE;
        }
        // Listeners are attached only on a full invalidation, not on each fragment change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backButton.setOnClickListener(backClickListener);
            this.clearButton.setOnClickListener(clearClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.searchCard.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFragmentEmptyVisibleViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFragmentIsContentVisibleViewVISIBLEViewGONE);
            this.shimmerLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFragmentIsLoadingViewVISIBLEViewGONE);
        }
        // Runs the included no-record binding after this layout's views, on every pass.
        executeBindingsOn(noRecordInclude);
    }

    @Override
    public final void onItemClick(int position, View view) {
        // A position other than 1 or 2 does nothing.
        switch(position) {
            case 1: {
                // fragment.navigateBack()
                final DriverListFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                // A tap with no fragment set is ignored.
                if (fragmentJavaLangObjectNull) {
                    fragment.navigateBack();
                }
                break;
            }
            case 2: {
                // fragment.clearSearch()
                final DriverListFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.clearSearch();
                }
                break;
            }
        }
    }

    @Override
    public void setFragment(DriverListFragment fragment) {
        // Stores the fragment before flagging it, so the pass started by requestRebind reads the
        // new fragment.
        this.fragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The container in slot 7 includes the no-record layout, whose binding goes into slot 8.
        sIncludes.setIncludes(7, new String[] {"item_layout_no_record_found"}, new int[] {8}, new int[] {R.layout.item_layout_no_record_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_search, 9);
        sViewsWithIds.put(R.id.img_search, 10);
        sViewsWithIds.put(R.id.edt_search, 11);
    }
}
