/*
 * Binds a ServiceMessage to a card whose only changing content is one label. setRecord stores the
 * record, marks it dirty and asks for a rebind. The library then calls executeBindings, which
 * copies the record's message into labelText. Two dirty bits decide whether the label is
 * rewritten: 0x1 for a new record and 0x2 for a full invalidation.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualato.BR;
import com.qualato.api.responcemodel.ServiceMessage;

public class CardTextBindingImpl extends RecordCardBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 straight
     * away.
     */
    private long mDirtyFlags = -1L;

    public CardTextBindingImpl(DataBindingComponent mBindingComponent, View mRoot) {
        // mapBindings fills a two-slot array, with the card in slot 0 and the label in slot 1; no
        // ids or includes are needed.
        this(mBindingComponent, mRoot, ViewDataBinding.mapBindings(mBindingComponent, mRoot, 2, sIncludes, sViewsWithIds));
    }

    private CardTextBindingImpl(DataBindingComponent mBindingComponent, View mRoot, Object[] bindings) {
        super(mBindingComponent, mRoot, 0
                , (CardView) bindings[0]
                , (TextView) bindings[1]
        );
        this.cardView.setTag(null);
        this.labelText.setTag(null);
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
        // Any other id returns false. A value that is not a ServiceMessage throws
        // ClassCastException.
        if (BR.record == variableId) {
            setRecord((ServiceMessage) variable);
            return true;
        }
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordMessage = null;
        ServiceMessage record = mRecord;


        // The mask 0x3 matches either bit, so both a new record and invalidateAll refresh the
        // label, and a null record leaves the label text null. Example: after construction the
        // flags are 0x2 and 0x2 & 0x3 = 2, so the label is written once before any record is set.
        if ((dirtyFlags & 0x3L) != 0) {


            if (record != null) {
                // read record.getMessage()
                recordMessage = record.getMessage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, recordMessage);
        }
    }

    @Override
    public void setRecord(ServiceMessage Record) {
        this.mRecord = Record;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }
}
