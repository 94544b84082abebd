/*
 * Abstract data-binding holder for an attendant card. It keeps references to the card, the name,
 * phone and status text views and the avatar image, and leaves the job of pushing an AttendantList
 * into those views to a subclass's setAttendant.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.qualato.api.responcemodel.AttendantList;

public abstract class BaseAttendantBinding extends ViewDataBinding {


    public final CardView cardRoot;

    public final TextView textName;

    public final TextView textPhone;

    public final TextView textStatus;

    public final ImageView imageAvatar;


    /**
     * Protected slot for the bound attendant. This class only declares it, so setting it is left
     * to setAttendant in a subclass.
     */
    protected AttendantList mAttendant;

    protected BaseAttendantBinding(final Object o, final View view, final int n, final CardView cardRoot, final TextView textName, final TextView textPhone, final TextView textStatus, final ImageView imageAvatar) {
        super(o, view, n);
        this.cardRoot = cardRoot;
        this.textName = textName;
        this.textPhone = textPhone;
        this.textStatus = textStatus;
        this.imageAvatar = imageAvatar;
    }

    public abstract void setAttendant(final AttendantList attendant);
}
