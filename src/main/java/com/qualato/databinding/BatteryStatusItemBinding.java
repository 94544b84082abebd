/*
 * Holds typed references to the card, icon and six text views of one battery-status list item,
 * plus the record that item shows. The constructor takes the views from a subclass and puts each
 * one in a public final field, so callers can reach them without looking them up. Setting the
 * record is left to the subclass through setStatus.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.qualato.api.responcemodel.mobistatus.MobiBatteryStatusByAttendantList;

public abstract class BatteryStatusItemBinding extends ViewDataBinding {

    public final CardView mCard;
    public final ImageView mIconImage;
    public final TextView mTitleText;
    public final TextView mValueText;
    public final TextView mUnitText;
    public final TextView mLabelText;
    public final TextView mDateText;
    public final TextView mTimeText;
    /**
     * This is protected, so only a subclass that implements setStatus writes it. Nothing in this
     * class reads it.
     */
    protected MobiBatteryStatusByAttendantList mStatus;

    protected BatteryStatusItemBinding(Object _bindingComponent, View root
            , int localFieldCount, CardView cardView, ImageView imageView2
            , TextView textView3, TextView textView5, TextView textView6
            , TextView textView9, TextView textView10, TextView textView11) {
        super(_bindingComponent, root, localFieldCount);
        this.mCard = cardView;
        this.mIconImage = imageView2;
        this.mTitleText = textView3;
        this.mValueText = textView5;
        this.mUnitText = textView6;
        this.mLabelText = textView9;
        this.mDateText = textView10;
        this.mTimeText = textView11;
    }

    public abstract void setStatus(MobiBatteryStatusByAttendantList Status);
}
