package com.qualato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.qualato.api.responcemodel.profile.AttendantProfile;

public abstract class CardDetailBinding extends ViewDataBinding {
    public final CardView cardContainer;
    public final ConstraintLayout contentLayout;
    public final TextView nameText;
    public final TextView roleText;
    public final TextView emailText;
    public final CardView photoCard;
    public final TextView phoneText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView idText;
    public final TextView valueText;

    protected AttendantProfile cardModel;

    protected CardDetailBinding(final Object _bindingComponent, final View _root,
                                final int _localFieldCount,
                                final CardView cardView, final ConstraintLayout headerLayout,
                                final ConstraintLayout footerLayout,
                                final ConstraintLayout detailsLayout, final Guideline detailsBarDivider,
                                final ImageView emailIcon,
                                final ImageView phoneIcon,
                                final ImageView txtMobiCompanyBottomArrow,
                                final ImageView txtMobiCompanyArrow,
                                final TextView nameText,
                                final TextView roleText, final TextView emailText, final CardView photoCard,
                                final TextView phoneText,
                                final TextView dateText, final TextView dateLabel, final TextView dateValue, final TextView roleLabel,
                                final TextView idLabel,
                                final TextView nameLabel,
                                final TextView statusLabel,
                                final TextView statusText, final TextView idText, final TextView valueText, final View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardView;
        this.contentLayout = detailsLayout;
        this.nameText = nameText;
        this.roleText = roleText;
        this.emailText = emailText;
        this.photoCard = photoCard;
        this.phoneText = phoneText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.idText = idText;
        this.valueText = valueText;
    }

    public abstract void setCardModel(
            final AttendantProfile cardModel);

}
