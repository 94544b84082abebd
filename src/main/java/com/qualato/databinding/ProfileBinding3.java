/*
 * Concrete binding for the profile edit screen, backed by a ProfileEditViewModel. The model is
 * registered as an observable, so its loading property or a whole-object change marks dirty bits
 * through onFieldChange, just as setViewModel does. executeBindings then reads isLoading, showing
 * the progress bar and disabling the save label while loading. Four indexed click listeners,
 * attached on a full rebind, route taps to onItemClick, which forwards each tap to the view model.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.account.ProfileEditViewModel;
import com.qualato.listener.IndexedClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileBinding3 extends BaseProfileBinding implements IndexedClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have no binding expressions are found by id and placed in slots 6 to 16. Slots 0
     * to 5 are the tagged views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        sViewsWithIds.put(R.id.profile_layout, 6);
        sViewsWithIds.put(R.id.txt_label_first_name_last_name, 7);
        sViewsWithIds.put(R.id.et_user_first_name, 8);
        sViewsWithIds.put(R.id.et_user_last_name, 9);
        sViewsWithIds.put(R.id.et_user_email, 10);
        sViewsWithIds.put(R.id.et_user_mobile, 11);
        sViewsWithIds.put(R.id.spinnerNetworkType, 12);
        sViewsWithIds.put(R.id.et_network, 13);
        sViewsWithIds.put(R.id.et_user_make, 14);
        sViewsWithIds.put(R.id.et_car, 15);
        sViewsWithIds.put(R.id.et_licence_plate, 16);
    }
    // listeners
    private final View.OnClickListener clickListenerFour;

    private final View.OnClickListener clickListenerTwo;

    private final View.OnClickListener clickListenerThree;

    private final View.OnClickListener clickListenerOne;

    // bit 1: view model, bit 2: loading, bit 4: full rebind
    private long mDirtyFlags = -1L;


    public ProfileBinding3(DataBindingComponent bindingComponent, View root) {
        // The count 17 sizes the bindings array for slots 0 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }


    private ProfileBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 15 (id et_car) is passed as evTypeInput and slot 13 (id et_network) as
        // companyNameInput. The local field count of 1 reserves observable slot 0 for the view
        // model.
        super(bindingComponent, root, 1
                , (ImageView) bindings[5]
                , (TextView) bindings[2]
                , (EditText) bindings[15]
                , (EditText) bindings[16]
                , (EditText) bindings[13]
                , (EditText) bindings[10]
                , (EditText) bindings[8]
                , (EditText) bindings[9]
                , (EditText) bindings[14]
                , (EditText) bindings[11]
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[6]
                , (ProgressBar) bindings[3]
                , (Spinner) bindings[12]
                , (CardView) bindings[1]
                , (TextView) bindings[7]
                , (CircleImageView) bindings[4]
        );
        this.imgEditPhoto.setTag(null);
        this.txtSave.setTag(null);
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.colorCard.setTag(null);
        this.profileImage.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListenerFour = new IndexedClickListener(this, 4);
        this.clickListenerTwo = new IndexedClickListener(this, 2);
        this.clickListenerThree = new IndexedClickListener(this, 3);
        this.clickListenerOne = new IndexedClickListener(this, 1);
        // Runs last so the first pass finds the listeners already created.
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int progressBarVisibility = 0;
        // Taken and cleared under the lock, so bits set by a concurrent setter or field change
        // fall into the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProfileEditViewModel localViewModel = this.mViewModel;
        boolean localViewModelIsLoading = false;
        // Mask 0x7 covers the model, its loading property and a full rebind, so any of them
        // re-reads isLoading; a null model counts as not loading.
        if ((dirtyFlags & 0x7L) != 0L) {
            localViewModelIsLoading = (localViewModel != null) ? localViewModel.isLoading() : false;

            if ((dirtyFlags & 0x7L) != 0L) {
                if (localViewModelIsLoading) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

            // The progress bar visibility starts at 0 (VISIBLE) and becomes 8 (GONE) when not
            // loading.
            if (!localViewModelIsLoading) {
                progressBarVisibility = 8;
            }

            // save is enabled only while not loading
            if(localViewModelIsLoading){
                localViewModelIsLoading=false;
            }else {
                localViewModelIsLoading=true;
            }

        }


        // Click listeners are set only on a full rebind, because the listener fields are final.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imgEditPhoto.setOnClickListener(clickListenerFour);
            this.txtSave.setOnClickListener(clickListenerTwo);
            this.colorCard.setOnClickListener(clickListenerOne);
            this.profileImage.setOnClickListener(clickListenerThree);
        }

        // By now the variable holds the inverted value. For example, isLoading true shows the
        // progress bar and disables save, while false hides the bar and enables save.
        if ((dirtyFlags & 0x7L) != 0) {
            this.txtSave.setEnabled(localViewModelIsLoading);
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }


    /**
     * Reads the view model at tap time, so a null model makes the tap do nothing.
     */
    @Override
    public final void onItemClick(int callbackId, View view) {
        boolean viewModelJavaLangObjectNull = false;
        ProfileEditViewModel viewModel = mViewModel;

        switch (callbackId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showPhotoPicker();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submitIfValid();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openImageSelector();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    viewModel.dismissImageSelector();
                }
                break;
            }
        }
    }


    /**
     * Maps a model property change to dirty bits: a whole-object change marks bit 1 and a loading
     * change marks bit 2. Other properties return false and do not trigger a rebind.
     */
    private boolean setDirtyFlag(ProfileEditViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == BR.loading) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ProfileEditViewModel ViewModel) {
        // Switches observation to the new model first, so the old model's notifications stop
        // reaching this binding.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel belongs here, and a value of another type fails with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ProfileEditViewModel) variable);
        } else {
            return false;
        }
        return true;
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x7 mask, so a full rebind recomputes the loading state as well
            // as attaching listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observable slot 0, the view model, exists, so a notification for any other slot is
        // ignored.
        switch (localFieldId) {
            case 0: {
                return setDirtyFlag(
                        (ProfileEditViewModel) object
                        , fieldId);
            }
        }
        return false;
    }
}
