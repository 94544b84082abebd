/*
 * Binds the campus filter dialog's list screen. It uses flags on an AttendantCampusFilterDialog to
 * decide whether the recycler view, the included no-record layout and the shimmer placeholder are
 * shown, and wires the back button to the dialog's close action. setFragment and change callbacks
 * from the included layout set bits in dirtyFlags under the object lock. executeBindings takes and
 * clears those bits, applies visibility, then runs the included binding's own pending work. Bit 1
 * marks an included-layout change, bit 2 a new fragment and bit 4 a full refresh.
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
import com.qualato.listener.IndexedClickListener;
import com.qualato.ui.fragments.AttendantCampusFilterDialog;

public class RecordListBinding2 extends ShimmerRecyclerBinding2 implements IndexedClickListener.ItemClickCallback {

    /**
     * Ten binding slots. Slot 1's layout includes item_layout_no_record_found, whose binding lands
     * in slot 6; the title, divider view and guideline are found by id into slots 7 to 9.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1,
                new String[]{"item_layout_no_record_found"},
                new int[]{6},
                new int[]{com.qualato.R.layout.item_layout_no_record_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.qualato.R.id.txt_title, 7);
        sViewsWithIds.put(com.qualato.R.id.view, 8);
        sViewsWithIds.put(com.qualato.R.id.guideline, 9);
    }

    private long dirtyFlags = -1L;

    private final ConstraintLayout container;
    private final ConstraintLayout contentLayout;
    private final ImageView backButton;
    private final LinearLayout listLayout;
    /**
     * Created once in the constructor and attached to the back button on full refreshes only.
     */
    private final View.OnClickListener clickListener;

    public RecordListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RecordListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9, 6, 5, 3, 7 and 8 go to the superclass by position; slots 0, 1, 2 and 4 are kept
        // here.
        super(bindingComponent, root, 1, (Guideline) bindings[9], (NoRecordBinding) bindings[6], (RecyclerView) bindings[5], (ShimmerFrameLayout) bindings[3], (TextView) bindings[7], (View) bindings[8]);
        container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        contentLayout = (ConstraintLayout) bindings[1];
        contentLayout.setTag(null);
        backButton = (ImageView) bindings[2];
        backButton.setTag(null);
        listLayout = (LinearLayout) bindings[4];
        listLayout.setTag(null);
        recyclerView.setTag(null);
        shimmerLayout.setTag(null);
        setRootTag(root);
        // Id 1 is passed back with each click; onItemClick does not read it.
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AttendantCampusFilterDialog fragment = this.fragment;

        boolean isListVisible = false;
        boolean isNoRecordVisible = false;
        boolean isLoading = false;

        int listVisibility = 0, noRecordVisibility = 0, shimmerVisibility = 0;

        // The fragment's flags are plain fields read only on passes with bit 2 or 4, so a change
        // to them shows only after setFragment or invalidateAll runs again. A null fragment leaves
        // all three false, hiding all three views.
        if ((dirtyFlags & 6L) != 0L) {
            if (fragment != null) {
                isListVisible = fragment.listVisible;
                isNoRecordVisible = fragment.noRecordVisible;
                isLoading = fragment.loading;
            }

            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= isListVisible ? 16L : 8L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= isNoRecordVisible ? (64L) : (32L);
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= isLoading ? (256L) : (128L);
            }

            // Example: loading true with the other two flags false gives a VISIBLE shimmer and
            // GONE list and no-record views; GONE also removes a view from layout.
            listVisibility = isListVisible ? View.VISIBLE : View.GONE;
            noRecordVisibility = isNoRecordVisible ? View.VISIBLE : View.GONE;
            shimmerVisibility = isLoading ? View.VISIBLE : View.GONE;
        }

        if ((6L & dirtyFlags) != 0L) {
            // Apply visibility to the NoRecord layout
            this.noRecordLayout.getRoot().setVisibility(noRecordVisibility);

            // Apply visibility to the RecyclerView
            this.recyclerView.setVisibility(listVisibility);

            // Apply visibility to the Shimmer Layout
            this.shimmerLayout.setVisibility(shimmerVisibility);
        }

        // The listener never changes, so it is attached only on the full-refresh pass.
        if ((dirtyFlags & 4L) != 0L) {
            this.backButton.setOnClickListener(clickListener);
        }

        // Runs the included layout's pending bindings on every pass, including one where only bit
        // 1 is set.
        ViewDataBinding.executeBindingsOn(this.noRecordLayout);
    }

    /**
     * Called through clickListener when the back button is tapped; does nothing if no fragment has
     * been set.
     */
    @Override
    public final void onItemClick(final int position, final View v) {
        AttendantCampusFilterDialog fragment = this.fragment;

        if (fragment != null ? true : false) {
            fragment.onCloseClick();
        }
    }

    @Override
    public void setFragment(AttendantCampusFilterDialog fragment) {
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.fragment == variableId) {
            setFragment((AttendantCampusFilterDialog) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Local field 0 is the included no-record binding; only its whole-object change sets bit 1 and
     * asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNoRecordFound((NoRecordBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeNoRecordFound(NoRecordBinding noRecordBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, since executeBindings runs it.
        if (noRecordLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // Also invalidates the included layout, whose bindings then run when executeBindingsOn is
        // reached.
        noRecordLayout.invalidateAll();
        requestRebind();
    }
}
