/*
 * Abstract data-binding holder for an EVSE selection row handled by
 * AttendantEvseSelectionFragment. It keeps two check images, the content area, an icon, a loading
 * spinner and title and subtitle text, plus the fragment and the selected and enabled flags as
 * protected state. EvseSelectBinding fills that state through the abstract setters and turns it
 * into drawables, visibility and click handlers.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.qualato.ui.fragments.AttendantEvseSelectionFragment;

public abstract class BaseEvseBinding extends ViewDataBinding {


    public final ImageView imageCheckOne;

    public final LinearLayout layoutContent;

    public final ImageView imageCheckTwo;

    public final ImageView imageIcon;

    public final ProgressBar progressLoading;

    public final TextView textTitle;

    public final TextView textSubtitle;


    protected AttendantEvseSelectionFragment mFragment;

    protected boolean mSelected;

    /**
     * EvseSelectBinding reads this flag to choose the spinner's visibility and whether the content
     * area is enabled.
     */
    protected boolean mEnabled;

    protected BaseEvseBinding(final Object o, final View view, final int n, final ImageView imageCheckOne, final CardView cardView, final LinearLayout layoutContent, final Guideline guideline, final ImageView imageView, final ImageView imageCheckTwo, final ImageView imageIcon, final ProgressBar progressLoading, final TextView textTitle, final TextView textSubtitle, final TextView textView, final TextView textView2) {
        super(o, view, n);
        this.imageCheckOne = imageCheckOne;
        this.layoutContent = layoutContent;
        this.imageCheckTwo = imageCheckTwo;
        this.imageIcon = imageIcon;
        this.progressLoading = progressLoading;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }

    /**
     * Reads the cached flag rather than the views, so it reflects the last setSelected call even
     * before the pending rebind has run.
     */
    public boolean isSelected() {
        return this.mSelected;
    }

    public abstract void setEnabled(final boolean enabled);

    public abstract void setFragment(final AttendantEvseSelectionFragment fragment);

    public abstract void setSelected(final boolean selected);
}
