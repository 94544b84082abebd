/*
 * Abstract data-binding holder for a charging screen tied to DriverCheckInFragment. The
 * constructor receives the screen's views from a subclass and keeps public references to the back
 * and icon images, the title, the content area, a details group, the EVSE image, a progress bar, a
 * seek bar, and text for two EVSEs, price and kWh. The fragment and a selected flag are protected
 * state, and subclasses implement setFragment and setSelected to fill them.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.qualato.ui.fragments.DriverCheckInFragment;

public abstract class BaseChargingBinding extends ViewDataBinding {


    public final ImageView imageBack;

    public final ImageView imageIcon;

    public final TextView textTitle;

    public final LinearLayout layoutContent;

    public final Group groupDetails;

    public final ImageView imageEvse;

    public final ProgressBar progressCharging;

    public final SeekBar seekBarCharge;

    public final TextView textEvseOne;

    public final TextView textEvseTwo;

    public final TextView textPrice;

    public final TextView textKwh;


    /**
     * Holds the fragment handed to setFragment. It stays null until a subclass sets it.
     */
    protected DriverCheckInFragment mFragment;

    protected boolean mSelected;

    /**
     * The values o, view and n go straight to ViewDataBinding as the binding component, the root
     * view and the count of observed fields. Each view argument that has a matching public field
     * is then stored for callers.
     */
    protected BaseChargingBinding(final Object o, final View view, final int n, final ImageView imageBack, final ImageView imageIcon, final TextView textTitle, final CardView cardView, final ConstraintLayout constraintLayout, final LinearLayout layoutContent, final Group groupDetails, final ImageView imageView, final ImageView imageView2, final ImageView imageEvse, final ProgressBar progressCharging, final SeekBar seekBarCharge, final TextView textEvseOne, final TextView textEvseTwo, final TextView textView, final TextView textView2, final TextView textPrice, final TextView textKwh, final TextView textView3, final TextView textView4, final View view2, final View view3) {
        super(o, view, n);
        this.imageBack = imageBack;
        this.imageIcon = imageIcon;
        this.textTitle = textTitle;
        this.layoutContent = layoutContent;
        this.groupDetails = groupDetails;
        this.imageEvse = imageEvse;
        this.progressCharging = progressCharging;
        this.seekBarCharge = seekBarCharge;
        this.textEvseOne = textEvseOne;
        this.textEvseTwo = textEvseTwo;
        this.textPrice = textPrice;
        this.textKwh = textKwh;
    }

    public abstract void setFragment(final DriverCheckInFragment fragment);

    public abstract void setSelected(final boolean selected);
}
