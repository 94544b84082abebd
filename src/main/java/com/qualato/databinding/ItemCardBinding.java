package com.qualato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.qualato.api.responcemodel.notification.NotificationResponse;

/**
 * Abstract holder for a notification card. A subclass implements setItem.
 */
public abstract class ItemCardBinding extends ViewDataBinding {

    public final CardView cardView;

    public final ImageView imageView;

    public final TextView titleText;

    protected NotificationResponse item;

    /**
     * titleText is filled from the titleTextItem argument.
     */
    protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , ImageView imageView
        , TextView titleTextItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleText = titleTextItem;
    }

    public abstract void setItem(NotificationResponse Item);

}
