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
  protected ProfileEditViewModel mViewModel;

  public final ImageView imgEditPhoto;

  public final TextView txtSave;

  public final EditText etCar;

  public final EditText etLicencePlate;

  public final EditText etNetwork;

  public final EditText etUserEmail;

  public final EditText etUserFirstName;

  public final EditText etUserLastName;

  public final EditText etUserMake;

  public final EditText etUserMobile;

  public final RelativeLayout rootLayout;

  public final ProgressBar progressBar;

  public final CardView cardView;

  public final TextView txtLabelName;

  public final CircleImageView imgProfile;

  protected BaseProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEditPhoto, TextView txtSave, EditText editText2, EditText editText3,
      EditText editText4, EditText etUserEmail, EditText etUserFirstName, EditText etUserLastName,
      EditText etUserMake, EditText etUserMobile, RelativeLayout rootLayout,
      LinearLayout profileLayout, ProgressBar progressBar, Spinner spinnerNetworkType,
      CardView cardView, TextView txtLabelName, CircleImageView imgProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEditPhoto = imgEditPhoto;
    this.txtSave = txtSave;
    this.etCar = editText2;
    this.etLicencePlate = editText3;
    this.etNetwork = editText4;
    this.etUserEmail = etUserEmail;
    this.etUserFirstName = etUserFirstName;
    this.etUserLastName = etUserLastName;
    this.etUserMake = etUserMake;
    this.etUserMobile = etUserMobile;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.cardView = cardView;
    this.txtLabelName = txtLabelName;
    this.imgProfile = imgProfile;
  }

  public abstract void setViewModel(ProfileEditViewModel viewModel);
}
