/*
 * Wires DriverMapActivity's views. The constructor looks up each required view by id under the
 * given root and stores it in the activity's field. For the eight clickable views it also keeps
 * its own reference and installs a listener that calls the matching activity handler. unbind
 * reverses this once, nulling the activity's view fields and detaching each listener, and it
 * throws if called a second time.
 */
package com.qualato.ui.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualato.R;

public class DriverMapActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private DriverMapActivity target;

  /**
   * The clickable views are kept here as well as in the activity, so unbind can still remove their
   * listeners after the activity's fields are nulled. Views without a handler get no field here.
   */
  private View addChatView;

  private View campusNameView;

  private View cancelView;

  private View advertiseView;

  private View mapTypeView;

  private View campusCenterView;

  private View suggestionView;

  private View messageView;

  public DriverMapActivity_ViewBinding(final DriverMapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout, and it also fails when the view is not an ImageView.
    target.imgCenterMarker = Utils.findRequiredViewAsType(source, R.id.img_center_marker, "field 'imgCenterMarker'", ImageView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    // The description names both the field and the handler, so the error for a missing view points
    // at both uses.
    view = Utils.findRequiredView(source, R.id.img_add_chat, "field 'imgAddChat' and method 'onClickAddChat'");
    target.imgAddChat = Utils.castView(view, R.id.img_add_chat, "field 'imgAddChat'", ImageView.class);
    addChatView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap
    // calls onClickAddChat once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAddChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_campus_name, "field 'txtCampusName' and method 'onClickCampusName'");
    target.txtCampusName = Utils.castView(view, R.id.txt_campus_name, "field 'txtCampusName'", TextView.class);
    campusNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCampusName();
      }
    });
    target.txtStandByMessage = Utils.findRequiredViewAsType(source, R.id.txt_stand_by_message, "field 'txtStandByMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onClickStandByCancel'");
    target.imgCancel = Utils.castView(view, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickStandByCancel();
      }
    });
    target.linearStandBy = Utils.findRequiredViewAsType(source, R.id.linear_stand_by, "field 'linearStandBy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_advertise, "field 'imgAdvertise' and method 'onClickAdvertise'");
    target.imgAdvertise = Utils.castView(view, R.id.img_advertise, "field 'imgAdvertise'", ImageView.class);
    advertiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAdvertise();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_map_type, "field 'imgMapType' and method 'onClickMapType'");
    target.imgMapType = Utils.castView(view, R.id.img_map_type, "field 'imgMapType'", ImageView.class);
    mapTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickMapType();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_campus_center, "field 'imgCampusCenter' and method 'onClickCampusCenter'");
    target.imgCampusCenter = Utils.castView(view, R.id.img_campus_center, "field 'imgCampusCenter'", ImageView.class);
    campusCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCampusCenter();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_suggestion, "field 'linearSuggestion' and method 'onClickLinearSuggestion'");
    target.linearSuggestion = Utils.castView(view, R.id.linear_suggestion, "field 'linearSuggestion'", LinearLayout.class);
    suggestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickLinearSuggestion();
      }
    });
    target.linearCampusChange = Utils.findRequiredViewAsType(source, R.id.linear_campus_change, "field 'linearCampusChange'", LinearLayout.class);
    // Taps on the message text run onClickLinearCampusChange. The linearCampusChange layout looked
    // up just above is bound as a field only.
    view = Utils.findRequiredView(source, R.id.txt_message, "field 'txtMessage' and method 'onClickLinearCampusChange'");
    target.txtMessage = Utils.castView(view, R.id.txt_message, "field 'txtMessage'", TextView.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickLinearCampusChange();
      }
    });
    target.mapLayout = Utils.findRequiredViewAsType(source, R.id.map_layout, "field 'mapLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // target is read into a local so the field can be cleared before the views are released. A
    // second call finds null and throws.
    DriverMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCenterMarker = null;
    target.frameLayout = null;
    target.imgAddChat = null;
    target.txtCampusName = null;
    target.txtStandByMessage = null;
    target.imgCancel = null;
    target.linearStandBy = null;
    target.imgAdvertise = null;
    target.imgMapType = null;
    target.imgCampusCenter = null;
    target.linearSuggestion = null;
    target.linearCampusChange = null;
    target.txtMessage = null;
    target.mapLayout = null;

    // Each anonymous listener captures the activity, so listeners are detached before the view
    // references are dropped.
    addChatView.setOnClickListener(null);
    addChatView = null;
    campusNameView.setOnClickListener(null);
    campusNameView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    advertiseView.setOnClickListener(null);
    advertiseView = null;
    mapTypeView.setOnClickListener(null);
    mapTypeView = null;
    campusCenterView.setOnClickListener(null);
    campusCenterView = null;
    suggestionView.setOnClickListener(null);
    suggestionView = null;
    messageView.setOnClickListener(null);
    messageView = null;
  }
}
