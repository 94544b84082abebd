/*
 * Shows one recent-list row whose only bound content is the label of a LabelledCount item. setItem
 * sets bit 0x1 and schedules a rebind. executeBindings then snapshots and clears the mask under
 * the lock and copies the label into the text view.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qualato.BR;
import com.qualato.R;

public class RecentItemBinding extends ListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits are 0x1 for the item being set and 0x2 for a full refresh. The field starts as
     * all ones until invalidateAll in the constructor leaves only 0x2.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_recent_icon, 2);
        sViewsWithIds.put(R.id.view, 3);
    }

    public RecentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields; the four slot casts follow the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.itemLayout.setTag(null);
        this.txtRecentItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.item is accepted; any other id returns false so the caller knows this layout
        // does not declare it.
        if (BR.item == variableId) {
            setItem((com.qualato.api.database.LabelledCount) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLabel = null;
        com.qualato.api.database.LabelledCount item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves the label null, and that null is passed to the text view as
                // is.
                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRecentItem, itemLabel);
        }
    }

    @Override
    public void setItem(com.qualato.api.database.LabelledCount Item) {
        // The item is not observed, so a changed label on the same object shows only after setItem
        // is called again.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
}
