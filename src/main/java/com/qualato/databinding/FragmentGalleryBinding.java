/*
 * Abstract base for a binding that exposes a grid container, left, center and right frames with
 * their icons, and top and bottom icons. It holds a zoom level and a MapMenuFragment for a
 * subclass to bind. Callers push state through four abstract setters: active, fragment, showIcons
 * and zoom level.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualato.ui.fragments.MapMenuFragment;

public abstract class FragmentGalleryBinding extends ViewDataBinding {
    public final ImageView bottomIcon;
    public final LinearLayout gridContainer;
    public final FrameLayout centerFrame;
    public final ImageView centerIcon;
    public final FrameLayout leftFrame;
    public final ImageView leftIcon;
    public final FrameLayout rightFrame;
    public final ImageView rightIcon;
    public final ImageView topIcon;
    protected float mZoomLevel;
    protected MapMenuFragment mFragment;

    /**
     * Thirteen views arrive, but the card, the first frame, the relative layout and the recycler
     * view are not stored. The eleventh argument becomes bottomIcon.
     */
    protected FragmentGalleryBinding(Object obj, View view, int i, LinearLayout gridContainer,
                                     CardView cardView,
                                     FrameLayout frameLayout,
                                     FrameLayout leftFrame,
                                     FrameLayout centerFrame,
                                     FrameLayout rightFrame,
                                     ImageView leftIcon,
                                     ImageView centerIcon,
                                     ImageView rightIcon,
                                     ImageView topIcon,
                                     ImageView imageView,
                                     RelativeLayout relativeLayout,
                                     RecyclerView recyclerView) {
        super(obj, view, i);
        this.gridContainer = gridContainer;
        this.leftFrame = leftFrame;
        this.centerFrame = centerFrame;
        this.rightFrame = rightFrame;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.topIcon = topIcon;
        this.bottomIcon = imageView;
    }

    /**
     * This class has fields only for the zoom level and the fragment; storing active and showIcons
     * is left wholly to the subclass.
     */
    public abstract void setActive(boolean active);

    public abstract void setFragment(MapMenuFragment fragment);

    public abstract void setShowIcons(boolean showIcons);

    public abstract void setZoomLevel(float level);
}
