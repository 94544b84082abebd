/*
 * Abstract data-binding base for a list row that shows a LabelledCountRecord. It keeps the root
 * ConstraintLayout and the label view and declares setItem for a subclass to store and bind the
 * record. The constructor forwards the component, root and field count to ViewDataBinding.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.qualato.api.database.LabelledCountRecord;

public abstract class ListItemBinding2 extends ViewDataBinding {
    public final ConstraintLayout root;

    public final TextView label;

    protected LabelledCountRecord item;

    protected ListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                              ConstraintLayout root,
                              ImageView icon,
                              TextView label,
                              View splitter) {
        super(_bindingComponent, _root, _localFieldCount);

        this.root = root;
        this.label = label;
    }

    public abstract void setItem(LabelledCountRecord item);
}
