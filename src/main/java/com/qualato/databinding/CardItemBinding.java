/*
 * Abstract binding for a company card item, keeping its card, two icons and two text views, with a
 * CompanyResponse model field for the concrete binding to fill.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.qualato.api.responcemodel.company.CompanyResponse;

public abstract class CardItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ImageView campusIcon;
    public final ImageView checkIcon;
    public final TextView nameText;
    public final TextView addressText;

    protected CompanyResponse mModel;

    /**
     * Views are kept by parameter position: logoImage is stored as campusIcon and arrowImage as
     * checkIcon.
     */
    protected CardItemBinding(final Object _bindingComponent, final View _root,
                              final int _localFieldCount,
                              final CardView cardView,
                              final ImageView logoImage,
                              final ImageView arrowImage,
                              final TextView nameText,
                              final TextView addressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.campusIcon = logoImage;
        this.checkIcon = arrowImage;
        this.nameText = nameText;
        this.addressText = addressText;
    }

    /**
     * Subclasses implement this to take the CompanyResponse shown in the card.
     */
    public abstract void setModel(
            final CompanyResponse model);

}
