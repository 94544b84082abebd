/*
 * Abstract base for a profile edit screen binding that keeps the edit photo button, save label,
 * eight text inputs, progress bar, colour card, name label and profile image as public fields. It
 * also holds the ProfileEditViewModel for subclasses. A subclass passes every view into the
 * constructor and implements setViewModel to push the model into them.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.qualato.account.ProfileEditViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BaseProfileBinding extends ViewDataBinding {
  /**
   * Left for subclasses to assign and null until they do.
   */
  protected ProfileEditViewModel mViewModel;

  public final ImageView imgEditPhoto;

  public final TextView txtSave;

  public final EditText evTypeInput;

  public final EditText licencePlateInput;

  public final EditText companyNameInput;

  public final EditText emailInput;

  public final EditText firstNameInput;

  public final EditText lastNameInput;

  public final EditText makeInput;

  public final EditText mobileInput;

  public final RelativeLayout rootLayout;

  public final ProgressBar progressBar;

  public final CardView colorCard;

  public final TextView fullNameText;

  public final CircleImageView profileImage;

  /**
   * Several parameters are stored under different names: editText2 becomes evTypeInput, editText3
   * licencePlateInput, editText4 companyNameInput, cardView colorCard, txtLabelName fullNameText
   * and imgProfile profileImage. Callers must therefore pass views in this parameter order, not in
   * field order.
   */
  protected BaseProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEditPhoto, TextView txtSave, EditText editText2, EditText editText3,
      EditText editText4, EditText etUserEmail, EditText etUserFirstName, EditText etUserLastName,
      EditText etUserMake, EditText etUserMobile, RelativeLayout rootLayout,
      LinearLayout profileLayout, ProgressBar progressBar, Spinner spinnerNetworkType,
      CardView cardView, TextView txtLabelName, CircleImageView imgProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEditPhoto = imgEditPhoto;
    this.txtSave = txtSave;
    this.evTypeInput = editText2;
    this.licencePlateInput = editText3;
    this.companyNameInput = editText4;
    this.emailInput = etUserEmail;
    this.firstNameInput = etUserFirstName;
    this.lastNameInput = etUserLastName;
    this.makeInput = etUserMake;
    this.mobileInput = etUserMobile;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.colorCard = cardView;
    this.fullNameText = txtLabelName;
    this.profileImage = imgProfile;
  }

  public abstract void setViewModel(ProfileEditViewModel viewModel);
}
