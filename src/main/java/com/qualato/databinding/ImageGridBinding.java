package com.qualato.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.qualato.ui.fragments.DriverMapMenuFragment;

/**
 * Abstract holder for a grid of five images. alpha stays 0f until setAlpha runs, and a subclass
 * implements both setters.
 */
public abstract class ImageGridBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public final FrameLayout frameOne;

    public final FrameLayout frameTwo;

    public final FrameLayout frameThree;

    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final ImageView imageThree;

    public final ImageView imageFour;

    public final ImageView imageFive;

    protected DriverMapMenuFragment fragment;

    protected float alpha;

    /**
     * frameFour and parentLayout are accepted but not kept, so only three frames are reachable
     * through fields.
     */
    protected ImageGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , FrameLayout frameOne
        , FrameLayout frameFour
        , FrameLayout frameTwo
        , FrameLayout frameThree
        , ImageView imageOne
        , ImageView imageTwo
        , ImageView imageThree
        , ImageView imageFour
        , ImageView imageFive
        , RelativeLayout parentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
    }

    public abstract void setFragment(DriverMapMenuFragment Fragment);
    public abstract void setAlpha(float Alpha);

}
