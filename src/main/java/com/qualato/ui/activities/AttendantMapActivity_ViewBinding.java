/*
 * Connects AttendantMapActivity's view fields to views under a given root and routes clicks on
 * five of those views to its handler methods. The constructor looks up each required id and casts
 * it to the field's type. It keeps the clickable views in its own fields so that unbind can detach
 * their listeners. unbind clears all ten target fields and all five listeners, and a second call
 * throws IllegalStateException.
 */
package com.qualato.ui.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualato.R;

public class AttendantMapActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards marks the binding as cleared.
   */
  private AttendantMapActivity target;

  private View viewImgAddChat;

  private View viewTxtCampusName;

  private View viewCardFilter;

  private View viewImgMapType;

  private View viewImgCampusCenter;

  /**
   * Each required lookup throws if the id is absent from source, and the quoted description names
   * the field or method in that error.
   */
  public AttendantMapActivity_ViewBinding(final AttendantMapActivity target, View source) {
    this.target = target;

    View view;
    target.imgCenterMarker = Utils.findRequiredViewAsType(source, R.id.img_center_marker, "field 'imgCenterMarker'", ImageView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.img_add_chat, "field 'imgAddChat' and method 'onClickAddChat'");
    target.imgAddChat = Utils.castView(view, R.id.img_add_chat, "field 'imgAddChat'", ImageView.class);
    viewImgAddChat = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before calling doClick; the other four
    // clickable views are wired the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAddChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_campus_name, "field 'txtCampusName' and method 'onClickCampusName'");
    target.txtCampusName = Utils.castView(view, R.id.txt_campus_name, "field 'txtCampusName'", TextView.class);
    viewTxtCampusName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCampusName();
      }
    });
    // txtFilter gets no click handler; filter taps are handled through cardFilter instead.
    target.txtFilter = Utils.findRequiredViewAsType(source, R.id.txt_filter, "field 'txtFilter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_filter, "field 'cardFilter' and method 'onClickFilter'");
    target.cardFilter = Utils.castView(view, R.id.card_filter, "field 'cardFilter'", CardView.class);
    viewCardFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_map_type, "field 'imgMapType' and method 'onClickMapType'");
    target.imgMapType = Utils.castView(view, R.id.img_map_type, "field 'imgMapType'", ImageView.class);
    viewImgMapType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMapType();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_campus_center, "field 'imgCampusCenter' and method 'onClickCampusCenter'");
    target.imgCampusCenter = Utils.castView(view, R.id.img_campus_center, "field 'imgCampusCenter'", ImageView.class);
    viewImgCampusCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCampusCenter();
      }
    });
    target.frameLayoutCampusFilter = Utils.findRequiredViewAsType(source, R.id.frame_layout_campus_filter, "field 'frameLayoutCampusFilter'", FrameLayout.class);
    target.mapFrameLayout = Utils.findRequiredViewAsType(source, R.id.map_layout, "field 'mapFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AttendantMapActivity target = this.target;
    // A second unbind finds target null and throws, so unbind can succeed only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCenterMarker = null;
    target.frameLayout = null;
    target.imgAddChat = null;
    target.txtCampusName = null;
    target.txtFilter = null;
    target.cardFilter = null;
    target.imgMapType = null;
    target.imgCampusCenter = null;
    target.frameLayoutCampusFilter = null;
    target.mapFrameLayout = null;

    // Listeners are removed through the saved view references, because the matching target fields
    // were already nulled above.
    viewImgAddChat.setOnClickListener(null);
    viewImgAddChat = null;
    viewTxtCampusName.setOnClickListener(null);
    viewTxtCampusName = null;
    viewCardFilter.setOnClickListener(null);
    viewCardFilter = null;
    viewImgMapType.setOnClickListener(null);
    viewImgMapType = null;
    viewImgCampusCenter.setOnClickListener(null);
    viewImgCampusCenter = null;
  }
}
