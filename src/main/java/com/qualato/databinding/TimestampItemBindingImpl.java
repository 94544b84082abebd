/*
 * Binds a ChatMessage to two text views: one shows the message's insert date reformatted as a time
 * of day, the other the message text. setSummary stores the message and sets bit 0x1.
 * executeBindings reads both values again whenever that bit or the full-invalidate bit 0x2 is set.
 * Nothing is observed, so changes made inside a ChatMessage appear only after setSummary is called
 * again.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualato.BR;

public class TimestampItemBindingImpl extends ItemTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no views need ids beyond their binding tags; mapBindings fills the three slots
     * from tags alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;

    public TimestampItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TimestampItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root LinearLayout, kept here only so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, included in the 0x3 mask that executeBindings
                // tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // summary is the only variable here; a value of the wrong type fails the cast, and any
        // other id returns false.
        if (BR.summary == variableId) {
            setSummary((com.qualato.api.responcemodel.chat.ChatMessage) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (local field count 0), so this never reports a
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setSummary(com.qualato.api.responcemodel.chat.ChatMessage Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.summary);
        super.requestRebind();
    }
        @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String summaryInsertDate = null;
        java.lang.String summaryMessage = null;
        java.lang.String androidDatabindingCollectionDynamicUtilConvertDateWithErrorLogSummaryInsertDateMMDdYyyyHhMmSsHhMmA = null;
        com.qualato.api.responcemodel.chat.ChatMessage summary = mSummary;

        // 0x3 means summary or full invalidate. With a null summary both values stay null, and the
        // null date is still passed to the converter.
        if ((dirtyFlags & 0x3L) != 0) {

                if (summary != null) {
                    // read summary.message
                    summaryMessage = summary.getMessage();
                    // read summary.insertDate
                    summaryInsertDate = summary.getInsertDate();
                }

                // read DateUtils.convertDateWithErrorLog(summary.insertDate, "MM-dd-yyyy HH:mm:ss", "hh:mm a")
                androidDatabindingCollectionDynamicUtilConvertDateWithErrorLogSummaryInsertDateMMDdYyyyHhMmSsHhMmA = com.qualato.util.DateUtils.convertDateWithErrorLog(summaryInsertDate, "MM-dd-yyyy HH:mm:ss", "hh:mm a");
        }
        // The title gets the insert date converted from the pattern MM-dd-yyyy HH:mm:ss to hh:mm
        // a, a 12-hour time with an AM/PM marker in SimpleDateFormat terms, so 15:05 in the first
        // reads 03:05 PM in the second; the value view gets the raw message.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidDatabindingCollectionDynamicUtilConvertDateWithErrorLogSummaryInsertDateMMDdYyyyHhMmSsHhMmA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, summaryMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summary
        flag 1 (0x2L): null
    flag mapping end*/
}
