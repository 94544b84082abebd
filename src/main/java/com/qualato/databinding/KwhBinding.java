/*
 * Binds the kWh entry view to an AttendantCheckInFragment and a loading flag. While loading, the
 * submit text is disabled and the progress bar is shown; otherwise submit is enabled and the
 * progress bar is GONE. Dirty bits are 0x1 for setLoading, 0x2 for setFragment and 0x4 for
 * invalidateAll. Click listeners are attached on the 0x4 pass and call back into onItemClick,
 * which reads mFragment at click time and calls onSubmitClick for the submit text or
 * disableCheckIn for the close button, so setting a new fragment needs no view update of its own.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.listener.IndexedClickListener;
import com.qualato.ui.fragments.AttendantCheckInFragment;

public class KwhBinding extends AbstractKwhBinding implements IndexedClickListener.ItemClickCallback {
  private static final ViewDataBinding.IncludedLayouts _associatedBindings;

  private static final SparseIntArray _associatedViewsSparseIntArray;

  static  {
    _associatedBindings = null;
    // The label and the kWh input are found by id into slots 4 and 5; they take part in no
    // expressions.
    _associatedViewsSparseIntArray = new SparseIntArray();
    _associatedViewsSparseIntArray.put(R.id.txt_label_kwh_delivered, 4);
    _associatedViewsSparseIntArray.put(R.id.edt_kwh, 5);
  }

  private final ConstraintLayout mboundView0;

  /**
   * Close-button listener tagged with index 2; mCallback2 is the submit listener with index 1,
   * matching the cases in onItemClick.
   */
  private final View.OnClickListener mCallback3;

  private final View.OnClickListener mCallback2;

  private long mDirtyFlags = -1;

  public KwhBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, _associatedBindings, _associatedViewsSparseIntArray));
  }

  private KwhBinding(DataBindingComponent bindingComponent, View root, Object[] _bindings) {
    // Slots: 0 ConstraintLayout root, 1 submit text, 2 progress bar, 3 close button, 4 label, 5
    // kWh input; no observable local fields are declared.
    super(bindingComponent, root, 0,
        (Button) _bindings[3],
        (TextView) _bindings[1],
        (EditText) _bindings[5],
        (ProgressBar) _bindings[2],
        (TextView) _bindings[4]);
    this.closeButton.setTag(null);
    this.submitText.setTag(null);
    this.mboundView0 = (ConstraintLayout) _bindings[0];
    this.mboundView0.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    mCallback3 = new IndexedClickListener(this, 2);
    mCallback2 = new IndexedClickListener(this, 1);
    // The 0x4 it sets makes the first pass attach both listeners and apply the loading state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, Object variable) {
    if (BR.fragment == variableId) {
      setFragment((AttendantCheckInFragment) variable);
    } else if (BR.loading == variableId) {
      // The value is cast to Boolean and unboxed, so a null here throws NullPointerException.
      setLoading((Boolean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean loading = mLoading;
    int loadingVisibleViewGONE = 0;
    boolean flag = false;

    // Bits 0x1 and 0x4 select the loading-driven state; 0x2 alone changes nothing on screen.
    if ((dirtyFlags & 0x5L) != 0) {




        if((dirtyFlags & 0x5L) != 0) {
          if(loading) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(loading) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }


        // read LoadingVisibleViewGONE
        loadingVisibleViewGONE = ((loading) ? (View.VISIBLE) : (View.GONE));
        // read !Loading
        flag = !loading;
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {

        // Attached only on the 0x4 pass; the listeners stay set after that and look up the current
        // fragment when clicked.
        this.closeButton.setOnClickListener(mCallback3);
        this.submitText.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // Example: setLoading(true) gives flag false and VISIBLE, so submit is disabled and the
        // progress bar appears; setLoading(false) reverses both.
        this.submitText.setEnabled(flag);
        this.progressBar.setVisibility(loadingVisibleViewGONE);
    }
  }

  @Override
  public final void onItemClick(int type, View view) {


    // Type 1 comes from the submit text and type 2 from the close button; a click while mFragment
    // is null is ignored.
    switch(type) {
      case 1 : {
        AttendantCheckInFragment fragment = mFragment;

        boolean fragmentNotNull = fragment != null;


        if (fragmentNotNull) {
          fragment.onSubmitClick();
        }
        break;
      }
      case 2 : {
        AttendantCheckInFragment fragment = mFragment;

        boolean fragmentNotNull = fragment != null;


        if (fragmentNotNull) {
          fragment.disableCheckIn();
        }
        break;
      }
    }
  }

  @Override
  public void setFragment(AttendantCheckInFragment fragment) {
    this.mFragment = fragment;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }
  @Override
  public void setLoading(boolean loading) {
    // Stores the flag before marking 0x1, so the scheduled pass reads the new value.
    this.mLoading = loading;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.loading);
    super.requestRebind();
  }
}
