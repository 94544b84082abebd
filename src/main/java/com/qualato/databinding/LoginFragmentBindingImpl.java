/*
 * Wires the five clickable views of a login form to a LoginFormViewModel. Each view gets its own
 * IndexedClickListener with an id from 1 to 5. A click calls onItemClick, which switches on that
 * id and calls one view-model method, reading the view model at click time. The view model is
 * registered as observed local field 0, so a whole-object change in it marks the binding dirty.
 * executeBindings sets no text or visibility; it only attaches the listeners when a full
 * invalidation is pending.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.account.LoginFormViewModel;

public class LoginFragmentBindingImpl extends FormBindingBase implements com.qualato.listener.IndexedClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views have ids but no expressions. The entries map them to slots in the
        // twelve-entry array so the base-class fields can be filled.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_main, 6);
        sViewsWithIds.put(R.id.edt_username, 7);
        sViewsWithIds.put(R.id.txt_label_username, 8);
        sViewsWithIds.put(R.id.group, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.error_message, 11);
    }

    /**
     * This is the root layout in slot 0, which has no field in the base class.
     */
    private final ConstraintLayout mMainLayout;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback4;
    /**
     * The bits are 0x1 for a view model that was replaced or reported a change, and 0x2 for a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public LoginFragmentBindingImpl(DataBindingComponent mBindingComponent, View mRoot) {
        this(mBindingComponent, mRoot, ViewDataBinding.mapBindings(mBindingComponent, mRoot, 12, sIncludes, sViewsWithIds));
    }

    private LoginFragmentBindingImpl(DataBindingComponent mBindingComponent, View mRoot, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, for the view model that setViewModel
        // registers.
        super(mBindingComponent, mRoot, 1
                , (ConstraintLayout) bindings[6]
                , (EditText) bindings[7]
                , (Group) bindings[9]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[1]
                , (ProgressBar) bindings[10]
                , (ImageView) bindings[3]
                , (CheckBox) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
        );
        this.logoImage.setTag(null);
        this.nextButton.setTag(null);
        this.closeIcon.setTag(null);
        this.backIcon.setTag(null);
        this.mMainLayout = (ConstraintLayout) bindings[0];
        this.mMainLayout.setTag(null);
        this.rememberCheckBox.setTag(null);
        setRootTag(mRoot);
        // The ids are 1 closeIcon, 2 rememberCheckBox, 3 backIcon, 4 logoImage and 5 nextButton,
        // matching where executeBindings attaches each listener.
        this.mCallback2 = new com.qualato.listener.IndexedClickListener(this, 2);
        this.mCallback3 = new com.qualato.listener.IndexedClickListener(this, 3);
        this.mCallback1 = new com.qualato.listener.IndexedClickListener(this, 1);
        this.mCallback5 = new com.qualato.listener.IndexedClickListener(this, 5);
        this.mCallback4 = new com.qualato.listener.IndexedClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // A value that is not a LoginFormViewModel throws ClassCastException. Any other id
            // returns false.
            setViewModel((LoginFormViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((LoginFormViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(LoginFormViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0x1. Notifications for single
        // properties return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 matters here. Bit 0x1 from setViewModel or onChangeViewModel triggers a
        // pass that changes nothing, because the listeners read the view model when clicked.
        // Example: after construction the flags are 0x2, so all five listeners are attached on the
        // first pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.logoImage.setOnClickListener(mCallback4);
            this.nextButton.setOnClickListener(mCallback5);
            this.closeIcon.setOnClickListener(mCallback1);
            this.backIcon.setOnClickListener(mCallback3);
            this.rememberCheckBox.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(final int _cviews, final View v) {
        // The ids map to actions as 1 onContactClick, 2 updateRememberedCredentials, 3
        // onForgotPassword, 4 onBack and 5 onNext. Any other id is ignored, and each case skips
        // the call when no view model is set.
        switch (_cviews) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                LoginFormViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onContactClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                LoginFormViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.updateRememberedCredentials();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                LoginFormViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onForgotPassword();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                LoginFormViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBack();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                LoginFormViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNext();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(LoginFormViewModel ViewModel) {
        // updateRegistration swaps the object observed at local field 0. It drops the old view
        // model's listener and adds one for the new view model, whose notifications then reach
        // onChangeViewModel. With null, nothing is observed.
        updateRegistration(0, ViewModel);
        // The view model is stored after registration. executeBindings never reads it; only the
        // click cases do.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
