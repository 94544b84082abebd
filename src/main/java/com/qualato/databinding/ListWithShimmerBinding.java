/*
 * Binds a dialog list layout to a BaseCampusDialogFragment. The fragment's isSubmitted,
 * isDismissed and isCancelable flags decide whether the recycler view, the included no-record
 * layout and the shimmer placeholder are visible. One click listener on the action button calls
 * the fragment's onConfirm. The included NoRecordBinding acts as a child binding: invalidateAll,
 * hasPendingBindings and executeBindings each forward to it, and its whole-object changes set
 * dirty bit 0x1 here. setVariable returns false for every id, so the inherited fragment field is
 * not assigned from this class.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.qualato.BR;
import com.qualato.R;
import com.qualato.listener.IndexedClickListener;
import com.qualato.ui.fragments.BaseCampusDialogFragment;

public class ListWithShimmerBinding extends ShimmerRecyclerBinding implements IndexedClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout containerLayout;
    private final ConstraintLayout contentLayout;
    private final ImageView actionButton;
    private final View.OnClickListener mCallback1;
    private final LinearLayout emptyContainer;
    private long mDirtyFlags;

    static {
        // 10 slots in total. The view in slot 1 (contentLayout) includes the no-record layout,
        // whose binding is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"item_layout_no_record_found"}, new int[]{6}, new int[]{R.layout.item_layout_no_record_found});
        sViewsWithIds = new SparseIntArray();
        // Views without binding tags are located by id into slots 7 to 9.
        sViewsWithIds.put(R.id.txt_title, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.guideline, 9);
    }

    public ListWithShimmerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ListWithShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the included NoRecordBinding.
        super(bindingComponent, root, 1,
                (Guideline) bindings[9],
                (NoRecordBinding) bindings[6],
                (RecyclerView) bindings[5],
                (ShimmerFrameLayout) bindings[3],
                (TextView) bindings[7],
                (View) bindings[8]);
        // Every bit starts dirty until the invalidateAll call below narrows it to 0x4.
        mDirtyFlags = -1L;

        containerLayout = (ConstraintLayout) bindings[0];
        containerLayout.setTag(null);

        contentLayout = (ConstraintLayout) bindings[1];
        contentLayout.setTag(null);

        actionButton = (ImageView) bindings[2];
        actionButton.setTag(null);

        emptyContainer = (LinearLayout) bindings[4];
        emptyContainer.setTag(null);

        recyclerView.setTag(null);

        shimmerLayout.setTag(null);

        setRootTag(root);

        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fragment is read once, so all three flags come from the same instance in this pass.
        BaseCampusDialogFragment fragment = this.fragment;

        int noRecordLayoutViewVISIBLE = 0;
        int contentLayoutViewVISIBLE = 0;
        int shimmerLayoutViewVISIBLE = 0;
        // Mask 6 includes the full-invalidation bit 0x4, so this block runs after every
        // invalidateAll.
        if ((dirtyFlags & 6) != 0) {


            boolean isSubmitted = false;
            boolean isDismissed = false;
            boolean isCancelable = false;
            // A null fragment leaves all three flags false, which hides the recycler, the
            // no-record layout and the shimmer.
            if (fragment != null) {
                // read fragment.isSubmitted
                isSubmitted = fragment.isSubmitted;
                // read fragment.isDismissed
                isDismissed = fragment.isDismissed;
                // read fragment.isCancelable
                isCancelable = fragment.isCancelable;
            }
            // Bits 0x8 to 0x100 only record the branches taken; they are not read later.
            if ((dirtyFlags & 6) != 0) {
                if (isSubmitted) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (isDismissed) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (isCancelable) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // For example, isSubmitted true with the other two flags false shows only the recycler
            // view. The flags are independent, so more than one view can be visible at once.
            contentLayoutViewVISIBLE = ((isSubmitted) ? (View.VISIBLE) : (View.GONE));
            noRecordLayoutViewVISIBLE = ((isDismissed) ? (View.VISIBLE) : (View.GONE));
            shimmerLayoutViewVISIBLE = ((isCancelable) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 6) != 0) {

            // Visibility is applied to the included layout's root view, since the child binding
            // itself is not a view.
            this.noRecordLayout.getRoot().setVisibility(noRecordLayoutViewVISIBLE);

            this.recyclerView.setVisibility(contentLayoutViewVISIBLE);

            this.shimmerLayout.setVisibility(shimmerLayoutViewVISIBLE);
        }
        // The listener is attached only on a full invalidation; it reads the fragment at click
        // time.
        if ((dirtyFlags & 4) != 0) {

            this.actionButton.setOnClickListener(this.mCallback1);
        }
        // The child's pending bindings run on every pass, after this binding's own views are
        // updated.
        ViewDataBinding.executeBindingsOn(this.noRecordLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending when either it or the included child has work queued.
        if (this.noRecordLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so both layouts rebind on the next pass.
        this.noRecordLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldChangeNoRecord((NoRecordBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onFieldChangeNoRecord(NoRecordBinding NoRecord, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // Bit 0x1 lies outside masks 6 and 4. A child change therefore marks this
                    // binding pending, but the next pass changes none of this binding's views and
                    // only re-executes the child.
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Only one listener exists, so sourceId is not checked. The fragment is read at click
        // time, and nothing happens when it is null.
        BaseCampusDialogFragment fragment1 = this.fragment;
        boolean z = fragment1 != null;
        if (z) {
            fragment1.onConfirm();
        }
    }
}
