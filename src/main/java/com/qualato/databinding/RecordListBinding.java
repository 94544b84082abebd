/*
 * Binds a list screen whose state comes from a CompanyListFragment. The fragment's three public
 * flags decide which of the recycler view, the included empty-state layout and the shimmer
 * placeholder are visible, and the close button calls the fragment's navigateBack. Dirty bits are
 * 0x1 for the included NoRecordBinding, 0x2 for setFragment and 0x4 for a full refresh.
 * executeBindings recomputes all three visibilities when 0x2 or 0x4 is set, attaches the close
 * listener only on 0x4, and then flushes the included binding.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.listener.IndexedClickListener;

public class RecordListBinding extends DriverListBinding implements IndexedClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Ten slots: the empty-state include sits under view 1 (contentLayout) and is stored as
        // binding 6, and the txt_title, view and guideline ids take slots 7 to 9.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(
                1,
                new String[]{"item_layout_no_record_found"},
                new int[]{6},
                new int[]{R.layout.item_layout_no_record_found});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.txt_title, 7);
        VIEWS_WITH_IDS.put(R.id.view, 8);
        VIEWS_WITH_IDS.put(R.id.guideline, 9);
    }
    // views
    private final android.widget.LinearLayout bottomBar;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    private final android.widget.ImageView closeButton;
    private final View.OnClickListener clickCallback;
    // variables
    private long dirtyFlags = -1L;
    public RecordListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }
    private RecordListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, for the included empty-state binding.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (NoRecordBinding) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[8]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.closeButton = (android.widget.ImageView) bindings[2];
        this.closeButton.setTag(null);
        this.bottomBar = (android.widget.LinearLayout) bindings[4];
        this.bottomBar.setTag(null);
        this.recyclerView.setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // handler
        this.clickCallback = new IndexedClickListener(this, 1);
        // invalidate for rebind variables
        invalidateAll();
    }
    /**
     * Any whole-object change of the include marks 0x1; the include itself is refreshed by
     * executeBindingsOn at the end of every pass.
     */
    private boolean onChangeNoRecordBinding(NoRecordBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1l;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // Takes the pending bits and resets the field in one locked step, so bits set by a
        // concurrent setter land in the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // inner declared variables
        com.qualato.ui.fragments.CompanyListFragment fragment = this.fragment;
        boolean contentVisible = false;
        boolean emptyVisible = false;
        int ifRenderInt2 = 0;
        int shimmerVisible = 0;
        int ifRenderInt1 = 0;
        boolean loading = false;
        // The flags are plain fields read from the fragment at bind time, and the fragment is not
        // registered for change events. New values therefore appear only when setFragment or
        // invalidateAll sets 0x2 or 0x4 and a pass runs. A null fragment leaves all three false
        // and hides every one of the three views.
        if ((dirtyFlags & 0x6L) != 0) {
            if (fragment != null) {
                contentVisible = fragment.isContentVisible;
                emptyVisible = fragment.isEmptyVisible;
                loading = fragment.isLoading;
            }
            // The 0x10/0x8, 0x40/0x20 and 0x100/0x80 marks are set on the local copy only.
            if ((dirtyFlags & 0x6L) != 0) {
                if (contentVisible) {
                    // true
                    dirtyFlags |= 0x10L;
                } else {
                    // false
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (emptyVisible) {
                    // true
                    dirtyFlags |= 0x40L;
                } else {
                    // false
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (loading) {
                    // true
                    dirtyFlags |= 0x100L;
                } else {
                    // false
                    dirtyFlags |= 0x80L;
                }
            }
            // inline value binding
            ifRenderInt2 = (contentVisible) ? 0 : 8;
            // inline value binding
            ifRenderInt1 = (emptyVisible) ? 0 : 8;
            // inline value binding
            shimmerVisible = (loading) ? 0 : 8;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // The three visibilities are independent and the fragment decides the combination.
            // Example: contentVisible true, emptyVisible false and loading true give the recycler
            // 0 (VISIBLE), the empty state 8 (GONE) and the shimmer 0. The include is hidden
            // through its root view, since the binding object is not a view itself.
            this.noRecordInclude.getRoot().setVisibility(ifRenderInt1);
            this.recyclerView.setVisibility(ifRenderInt2);
            this.shimmerLayout.setVisibility(shimmerVisible);
        }
        // Attached only on a full refresh; the constructor's invalidateAll makes that happen on
        // the first pass, and the listener then stays in place across later passes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.closeButton.setOnClickListener(this.clickCallback);
        }
        ViewDataBinding.executeBindingsOn(noRecordInclude);
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // fragment
        com.qualato.ui.fragments.CompanyListFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // Reads the fragment when the click happens, so a fragment set after the listener was
        // attached is still used; with no fragment the click is ignored.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.navigateBack();
        }
    }
    @Override
    public void setFragment(com.qualato.ui.fragments.CompanyListFragment Fragment) {
        // Stored without updateRegistration, so only this setter and invalidateAll refresh the
        // flag-driven views.
        this.fragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the fragment variable is accepted; other ids return false.
        if (BR.fragment == variableId) {
            setFragment((com.qualato.ui.fragments.CompanyListFragment) variable);
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoRecordBinding((NoRecordBinding) object, fieldId);
        }
        return false;
    }
    // dirty flag
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included empty-state binding also counts as pending here.
        if (noRecordInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 is enough because both view masks, 0x6 and 0x4, include it. The
            // include is invalidated separately because its bits live in its own binding.
            dirtyFlags = 0x4L;
        }
        noRecordInclude.invalidateAll();
        requestRebind();
    }

}
