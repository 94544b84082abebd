/*
 * Abstract binding for a list row with a root layout, an arrow image and a label, holding a
 * MobiListResponseModel that a subclass's setModel supplies.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.qualato.api.responcemodel.mobilist.MobiListResponseModel;

public abstract class MobiListItemBinding extends ViewDataBinding {
    public final ImageView imgArrow;
    public final TextView textView9;
    public final ConstraintLayout rootLayout;
    protected MobiListResponseModel mModel;

    /**
     * The first ImageView argument is not kept. The second becomes imgArrow, and the label becomes
     * textView9.
     */
    protected MobiListItemBinding(Object obj, View view, int i,
                                  ConstraintLayout rootLayout,
                                  ImageView imageView,
                                  ImageView iconView,
                                  TextView labelText) {
        super(obj, view, i);
        this.rootLayout = rootLayout;
        this.imgArrow = iconView;
        this.textView9 = labelText;
    }

    public abstract void setModel(MobiListResponseModel model);
}
