/*
 * Binds RegistrationActivity's view fields to the views under a root view and sends clicks on four
 * of them to the activity's handlers, and unbind undoes both. The constructor looks up each id in
 * source, checks its type and stores it on the target. For each clickable view it also keeps the
 * view in a private field, so that unbind can later remove its listener. unbind may run once.
 * After it, the activity's view fields are null and the four views no longer call back into the
 * activity.
 */
package com.qualato.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualato.R;

public class RegistrationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the bindings as already cleared.
   */
  private RegistrationActivity target;

  /**
   * These four View fields exist only so unbind can reach the clickable views and clear their
   * listeners. The typed references live on the activity.
   */
  private View imgProfileView;

  private View txtNetworkView;

  private View imgBackArrowView;

  private View imgForwardArrowView;

  /**
   * Every lookup here is required: ButterKnife's Utils throws if an id is missing or the view has
   * the wrong type. The quoted description names the field and, for clickable views, the handler,
   * for that error message.
   */
  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
    this.target = target;

    target.txtHeaderTitle = Utils.findRequiredViewAsType(source, R.id.txt_header_title, "field 'txtHeaderTitle'", TextView.class);
    target.edtValue = Utils.findRequiredViewAsType(source, R.id.edt_value, "field 'edtValue'", EditText.class);
    // The view is found once, then cast for the field and given a listener, so the field and the
    // click handler share one instance. The local variable is reused for the next three clickable
    // views.
    View view = Utils.findRequiredView(source, R.id.img_profile, "field 'imgProfile' and method 'onClickProfile'");
    target.imgProfile = Utils.castView(view, R.id.img_profile, "field 'imgProfile'", ImageView.class);
    imgProfileView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap calls onClickProfile once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickProfile();
      }
    });
    // frameLayout is bound as a plain View with no type check.
    target.frameLayout = Utils.findRequiredView(source, R.id.frameLayout, "field 'frameLayout'");
    target.constraintVehicleColor = Utils.findRequiredViewAsType(source, R.id.constraint_vehicle_color, "field 'constraintVehicleColor'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_network, "field 'txtNetwork' and method 'onClickNetWork'");
    target.txtNetwork = Utils.castView(view, R.id.txt_network, "field 'txtNetwork'", TextView.class);
    txtNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNetWork();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back_arrow, "field 'imgBackArrow' and method 'onClickBack'");
    target.imgBackArrow = Utils.castView(view, R.id.img_back_arrow, "field 'imgBackArrow'", ImageView.class);
    imgBackArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_forward_arrow, "field 'imgForwardArrow' and method 'onClickForward'");
    target.imgForwardArrow = Utils.castView(view, R.id.img_forward_arrow, "field 'imgForwardArrow'", ImageView.class);
    imgForwardArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickForward();
      }
    });
    // The remaining views are bound for display only and get no listeners.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.txtPasswordHint = Utils.findRequiredViewAsType(source, R.id.txt_password_hint, "field 'txtPasswordHint'", TextView.class);
    // Bound as a CardView, so the activity's imgTarget field must accept that type.
    target.imgTarget = Utils.findRequiredViewAsType(source, R.id.img_target, "field 'imgTarget'", CardView.class);
    target.txtAddVehicle = Utils.findRequiredViewAsType(source, R.id.txt_add_vehicle, "field 'txtAddVehicle'", TextView.class);
    target.imgProfilePlus = Utils.findRequiredViewAsType(source, R.id.img_profile_plus, "field 'imgProfilePlus'", ImageView.class);
  }

  /**
   * Copies target to a local and nulls the field first, so a second call hits the null check and
   * throws instead of clearing twice.
   */
  @Override
  public void unbind() {
    RegistrationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds the view hierarchy after unbinding.
    target.txtHeaderTitle = null;
    target.edtValue = null;
    target.imgProfile = null;
    target.frameLayout = null;
    target.constraintVehicleColor = null;
    target.txtNetwork = null;
    target.imgBackArrow = null;
    target.imgForwardArrow = null;
    target.progressBar = null;
    target.txtPasswordHint = null;
    target.imgTarget = null;
    target.txtAddVehicle = null;
    target.imgProfilePlus = null;

    // The anonymous listeners capture target. Clearing them stops the views from reaching back
    // into the activity.
    imgProfileView.setOnClickListener(null);
    imgProfileView = null;
    txtNetworkView.setOnClickListener(null);
    txtNetworkView = null;
    imgBackArrowView.setOnClickListener(null);
    imgBackArrowView = null;
    imgForwardArrowView.setOnClickListener(null);
    imgForwardArrowView = null;
  }
}
