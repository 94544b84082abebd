/*
 * Abstract binding for a card that shows a ServiceMessage. The constructor stores the card and its
 * label text view, and mRecord keeps the bound record for the subclass that implements setRecord.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.qualato.api.responcemodel.ServiceMessage;

public abstract class RecordCardBindingBase extends ViewDataBinding {
    /**
     * Views
     */
    public final CardView cardView;
    public final TextView labelText;
    /**
     * Binding variables
     */
    protected ServiceMessage mRecord;

    protected RecordCardBindingBase(Object bindingComponent, View root, int localFieldCount
            , CardView CardView, TextView TextView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = CardView;
        this.labelText = TextView;
    }
    public abstract void setRecord(ServiceMessage Record);
}
