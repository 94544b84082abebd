/*
 * Holds the image and title views of an image-and-text item, with no bound model variable.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView titleText;

    protected ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , ImageView arrowView
            , TextView titleText
        ) {
        // titleText takes the third argument, so callers must keep this argument order.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
    }
}
