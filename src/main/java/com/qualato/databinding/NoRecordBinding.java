/*
 * Abstract binding for an empty-state layout with an icon, a container, and title and subtitle
 * texts. It has no binding variables: the constructor only hands the counts to ViewDataBinding and
 * stores the views. RecordListBinding includes this layout and toggles its root view's visibility.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NoRecordBinding extends ViewDataBinding {
    /**
     * Views
     */
    public final ImageView iconImage;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView subtitleText;

    protected NoRecordBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ImageView, LinearLayout LinearLayout, TextView titleTextView, TextView subtitleTextView) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = ImageView;
        this.container = LinearLayout;
        this.titleText = titleTextView;
        this.subtitleText = subtitleTextView;
    }
}
