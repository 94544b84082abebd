/*
 * Binds a fixed no-record-found layout: an image and two text views in a LinearLayout container,
 * with no variables and nothing observed. It keeps only the dirty-flag bookkeeping the library
 * needs. It reports a pending rebind after creation or invalidateAll and clears it on the next
 * executeBindings.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualato.R;

public class NoRecordFoundBindingImpl extends NoRecordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The image and both texts have ids but no expressions. These entries put them in slots 1
        // to 3 so the base-class fields are filled.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_no_record_found, 1);
        sViewsWithIds.put(R.id.txt_no_record_dialog_title, 2);
        sViewsWithIds.put(R.id.txt_no_record_dialog_msg, 3);
    }

    private long mDirtyFlags = -1L;

    public NoRecordFoundBindingImpl(DataBindingComponent mBindingComponent, View mRoot) {
        this(mBindingComponent, mRoot, ViewDataBinding.mapBindings(mBindingComponent, mRoot, 4, sIncludes, sViewsWithIds));
    }

    private NoRecordFoundBindingImpl(DataBindingComponent mBindingComponent, View mRoot, Object[] bindings) {
        super(mBindingComponent, mRoot, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.container.setTag(null);

        setRootTag(mRoot);
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write. Clearing the flags is what makes hasPendingBindings return
        // false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
