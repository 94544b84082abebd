/*
 * Binds the password change form to a presenter. The presenter's loading state toggles a progress
 * bar and enables or disables the submit text view, and two taps are forwarded to the presenter.
 * setSettings registers the presenter in local slot 0, so its property notifications arrive in
 * onFieldChange and set dirty bits. The next executeBindings pass snapshots and clears the mask
 * under the lock before updating the views. Click listeners are attached once, on the full-refresh
 * pass, and look up the presenter only when tapped.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.qualato.BR;
import com.qualato.R;

public class ChangePasswordBinding extends SettingsFormBinding implements com.qualato.listener.IndexedClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Dirty bits are 0x1 when the presenter is replaced or changed as a whole, 0x2 when its
     * loading property changes and 0x4 for a full refresh. The constructor's invalidateAll leaves
     * only 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // There are no included layouts. The six views listed here have ids but no expressions and
        // occupy slots 4 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.max_checkIn, 4);
        sViewsWithIds.put(R.id.switch_allow_checkIn, 5);
        sViewsWithIds.put(R.id.et_current_password, 6);
        sViewsWithIds.put(R.id.et_new_password, 7);
        sViewsWithIds.put(R.id.et_confirm_password, 8);
        sViewsWithIds.put(R.id.switch_charge_notification, 9);
    }

    public ChangePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChangePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, filled by updateRegistration(0, ...)
        // in setSettings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            );
        this.imgBackPassword.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbPassword.setTag(null);
        this.txtPassword.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 select the back action and the submit action in onItemClick.
        this.mCallback30 = new com.qualato.listener.IndexedClickListener(this, 1);
        this.mCallback31 = new com.qualato.listener.IndexedClickListener(this, 2);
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
        if (BR.settings == variableId) {
            setSettings((com.qualato.account.PasswordChangePresenter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualato.account.PasswordChangePresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualato.account.PasswordChangePresenter ViewModel, int fieldId) {
        // Only whole-object and loading notifications cause a rebind. Any other presenter property
        // returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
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
            // Because the mask is taken and cleared under the lock, a notification arriving during
            // this pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoading = false;
        com.qualato.account.PasswordChangePresenter viewModel = settings;
        int viewPbPasswordVISIBLEViewPbPasswordGONE = 0;
        boolean viewModelIsLoadingInverse = false;

        // 0x7 covers all three bits, so any change, including a full refresh, re-reads isLoading.
        if ((dirtyFlags & 0x7L) != 0) {


                // A null presenter counts as not loading, which leaves the progress bar GONE and
                // submit enabled.
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsLoading) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.isLoading ? View.VISIBLE : View.GONE
                viewPbPasswordVISIBLEViewPbPasswordGONE = viewModelIsLoading ? android.view.View.VISIBLE : android.view.View.GONE;


                // read !viewModel.isLoading
                viewModelIsLoadingInverse = !viewModelIsLoading;
        }
        // Listeners are attached only on a full refresh. The presenter can still be set later,
        // because onItemClick reads it at tap time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgBackPassword.setOnClickListener(mCallback30);
            this.txtPassword.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.pbPassword.setVisibility(viewPbPasswordVISIBLEViewPbPasswordGONE);
            // For example, when isLoading is true the progress bar becomes visible and the submit
            // view is disabled, so it cannot be tapped while the presenter reports loading; when
            // it is false the bar is hidden and the view is enabled.
            this.txtPassword.setEnabled(viewModelIsLoadingInverse);
        }
    }

    /**
     * Dispatches by source id: 1 from the back image calls closeAndPop, and 2 from the submit text
     * calls onSubmitClicked. With no presenter set, a tap is ignored.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualato.account.PasswordChangePresenter viewModel = settings;
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.closeAndPop();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSubmitClicked();
                }
                break;
            }
        }
    }

    @Override
    public void setSettings(com.qualato.account.PasswordChangePresenter Settings) {
        // Registering before storing moves the change listener from the old presenter to the new
        // one, so the old presenter no longer triggers rebinds.
        updateRegistration(0, Settings);
        this.settings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.settings);
        super.requestRebind();
    }
}
