/*
 * Binds a driver card from a DriverByAttendantList model: contact details, vehicle fields, energy
 * delivered, a schedule range, a combined name, a user image and a selection checkmark. setDriver
 * registers the model for change events, and onFieldChange turns them into dirty bits: 0x1 for a
 * new or wholly changed driver, 0x2 for its selected property, 0x4 for a full refresh.
 * executeBindings uses mask 0x7 for the checkmark drawable and 0x5 for every other view, so
 * toggling selection redraws only the avatar. Empty fields fall back: an empty first name uses the
 * make, an empty last name the email, an empty schedule start a dash resource, and an empty EV
 * type hides its label.
 */
package com.qualato.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.api.responcemodel.drivers.DriverByAttendantList;

public class DriverCardBinding extends DriverByAttendantBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Views listed here are located by id and stored at the given slot, 10 to 18, of the 19-slot
   * bindings array; executeBindings sets no value on any of them.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_label_license_plate, 10);
    sViewsWithIds.put(R.id.guideline_left, 11);
    sViewsWithIds.put(R.id.guideline_right, 12);
    sViewsWithIds.put(R.id.txt_label_car, 13);
    sViewsWithIds.put(R.id.txt_label_color, 14);
    sViewsWithIds.put(R.id.txt_color, 15);
    sViewsWithIds.put(R.id.txt_label_kwh, 16);
    sViewsWithIds.put(R.id.txt_label_schedule_charging, 17);
    sViewsWithIds.put(R.id.group_kwh_schedule_charging, 18);
  }


  /**
   * Starts with every bit set; the constructor ends with invalidateAll, which overwrites it with
   * 0x4.
   */
  private long mDirtyFlags = -1L;



  public DriverCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private DriverCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes the views to DriverByAttendantBinding in the order its constructor takes them; the 1
    // reserves one observed local field, used as id 0 for the driver model.
    super(bindingComponent, root, 1
            , (CardView) bindings[0]
            , (ImageView) bindings[5]
            , (Group) bindings[18]
            , (Guideline) bindings[11]
            , (Guideline) bindings[12]
            , (TextView) bindings[7]
            , (CardView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
    this.cardView.setTag(null);
    this.avatar.setTag(null);
    this.nameText.setTag(null);
    this.labelText.setTag(null);
    this.valueText.setTag(null);
    this.statusText.setTag(null);
    this.countText.setTag(null);
    this.distanceText.setTag(null);
    this.timeText.setTag(null);
    this.iconView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone satisfies both masks used in executeBindings, 0x7 and 0x5, so a full refresh
        // redraws every bound view.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the driver id is accepted; any other id returns false, and a value of another type
    // fails the cast with a ClassCastException.
    if (BR.driver == variableId) {
      setDriver((com.qualato.api.responcemodel.drivers.DriverByAttendantList) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDriver(@Nullable com.qualato.api.responcemodel.drivers.DriverByAttendantList Driver) {
    // Moves the change listener from the previous driver to this one, so the new driver's property
    // events reach onFieldChange as local field 0.
    updateRegistration(0, Driver);
    this.driver = Driver;
    synchronized(this) {
      // Bit 0x1 passes both masks, so a new driver refreshes every view, not only the avatar.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.driver);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDriver((com.qualato.api.responcemodel.drivers.DriverByAttendantList) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDriver(com.qualato.api.responcemodel.drivers.DriverByAttendantList Driver, int fieldId) {
    // BR._all is treated like a new driver (0x1). BR.selected sets only 0x2, which the 0x5 mask of
    // the text views excludes, so a selection toggle redraws just the avatar. Any other property
    // id returns false and triggers no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.selected) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so a change reported while views are being updated
      // keeps its bit for the next pass.
      mDirtyFlags = 0;
    }
    com.qualato.api.responcemodel.drivers.DriverByAttendantList driver = this.driver;
    java.lang.String driverScheduleStartTime = null;
    java.lang.String driverFirstName = null;
    java.lang.String driverLastName = null;
    boolean driverScheduleStartTimeEmpty = false;
    boolean driverFirstNameEmpty = false;
    boolean driverLastNameEmpty = false;
    Drawable avatarDrawable = null;
    java.lang.String driverMobileNo = null;
    int labelTextVisibility = 0;
    java.lang.String driverUserPhoto = null;
    java.lang.String driverEvLicencePlate = null;
    java.lang.String driverEvType = null;
    java.lang.String driverTotalEnergyDelivered = null;
    java.lang.String driverEmail = null;
    java.lang.String driverRoleId = null;

      if ((dirtyFlags & 0x7L) != 0) {
              boolean driverIsSelected = false;
              // A null driver counts as unselected and gets the unselected drawable.
              if (driver != null) {
                  // read driver.selected
                  driverIsSelected = driver.isSelected();
              }
              if ((dirtyFlags & 0x7L) != 0) {
                  if(driverIsSelected) {
                          dirtyFlags |= 0x400L;
                  } else {
                          dirtyFlags |= 0x200L;
                  }
              }
              // read driver.selected ? ic_check_button_selected_rounded : ic_check_button_unselected_rounded
              avatarDrawable = ViewDataBinding.getDrawableFromResource(avatar, ((driverIsSelected) ? R.drawable.ic_check_button_selected_rounded : R.drawable.ic_check_button_unselected_rounded));

              if ((dirtyFlags & 0x5L) != 0) {

                      // With a null driver every field stays null; TextUtils.isEmpty treats null
                      // as empty, so all the empty flags below come out true.
                      if (driver != null) {
                          driverMobileNo = driver.getMobileNo();
                          driverScheduleStartTime = driver.getScheduleStartTime();
                          driverUserPhoto = driver.getUserPhoto();
                          driverEvLicencePlate = driver.getEvLicencePlate();
                          driverEvType = driver.getEvType();
                          driverFirstName = driver.getFirstName();
                          driverTotalEnergyDelivered = driver.getTotalEnergyDelivered();
                          driverLastName = driver.getLastName();
                          driverEmail = driver.getEmail();
                          driverRoleId = driver.getRoleId();
                      }

                      driverScheduleStartTimeEmpty = TextUtils.isEmpty(driverScheduleStartTime);
                      boolean driverEvTypeEmpty = TextUtils.isEmpty(driverEvType);
                      driverFirstNameEmpty = TextUtils.isEmpty(driverFirstName);
                      driverLastNameEmpty = TextUtils.isEmpty(driverLastName);
                  // Bits added here exist only in the local copy and steer the lookups further
                  // down: 0x8 means the schedule start is non-empty and 0x100 that the first name
                  // is empty. They are set only inside this 0x5 branch, so a selection-only pass
                  // never reads the make or the schedule end.
                  if((dirtyFlags & 0x5L) != 0) {
                      if(driverScheduleStartTimeEmpty) {
                              dirtyFlags |= 0x10L;
                      } else {
                              dirtyFlags |= 0x8L;
                      }
                  }
                  if((dirtyFlags & 0x5L) != 0) {
                      if(driverEvTypeEmpty) {
                              dirtyFlags |= 0x40L;
                      } else {
                              dirtyFlags |= 0x20L;
                      }
                  }
                  if((dirtyFlags & 0x5L) != 0) {
                      if(driverFirstNameEmpty) {
                              dirtyFlags |= 0x100L;
                      } else {
                              dirtyFlags |= 0x80L;
                      }
                  }
                  if((dirtyFlags & 0x5L) != 0) {
                      if(driverLastNameEmpty) {
                              dirtyFlags |= 0x1000L;
                      } else {
                              dirtyFlags |= 0x800L;
                      }
                  }
                  // read driver.EvType empty ? View.GONE : View.VISIBLE
                  labelTextVisibility = (driverEvTypeEmpty) ? View.GONE : View.VISIBLE;
              }
      }
    // an empty first name is replaced by the make
    java.lang.String driverMake = ((dirtyFlags & 0x100L) != 0 && driver != null) ? driver.getMake() : null;
    java.lang.String scheduleStartAndEndTime = null;
    // Only a non-empty schedule start leads here; the end time is then read and both times are
    // formatted together with lab_combine_start_time_and_end_time, even if the end itself is
    // empty.
    if ((dirtyFlags & 0x8L) != 0) {
      java.lang.String driverScheduleEndTime = (driver != null) ? driver.getScheduleEndTime() : null;
      scheduleStartAndEndTime = distanceText.getResources().getString(R.string.lab_combine_start_time_and_end_time, driverScheduleStartTime, driverScheduleEndTime);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // an empty last name is replaced by the email
      if (driverLastNameEmpty) {
        driverLastName = driverEmail;
      }
    } else {
      driverLastName = null;
    }
    java.lang.String scheduleText = null;
    java.lang.String firstNameAndLastName = null;
    if ((dirtyFlags & 0x5L) != 0) {
      // Example: with an empty start the schedule shows the lab_desh string. With an empty first
      // and last name, the name pair becomes the make and the email; if the driver is null, both
      // of those are null as well.
      scheduleText = (driverScheduleStartTimeEmpty) ? distanceText.getResources().getString(R.string.lab_desh) : scheduleStartAndEndTime;
      java.lang.String firstName = (driverFirstNameEmpty) ? driverMake : driverFirstName;
      firstNameAndLastName = timeText.getResources().getString(R.string.lab_combine_first_name_and_last_name, firstName, driverLastName);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The only view updated on a selection-only pass, that is bit 0x2 without 0x1 or 0x4.
      ImageViewBindingAdapter.setImageDrawable(this.avatar, avatarDrawable);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.nameText, driverEmail);
      TextViewBindingAdapter.setText(this.labelText, driverEvType);
      this.labelText.setVisibility(labelTextVisibility);
      TextViewBindingAdapter.setText(this.valueText, driverTotalEnergyDelivered);
      TextViewBindingAdapter.setText(this.statusText, driverEvLicencePlate);
      TextViewBindingAdapter.setText(this.countText, driverMobileNo);
      TextViewBindingAdapter.setText(this.distanceText, scheduleText);
      TextViewBindingAdapter.setText(this.timeText, firstNameAndLastName);
      DriverByAttendantList.loadUserImage(this.iconView, driverUserPhoto, driverRoleId);
    }
  }
}
