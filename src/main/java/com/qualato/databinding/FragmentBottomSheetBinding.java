/*
 * Abstract base for a bottom-sheet binding that exposes twelve text views and a
 * PlaceholderFragment reference, which subclasses read when a view is clicked. The card and the
 * two constraint layouts passed to the constructor are not kept; only the text views become
 * fields.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.qualato.ui.fragments.PlaceholderFragment;

public abstract class FragmentBottomSheetBinding extends ViewDataBinding {
    public final TextView addressText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView distanceText;
    public final TextView emailText;
    public final TextView noteText;
    public final TextView phoneText;
    public final TextView priceText;
    protected PlaceholderFragment fragment;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView titleText;

    /**
     * The twelve text views arrive in the order title, subtitle, amount, date, status, address,
     * phone, email, price, distance, time, note, and each is stored in that order.
     */
    protected FragmentBottomSheetBinding(Object obj, View view, int i, CardView cardView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12) {
        super(obj, view, i);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.amountText = textView3;
        this.dateText = textView4;
        this.statusText = textView5;
        this.addressText = textView6;
        this.phoneText = textView7;
        this.emailText = textView8;
        this.priceText = textView9;
        this.distanceText = textView10;
        this.timeText = textView11;
        this.noteText = textView12;
    }
}
