/*
 * Binds a LabelledCountRecord to a list row by putting its label into the row's text view. setItem
 * stores the record in the inherited item field, sets a dirty bit and requests a rebind.
 * executeBindings then copies the label across, and invalidateAll forces that copy on the first
 * pass.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.api.database.LabelledCountRecord;

public class RecentItemBinding2 extends ListItemBinding2 {


    /**
     * Bits: 0x1 item changed and 0x2 full refresh from invalidateAll. The value starts fully set
     * until the constructor's invalidateAll leaves only 0x2.
     */
    private long mDirtyFlags = -1L;


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The icon image and R.id.view are found by ID into slots 2 and 3 of the 4-slot array. Slots 0
     * and 1 are the tagged root and label.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.img_recent_icon, 2);
        RecentItemBinding2.sViewsWithIds.put(R.id.view, 3);
    }

    public RecentItemBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        4,
                        RecentItemBinding2.sIncludes,
                        RecentItemBinding2.sViewsWithIds
                )
        );
    }

    private RecentItemBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] array) {
        super(
                bindingComponent,
                root,
                0,
                (ConstraintLayout) array[0],
                (ImageView) array[2],
                (TextView) array[1],
                (View) array[3]
        );
        // Clears the binding tags on the two tagged views once their references are stored.
        this.root.setTag(null);
        this.label.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String label = null;
        final LabelledCountRecord mItem = this.item;
        // 0x3 means item or full refresh. A null item leaves label null, so the text view is set
        // to null text rather than the update being skipped.
        final long n = mDirtyFlags & 0x3L;
        if (n != 0L && mItem != null) {
            label = mItem.getLabel();
        }
        if (n != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setItem((LabelledCountRecord) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setItem(final LabelledCountRecord mItem) {
        this.item = mItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
}
