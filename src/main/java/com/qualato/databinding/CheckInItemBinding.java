package com.qualato.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.qualato.api.responcemodel.checkinlist.CheckInListCommon;

public abstract class CheckInItemBinding extends ViewDataBinding {

    public final Button actionButton;
    public final CardView cardView;
    public final ConstraintLayout detailsLayout;
    public final ConstraintLayout timeLayout;
    public final ConstraintLayout infoLayout;
    public final ConstraintLayout contentLayout;
    public final ImageView statusIcon;
    public final LinearLayout footerLayout;
    public final TextView nameText;
    public final TextView dateText;
    public final TextView durationText;
    public final CardView headerCard;
    public final TextView plateText;
    public final TextView modelText;
    public final TextView batteryText;
    public final TextView statusText;
    public final TextView timeText;
    protected CheckInListCommon checkIn;

    protected CheckInItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button actionButton
            , CardView cardView
            , ConstraintLayout detailsLayout
            , ConstraintLayout timeLayout
            , ConstraintLayout infoLayout
            , ConstraintLayout contentLayout
            , Guideline guideline
            , ImageView iconView
            , ImageView statusIcon
            , ImageView arrowIcon
            , ImageView acceptIcon
            , ImageView actionIcon
            , LinearLayout footerLayout
            , TextView nameText
            , TextView dateText
            , TextView durationText
            , CardView headerCard
            , TextView plateText
            , TextView modelText
            , TextView chargerLabel
            , TextView chargerCount
            , TextView containerOne
            , TextView containerTwo
            , TextView containerThree
            , TextView containerFour
            , TextView batteryText
            , TextView statusText
            , TextView timeText
            , TextView containerFive
            , View actionLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.detailsLayout = detailsLayout;
        this.timeLayout = timeLayout;
        this.infoLayout = infoLayout;
        this.contentLayout = contentLayout;
        this.statusIcon = statusIcon;
        this.footerLayout = footerLayout;
        this.nameText = nameText;
        this.dateText = dateText;
        this.durationText = durationText;
        this.headerCard = headerCard;
        this.plateText = plateText;
        this.modelText = modelText;
        this.batteryText = batteryText;
        this.statusText = statusText;
        this.timeText = timeText;
    }
    public abstract void setCheckIn(CheckInListCommon checkIn);
}
