/*
 * Abstract holder for the views of one campus list row, plus the CampusListModel that a concrete
 * subclass writes into them through setCampus. The constructor passes the binding component, root
 * view and local field count to ViewDataBinding, then keeps chosen view arguments in public final
 * fields so callers can reach each view directly.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.qualato.api.responcemodel.campusselection.CampusListModel;

public abstract class CampusItemBinding3 extends ViewDataBinding {

    public final TextView titleText;

    public final CardView cardView;

    public final ProgressBar progressBar;

    public final TextView descriptionText;

    public final TextView subtitleText;

    public final TextView valueText;

    public final TextView actionText;

    /**
     * Row model currently bound; protected so the subclass setter can store it before updating the
     * views.
     */
    protected CampusListModel campus;

    protected CampusItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , CardView cardView
        , Guideline labelText
        , ImageView progressBar
        , ProgressBar descriptionText
        , TextView subtitleText
        , TextView valueText
        , TextView unitText
        , TextView dayText
        , TextView evtypeText
        , TextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.cardView = cardView;
        this.progressBar = descriptionText;
        this.descriptionText = subtitleText;
        this.subtitleText = valueText;
        this.valueText = unitText;
        this.actionText = actionText;
    }

    /**
     * Abstract, so the mapping from model values to view text lives entirely in the subclass.
     */
    public abstract void setCampus(CampusListModel Campus);

}
