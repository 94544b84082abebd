/*
 * Binds a layout in which a summary model supplies an attendant photo and three text values, and
 * two clickable views forward taps to a DriverChargingFragment. Setters record what changed as
 * bits in mDirtyFlags (0x1 fragment, 0x2 summary, 0x4 everything) and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views tied to them. The
 * fragment never feeds a view; it is read only when a click arrives, so the handlers call
 * whichever fragment was set last.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.api.responcemodel.AttendantList;
import com.qualato.api.responcemodel.ViewStatusForAssignSpotFalseResponseModel;
import com.qualato.listener.IndexedClickListener;
import com.qualato.ui.fragments.DriverChargingFragment;
import com.qualato.util.CustomProgressView;

public class ChargingProgressBinding extends ActiveRideBinding implements IndexedClickListener.ItemClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Views listed here are located by id and stored at the given slot, 7 to 12, of the bindings
   * array the constructor unpacks; executeBindings sets no value on any of them.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_label_kwh_delivered, 7);
    sViewsWithIds.put(R.id.txt_label_elapsed_time, 8);
    sViewsWithIds.put(R.id.chronometer, 9);
    sViewsWithIds.put(R.id.custom_progress_view, 10);
    sViewsWithIds.put(R.id.img_car, 11);
    sViewsWithIds.put(R.id.txt_percentage, 12);
  }


  /**
   * Starts with every bit set, but the constructor ends with invalidateAll, which overwrites it
   * with 0x4.
   */
  private long mDirtyFlags = -1L;


  private final ConstraintLayout rootLayout;

  private final View.OnClickListener firstClickListener;
  private final View.OnClickListener secondClickListener;

  public ChargingProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ChargingProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The third argument, 0, is the number of observed local fields: nothing is registered for
    // change events, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (Button) bindings[6]
            , (Chronometer) bindings[9]
            , (CustomProgressView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[12]
            );
    this.icon.setTag(null);
    this.actionButton.setTag(null);
    this.statusIcon.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.timeText.setTag(null);
    setRootTag(root);
    // listeners
    firstClickListener = new IndexedClickListener(this, 1);
    // Both listeners report to onItemClick with their index, 1 for the refresh action and 2 for
    // ending the session, and are attached only during a full-refresh pass.
    secondClickListener = new IndexedClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x4 alone satisfies both masks used in executeBindings, 0x6 for
        // the summary views and 0x4 for the listeners, so earlier bits add nothing.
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
    // An unknown id returns false so the caller knows the variable does not belong here; a value
    // of the wrong type fails the cast with a ClassCastException.
    if (BR.fragment == variableId) {
      setFragment((DriverChargingFragment) variable);
    }
    else if (BR.summary == variableId) {
      setSummary((ViewStatusForAssignSpotFalseResponseModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable DriverChargingFragment Fragment) {
    // Bit 0x1 matches neither mask in executeBindings, so a new fragment updates no view; it takes
    // effect at the next click.
    this.fragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }
  @Override
  public void setSummary(@Nullable ViewStatusForAssignSpotFalseResponseModel Summary) {
    // The summary is not registered for change events, so edits made inside the same object appear
    // only after setSummary or invalidateAll is called again.
    this.summary = Summary;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.summary);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock: a setter that runs while views are being updated leaves
      // its bit for the next pass instead of having it wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.qualato.api.responcemodel.ViewStatusForAssignSpotFalseResponseModel summary = this.summary;
    java.lang.String summaryTimeElapsedAndSummaryAttendantPhotoAndAttndantNameAndKWhDelivered = null;
    java.lang.String summaryTimeElapsed = null;
    java.lang.String summaryAttendantPhoto = null;
    java.lang.String summaryAttndantName = null;
      // Mask 0x6 is the summary bit or the full-refresh bit; with a null summary all four strings
      // stay null and are still passed to the views below.
      if ((dirtyFlags & 0x6L) != 0) {

              if (summary != null) {
                  // read summary.TimeElapsed
                  summaryTimeElapsed = summary.getTimeElapsed();
                  // read summary.attendantPhoto
                  summaryAttendantPhoto = summary.getAttendantPhoto();
                  // read summary.attndantName
                  summaryAttndantName = summary.getAttndantName();
                  // read summary.KWhDelivered
                  summaryTimeElapsedAndSummaryAttendantPhotoAndAttndantNameAndKWhDelivered = summary.getKWhDelivered();
              }
      }
    // The listeners depend on no variable, so only the full-refresh bit attaches them; setFragment
    // does not reattach them.
    if ((dirtyFlags & 0x4L) != 0) {
      this.icon.setOnClickListener(firstClickListener);
      this.actionButton.setOnClickListener(secondClickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      AttendantList.loadPhoto(this.statusIcon, summaryAttendantPhoto);
      TextViewBindingAdapter.setText(this.subtitleText, summaryTimeElapsedAndSummaryAttendantPhotoAndAttndantNameAndKWhDelivered);
      TextViewBindingAdapter.setText(this.timeText, summaryAttndantName);
      TextViewBindingAdapter.setText(this.titleText, summaryTimeElapsed);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int position,View v) {
    // Case 1 matches the index given to firstClickListener and case 2 that of secondClickListener;
    // any other value does nothing. The fragment is read at click time, so one set after the
    // listeners were attached is used, and with none set the click is ignored.
    switch (position) {
      case 1: {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.qualato.ui.fragments.DriverChargingFragment fragment = this.fragment;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.refreshStatus();
        }
        break;
      }
      case 2: {
        // fragment
        com.qualato.ui.fragments.DriverChargingFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.onEndSessionClicked();
        }
        break;
      }
    }
  }
}
