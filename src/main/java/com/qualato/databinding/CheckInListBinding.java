package com.qualato.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.qualato.api.responcemodel.checkinlist.CheckInListCommon;
import com.qualato.ui.fragments.AttendantCheckInFragment;

public abstract class CheckInListBinding extends ViewDataBinding {
    public final ImageView icon;
    public final Button actionButton;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout detailsLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ImageView arrowIcon;
    public final AbstractKwhBinding kwhLayout;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final CardView cardView;
    public final TextView dateText;
    public final TextView durationText;
    public final TextView amountText;
    public final TextView statusText;
    public final TextView valueText;

    protected CheckInListCommon item;
    protected AttendantCheckInFragment fragment;
    protected boolean enabled;

    protected CheckInListBinding(final Object _bindingComponent, final View _root,
                                 final int _localFieldCount,
                                 final ImageView icon, final Button actionButton,
                                 final CardView cardView,
                                 final ConstraintLayout rootLayout,
                                 final ConstraintLayout detailsLayout,
                                 final ConstraintLayout contentLayout,
                                 final ConstraintLayout footerLayout,
                                 final Guideline detailsBarDivider, final ImageView txtArrowDivider,
                                 final ImageView arrowIcon,
                                 final ImageView durationIcon,
                                 final ImageView balanceIcon,
                                 final ImageView bottomArrow,
                                 final AbstractKwhBinding kwhLayout,
                                 final LinearLayout leftLayout, final LinearLayout rightLayout, final TextView titleText,
                                 final TextView subtitleText, final TextView timeText, final CardView cardView2,
                                 final TextView dateText, final TextView durationText,
                                 final TextView txtBalanceInfo,
                                 final TextView amountTakenLabel,
                                 final TextView durationLabel, final TextView timeLabel, final TextView amountLabel,
                                 final TextView amountTakenText, final TextView amountText, final TextView statusText,
                                 final TextView valueText, final TextView txtAmountTaken, final TextView trailingText,
                                 final View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.detailsLayout = detailsLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.arrowIcon = arrowIcon;
        this.kwhLayout = kwhLayout;
        setContainedBinding(this.kwhLayout);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.cardView = cardView2;
        this.dateText = dateText;
        this.durationText = durationText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.valueText = valueText;
    }

    public abstract void setItem(
            final CheckInListCommon item);

    public abstract void setFragment(
            final AttendantCheckInFragment fragment);

    public abstract void setEnabled(final boolean enabled);

    public boolean isEnabled() {
        return this.enabled;
    }

}
