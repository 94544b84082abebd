/*
 * Holds typed references to a settings row's icon, container, arrow and toggle images, loading
 * bar, and title and subtitle texts. It also holds the checked and enabled flags and an
 * AttendantEvseFragment, which subclasses set through the abstract setters. The card, the
 * guideline, imageView6, textView5 and textView6 are accepted by the constructor but not stored.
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

import com.qualato.ui.fragments.AttendantEvseFragment;

public abstract class SettingsItemBinding extends ViewDataBinding {

    public final ImageView mIconImage;
    public final LinearLayout mContainer;
    public final ImageView mArrowImage;
    public final ImageView mToggleImage;
    public final ProgressBar mLoadingBar;
    public final TextView mTitleText;
    public final TextView mSubtitleText;
    protected boolean mIsChecked;
    protected boolean mIsEnabled;
    protected AttendantEvseFragment mFragment;

    protected SettingsItemBinding(Object _bindingComponent, View root
            , int localFieldCount, ImageView iconImage, CardView card
            , LinearLayout container, Guideline guideline2
            , ImageView imageView6, ImageView arrowImage, ImageView toggleImage
            , ProgressBar progressBar, TextView titleText, TextView subtitleText
            , TextView textView5, TextView textView6) {
        super(_bindingComponent, root, localFieldCount);
        this.mIconImage = iconImage;
        this.mContainer = container;
        this.mArrowImage = arrowImage;
        this.mToggleImage = toggleImage;
        this.mLoadingBar = progressBar;
        this.mTitleText = titleText;
        this.mSubtitleText = subtitleText;
    }

    public abstract void setIsEnabled(boolean IsEnabled);

    /**
     * This is the only getter here. It returns the protected field as last written, which is false
     * until something writes it, since boolean fields start false.
     */
    public boolean getIsEnabled() {
        return mIsEnabled;
    }

    public abstract void setIsChecked(boolean IsChecked);

    public abstract void setFragment(AttendantEvseFragment Fragment);
}
