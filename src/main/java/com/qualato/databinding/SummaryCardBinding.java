package com.qualato.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.qualato.ui.fragments.MenuFragment;

public abstract class SummaryCardBinding extends ViewDataBinding {

    public final CardView cardView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView timeText;
    public final TextView amountText;
    public final TextView statusText;
    public final TextView actionText;
    protected MenuFragment card;

    protected SummaryCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , TextView titleText
            , TextView subtitleText
            , TextView valueText
            , TextView descriptionText
            , TextView timeText
            , TextView amountText
            , TextView labelText
            , TextView statusText
            , TextView actionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.timeText = timeText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.actionText = actionText;
    }
    public abstract void setFragment(MenuFragment card);
}
