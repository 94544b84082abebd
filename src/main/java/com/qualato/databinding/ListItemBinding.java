/*
 * Holds the root layout and label of a list row and declares setItem, through which a subclass
 * binds a LabelledCount.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.qualato.api.database.LabelledCount;

public abstract class ListItemBinding extends ViewDataBinding {

    public final ConstraintLayout itemLayout;
    public final TextView txtRecentItem;
    /**
     * Model read by the subclass's bindings; protected so setItem implementations can assign it.
     */
    protected LabelledCount mItem;

    protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , ImageView checkView
            , TextView label
            , View view
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // itemLayout takes rootLayout and txtRecentItem takes label, matched by position in the
        // argument list.
        this.itemLayout = rootLayout;
        this.txtRecentItem = label;
    }
    public abstract void setItem(LabelledCount databaseItem);
}
