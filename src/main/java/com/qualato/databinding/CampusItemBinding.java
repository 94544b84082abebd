/*
 * Holds typed references to the card, the icon and arrow images, and the name and code text views
 * of one campus list item, along with the campus record it shows. The constructor stores each view
 * a subclass passes in a public final field. setCampus is implemented by that subclass.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.qualato.api.responcemodel.campusselection.CampusListModel;

public abstract class CampusItemBinding extends ViewDataBinding {

    public final CardView mCard;
    public final ImageView mIconImage;
    public final ImageView mArrowImage;
    public final TextView mNameText;
    public final TextView mCodeText;
    protected CampusListModel mCampus;

    protected CampusItemBinding(Object _bindingComponent, View root
            , int localFieldCount, CardView cardView, ImageView imageView2
            , ImageView imageView3, TextView campusNameText, TextView campusCodeText) {
        super(_bindingComponent, root, localFieldCount);
        this.mCard = cardView;
        this.mIconImage = imageView2;
        this.mArrowImage = imageView3;
        this.mNameText = campusNameText;
        this.mCodeText = campusCodeText;
    }

    public abstract void setCampus(CampusListModel Campus);
}
