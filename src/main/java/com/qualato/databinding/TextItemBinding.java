/*
 * Concrete binding for a drawer row that writes a DrawerItem's title and start icon into the title
 * TextView. setItemData marks bit 1 and requests a rebind. executeBindings then reads the item
 * once per pass and updates the text and the drawable together.
 */
package com.qualato.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualato.BR;
import com.qualato.request.DrawerItem;

public class TextItemBinding extends BaseTextItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table: both views are found through their binding tags, which the constructor
     * clears.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;


    public TextItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }


    private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0 the item is not observed, so changes inside a DrawerItem
        // show only after setItemData or invalidateAll runs again.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.layoutItem.setTag(null);
        this.txtItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String javaLangStringItemTitle = null;
        DrawerItem itemData = this.mItemData;
        Drawable itemDataIcon = null;
        // Mask 0x3 covers a new item or a full rebind. A null item leaves the title and icon null,
        // which clears both the text and the start drawable.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (itemData != null) {
                javaLangStringItemTitle = itemData.getTitle();
                itemDataIcon = itemData.getIcon();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.txtItemTitle, itemDataIcon);
            TextViewBindingAdapter.setText(this.txtItemTitle, javaLangStringItemTitle);
        }
    }

    @Override
    public void setItemData(DrawerItem ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false so the caller can try another binding, and a value of another
        // type throws ClassCastException.
        if (BR.itemData == variableId) {
            setItemData((DrawerItem) variable);
            return true;
        }
        return false;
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
            // 0x2 marks a full rebind, which the 0x3 mask also covers, so the first pass fills the
            // row.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
