/*
 * Abstract binding for a row with a title and a value text view, holding a ChatMessage that a
 * subclass's setSummary supplies.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qualato.api.responcemodel.chat.ChatMessage;

public abstract class ItemTextBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView valueText;
    protected ChatMessage mSummary;

    protected ItemTextBinding(Object obj, View view, int i, TextView titleText, TextView valueText) {
        super(obj, view, i);
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public abstract void setSummary(ChatMessage summary);
}
