/*
 * Abstract binding for a check-in list entry, holding references to the buttons, layouts and text
 * views that a concrete binding fills, plus an included kWh layout binding. Three inputs drive it:
 * the CheckInListCommon item, the AttendantCheckInFragment that handles its actions, and an
 * enabled flag. The setters for all three are left to subclasses, with protected fields available
 * to hold the values, and isEnabled reads the flag back.
 */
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
    public final ImageView backButton;
    public final Button enableCheckInButton;
    public final ConstraintLayout cardStatus;
    public final ConstraintLayout constraintStatus;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout constraintEnabled;
    public final ImageView openDetailLayout;
    /**
     * Included layout binding, registered as a contained binding in the constructor.
     */
    public final AbstractKwhBinding kwhDeliveredBinding;
    public final LinearLayout lastChatLayout;
    public final LinearLayout showCheckInLayout;
    public final TextView txtEvType;
    public final TextView txtLicensePlate;
    public final TextView txtDateTime;
    public final CardView cardView;
    public final TextView dateText;
    public final TextView txtEvse;
    public final TextView txtChargeDelivered;
    public final TextView txtColor;
    public final TextView txtKwhRequested;

    protected CheckInListCommon item;
    protected AttendantCheckInFragment mFragment;
    protected boolean enabled;

    /**
     * Only some views are kept, by position and often under another name: icon becomes backButton,
     * actionButton enableCheckInButton, rootLayout cardStatus, detailsLayout constraintStatus,
     * footerLayout constraintEnabled, arrowIcon openDetailLayout, leftLayout lastChatLayout,
     * rightLayout showCheckInLayout, titleText txtEvType, subtitleText txtLicensePlate, timeText
     * txtDateTime, durationText txtEvse, amountText txtChargeDelivered, statusText txtColor and
     * valueText txtKwhRequested. The first cardView parameter is not stored; the cardView field
     * takes cardView2.
     */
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
        this.backButton = icon;
        this.enableCheckInButton = actionButton;
        this.cardStatus = rootLayout;
        this.constraintStatus = detailsLayout;
        this.contentLayout = contentLayout;
        this.constraintEnabled = footerLayout;
        this.openDetailLayout = arrowIcon;
        this.kwhDeliveredBinding = kwhLayout;
        // Links the included binding to this one, so a rebind it requests is scheduled through
        // this binding.
        setContainedBinding(this.kwhDeliveredBinding);
        this.lastChatLayout = leftLayout;
        this.showCheckInLayout = rightLayout;
        this.txtEvType = titleText;
        this.txtLicensePlate = subtitleText;
        this.txtDateTime = timeText;
        this.cardView = cardView2;
        this.dateText = dateText;
        this.txtEvse = durationText;
        this.txtChargeDelivered = amountText;
        this.txtColor = statusText;
        this.txtKwhRequested = valueText;
    }

    public abstract void setItem(
            final CheckInListCommon item);

    public abstract void setFragment(
            final AttendantCheckInFragment fragment);

    public abstract void setEnabled(final boolean enabled);

    /**
     * Returns the stored flag; this class never assigns it, so it stays false until a subclass
     * does.
     */
    public boolean isEnabled() {
        return this.enabled;
    }

}
