/*
 * Concrete binding for the bottom sheet layout. The constructor maps the root, the bottom sheet
 * card and the menu RecyclerView, then requests a first pass. The layout binds no expressions, so
 * executeBindings only clears the dirty flags, and menuItem is accepted without reaching any view.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.ui.fragments.AttendantMenuFragment;

public class BottomSheetBinding extends BaseBottomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot table for views found by id: the card goes in slot 1 and the menu list in slot 2, and
     * slot 0 is left for the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        sViewsWithIds.put(R.id.bottomSheet, 1);
        sViewsWithIds.put(R.id.recycler_item_menu, 2);
    }
    // views
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;


    public BottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the bindings array for slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    private BottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag that was used to locate the root view during mapping, leaving the
        // view's tag free.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.menuItem == variableId) {
            setMenuItem((AttendantMenuFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setMenuItem(AttendantMenuFragment menuItem) {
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind, and any nonzero value makes hasPendingBindings report
            // true until executeBindings resets it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
