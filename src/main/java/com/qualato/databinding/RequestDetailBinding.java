/*
 * Abstract binding for a request detail layout. It holds a CustomerServiceHeader variable,
 * assigned by a subclass through setDetail, and references to nine of the layout's views.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.qualato.api.responcemodel.request.CustomerServiceHeader;

public abstract class RequestDetailBinding extends ViewDataBinding {

    protected CustomerServiceHeader detail;

    public final ImageView imageView;
    public final CardView cardView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView amountText;
    public final TextView statusText;
    public final TextView noteText;
    public final TextView footerText;

    /**
     * Field names differ from the argument names: subtitleText takes txtTopHeaderDate, dateText
     * takes rechargeText, amountText takes txtTopHeaderStatusLabel, and statusText takes
     * txtTopHeaderStatusDateTime. guidTopStart, labelText, txtRequestPrice, txtTopHeaderStatus,
     * txtdiscription and txtTopHeaderStatusID are accepted but not kept.
     */
    protected RequestDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView profileImage, CardView cardView, Guideline guidTopStart, TextView titleText, TextView txtTopHeaderDate, TextView rechargeText, TextView txtTopHeaderStatusLabel, TextView labelText, TextView txtRequestPrice, TextView txtTopHeaderStatus, TextView txtdiscription, TextView txtTopHeaderStatusID, TextView txtTopHeaderStatusDateTime, TextView noteText, TextView txtTopFooterSuccess) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = profileImage;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = txtTopHeaderDate;
        this.dateText = rechargeText;
        this.amountText = txtTopHeaderStatusLabel;
        this.statusText = txtTopHeaderStatusDateTime;
        this.noteText = noteText;
        this.footerText = txtTopFooterSuccess;
    }

    public abstract void setDetail(CustomerServiceHeader detail);

}
