/*
 * Abstract holder for a campus list row: it exposes the icon, root layout and name text as public
 * final fields and keeps the bound CampusListModel in a protected field that a subclass fills
 * through setCampus.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.qualato.api.responcemodel.campusselection.CampusListModel;

public abstract class CampusItemBinding5 extends ViewDataBinding {

    public final ImageView icon;
    public final ConstraintLayout rootLayout;
    public final TextView nameText;

    protected CampusListModel campus;

    /**
     * The three views are stored exactly as passed; the superclass receives the component, root
     * and local field count.
     */
    protected CampusItemBinding5(Object bindingComponent, View root, int localFieldCount, ImageView imageIcon, ConstraintLayout constraint, TextView textName) {
        super(bindingComponent, root, localFieldCount);
        this.icon = imageIcon;
        this.rootLayout = constraint;
        this.nameText = textName;
    }

    public abstract void setCampus(CampusListModel campus);
}
