/*
 * Declares the abstract base for a layout binding. It keeps references to the layout's views as
 * public final fields and leaves the check-in fragment and a loading flag to concrete subclasses
 * through two abstract setters.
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

import com.qualato.ui.fragments.AttendantCheckInForDriverFragment;

public abstract class ProfileBinding2 extends ViewDataBinding {
    public final ImageView backImage;
    public final ImageView avatarImage;
    public final TextView sendLabel;
    public final LinearLayout contentLayout;
    public final Group detailsGroup;
    public final ProgressBar progressBar;
    public final SeekBar seekBar;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView footerText;

    /**
     * These give subclasses a place to keep the values passed to setViewModel and setLoading.
     */
    protected AttendantCheckInForDriverFragment viewModel;
    protected boolean loading;

    /**
     * Receives the views in the order in which a subclass casts them from its mapped binding
     * array, so that order must match this parameter list.
     */
    protected ProfileBinding2(Object bindingComponent,
                              View root,
                              int localFieldCount,
                              ImageView backImage,
                              ImageView avatarImage,
                              TextView sendLabel,
                              CardView cardSelfCareBanner,
                              ConstraintLayout detailsCard,
                              LinearLayout contentLayout,
                              Group detailsGroup,
                              ImageView iconImage,
                              ImageView arrowImage, ProgressBar progressBar,
                              SeekBar seekBar,
                              TextView titleText,
                              TextView dateText,
                              TextView labelText,
                              TextView valueText,
                              TextView statusText,
                              TextView footerText,
                              TextView hintText,
                              TextView noteText,
                              View divider,
                              View spacer)
    {
        // localFieldCount sizes ViewDataBinding's table of observed slots.
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.avatarImage = avatarImage;
        this.sendLabel = sendLabel;
        this.contentLayout = contentLayout;
        this.detailsGroup = detailsGroup;
        this.progressBar = progressBar;
        this.seekBar = seekBar;
        this.titleText = titleText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.footerText = footerText;
    }

    /**
     * Concrete bindings decide how these values reach the views and when a rebind is requested.
     */
    public abstract void setViewModel(AttendantCheckInForDriverFragment viewModel);
    public abstract void setLoading(boolean isLoading);

}
