/*
 * Holds a menu card's views as public final fields and declares setFragment, through which a
 * subclass binds a MenuFragment.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.qualato.ui.fragments.MenuFragment;

public abstract class SummaryCardBinding extends ViewDataBinding {

    public final CardView cardMenu;
    public final TextView txtFeeReport;
    public final TextView txtMobi;
    public final TextView txtPassword;
    public final TextView txtPaymentHistory;
    public final TextView txtPaymentMehods;
    public final TextView txtProfile;
    public final TextView txtSignout;
    /**
     * Fragment read by the subclass's bindings; protected so setFragment implementations can
     * assign it.
     */
    protected MenuFragment mFragment;

    protected SummaryCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , TextView titleText
            , TextView subtitleText
            , TextView valueText
            , TextView descriptionText
            , TextView timeText
            , TextView amountText
            , TextView labelText
            , TextView statusText
            , TextView actionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments map by position, not by name: txtFeeReport takes titleText, txtPaymentHistory
        // takes timeText and txtSignout takes actionText.
        this.cardMenu = cardView;
        this.txtFeeReport = titleText;
        this.txtMobi = subtitleText;
        this.txtPassword = valueText;
        this.txtPaymentHistory = timeText;
        this.txtPaymentMehods = amountText;
        this.txtProfile = statusText;
        this.txtSignout = actionText;
    }
    public abstract void setFragment(MenuFragment card);
}
