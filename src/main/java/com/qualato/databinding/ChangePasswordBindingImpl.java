/*
 * Binds the change-password screen to an AccountSettingsViewModel. It shows the progress bar and
 * disables the label while the view model reports loading, and it sends taps on the image, switch
 * and label to the back, toggle and submit handlers. setPresenter registers the view model as
 * observed field 0, so its property change events set dirty bits through onPresenterChanged and
 * trigger a new executeBindings pass.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.account.AccountSettingsViewModel;
import com.qualato.listener.IndexedClickListener;

public class ChangePasswordBindingImpl extends ChangePasswordBinding2 implements IndexedClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_current_password, 5);
        sViewsWithIds.put(R.id.et_new_password, 6);
        sViewsWithIds.put(R.id.et_confirm_password, 7);
    }

    private final NestedScrollView scrollView;

    private final View.OnClickListener mCallback2;

    private final View.OnClickListener mCallback3;

    private final View.OnClickListener mCallback1;
    /**
     * Bits: 1 means the presenter was replaced or fully changed, 2 means its loading property
     * changed and 4 is a full rebind; mask 7 covers all three.
     */
    private long mDirtyFlags = -1L;

    public ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the presenter registered in setPresenter.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (TextView) bindings[3], (EditText) bindings[7], (EditText) bindings[5], (EditText) bindings[6], (ProgressBar) bindings[4], (SwitchCompat) bindings[2]);
        this.imageView.setTag(null);
        this.labelView.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.progressBar.setTag(null);
        this.notificationSwitch.setTag(null);
        this.setRootTag(root);
        this.mCallback1 = new IndexedClickListener(this, 1);
        this.mCallback2 = new IndexedClickListener(this, 2);
        this.mCallback3 = new IndexedClickListener(this, 3);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only local bits count, because there are no included layouts to ask.
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 is in both masks (4 and 7), so this runs every block of executeBindings.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.presenter == variableId) {
            setPresenter((AccountSettingsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPresenter(AccountSettingsViewModel Presenter) {
        // Registering before the field is set lets change events from the new presenter reach
        // onFieldChange under local id 0.
        this.updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onPresenterChanged((AccountSettingsViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onPresenterChanged(AccountSettingsViewModel Presenter, int fieldId) {
        // Only whole-object changes and the loading property mark the view dirty; other property
        // ids return false, so they cause no rebind.
        switch(fieldId) {
            case BR._all:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            case BR.loading:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean presenterLoading = false;
        int progressVisibility = 0;
        AccountSettingsViewModel presenter = this.mPresenter;
        boolean isEnable = false;
        // A null presenter counts as not loading. Example: isLoading() true gives progress 0
        // (View.VISIBLE) and a disabled labelView, so submit cannot be tapped while loading. False
        // hides the bar with 8 (View.GONE) and re-enables the label.
        if ((dirtyFlags & 7L) != 0L) {
            if (presenter != null) {
                presenterLoading = presenter.isLoading();
            }

            if ((dirtyFlags & 7L) != 0L) {
                if (presenterLoading) {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                }
            }

            if (presenterLoading) {
                progressVisibility = 0;
            } else {
                progressVisibility = 8;
            }

            isEnable = !presenterLoading;
        }

        // The listeners are fixed objects, so they are set only on a full rebind: imageView gets
        // id 1, notificationSwitch id 2 and labelView id 3.
        if ((dirtyFlags & 4L) != 0L) {
            this.imageView.setOnClickListener(this.mCallback1);
            this.labelView.setOnClickListener(this.mCallback3);
            this.notificationSwitch.setOnClickListener(this.mCallback2);
        }

        if ((dirtyFlags & 7L) != 0L) {
            this.labelView.setEnabled(isEnable);
            this.progressBar.setVisibility(progressVisibility);
        }

    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        AccountSettingsViewModel presenter;
        // Each id reads mPresenter at tap time and skips the call when it is null: 1 goes to back,
        // 2 to toggle and 3 to submit.
        switch(sourceId) {
            case 1:
                presenter = this.mPresenter;
                boolean isPresenter = presenter != null;
                if (isPresenter) {
                    presenter.onBackClick();
                }
                break;
            case 2:
                presenter = this.mPresenter;
                isPresenter = presenter != null;
                if (isPresenter) {
                    presenter.onToggleClick();
                }
                break;
            case 3:
                presenter = this.mPresenter;
                isPresenter = presenter != null;
                if (isPresenter) {
                    presenter.onSubmitClick();
                }
        }

    }
}
