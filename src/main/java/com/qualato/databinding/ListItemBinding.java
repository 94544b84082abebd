package com.qualato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.qualato.api.database.LabelledCount;

public abstract class ListItemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView label;
    protected LabelledCount databaseItem;

    protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , ImageView checkView
            , TextView label
            , View view
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.label = label;
    }
    public abstract void setItem(LabelledCount databaseItem);
}
