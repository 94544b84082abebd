package com.qualato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.qualato.api.responcemodel.mobilist.MobiListResponseModel;

public abstract class MobiListItemBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView labelText;
    public final ConstraintLayout rootLayout;
    protected MobiListResponseModel model;

    protected MobiListItemBinding(Object obj, View view, int i,
                                  ConstraintLayout rootLayout,
                                  ImageView imageView,
                                  ImageView iconView,
                                  TextView labelText) {
        super(obj, view, i);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.labelText = labelText;
    }

    public abstract void setModel(MobiListResponseModel model);
}
