/*
 * Binds a profile editing screen to a ProfileEditPresenter. The presenter's loading state disables
 * the title text and shows a progress bar. Taps on the logo, the title and the profile picture go
 * to presenter methods. The presenter is observed as local field 0, so its loading notifications
 * set a dirty bit through onFieldChange and request a rebind. executeBindings takes and clears the
 * bits under the lock, updates the loading views, and attaches the click listeners on a full
 * invalidation.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.listener.IndexedClickListener;
import com.qualato.account.ProfileEditPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileBinding extends RegistrationBinding implements IndexedClickListener.ItemClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 5 to 10 hold views with ids but no bound expression, including the four EditTexts,
        // so those views get no tag reset in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_layout, 5);
        sViewsWithIds.put(R.id.userName, 6);
        sViewsWithIds.put(R.id.et_user_first_name, 7);
        sViewsWithIds.put(R.id.et_user_last_name, 8);
        sViewsWithIds.put(R.id.et_user_email, 9);
        sViewsWithIds.put(R.id.et_user_mobile, 10);
    }

    /**
     * Bits: 1 presenter set or reported that all properties changed, 2 loading changed, 4 full
     * invalidation.
     */
    private long mDirtyFlags;

    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;

    public ProfileBinding(DataBindingComponent component, View view) {
        this(component, view,
             ViewDataBinding.mapBindings(component, view, 11, sIncludes, sViewsWithIds));
    }

    private ProfileBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1, (ImageView) bindings[4], (TextView) bindings[1],
              (EditText) bindings[9], (EditText) bindings[7], (EditText) bindings[8],
              (EditText) bindings[10], (RelativeLayout) bindings[0], (LinearLayout) bindings[5],
              (ProgressBar) bindings[2], (TextView) bindings[6], (CircleImageView) bindings[3]);

        mDirtyFlags = -1L;
        mLogoImage.setTag(null);
        mTitleText.setTag(null);
        rlPhotoContainer.setTag(null);
        mProgressBar.setTag(null);
        ivProfilePic.setTag(null);
        setRootTag(view);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback2 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // !presenter.isLoading()
        boolean presenterIsLoading = false;
        ProfileEditPresenter presenter = mViewModel;
        // presenter == null ? false : presenter.isLoading()
        boolean presenterIsLoadingBoolean =  false;
        // presenter.isLoading() ? View.VISIBLE : View.GONE
        int presenterIsLoadingViewVISIBLEViewGone = 0;

        // Mask 7 matches a new presenter, a loading change or a full invalidation. A null
        // presenter counts as not loading, which gives an enabled title and a GONE bar. Example:
        // isLoading true gives a disabled title and a VISIBLE bar.
        if ((dirtyFlags & 7L) != 0L) {
            presenterIsLoadingBoolean = presenter != null ? presenter.isLoading() : false;

            if ((dirtyFlags & 7L) != 0L) {
                if (presenterIsLoadingBoolean) {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                }
            }

            presenterIsLoading = !presenterIsLoadingBoolean;
            presenterIsLoadingViewVISIBLEViewGone = presenterIsLoadingBoolean ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 7L) != 0L) {
            this.mTitleText.setEnabled(presenterIsLoading);
            //noinspection WrongConstant
            mProgressBar.setVisibility(presenterIsLoadingViewVISIBLEViewGone);
        }

        // Mask 4 alone: listeners are attached on the first pass or after invalidateAll. A later
        // presenter change needs no reattachment, because clicks read mViewModel when they happen.
        if ((dirtyFlags & 4L) != 0L) {
            mLogoImage.setOnClickListener(mCallback3);
            mTitleText.setOnClickListener(mCallback1);
            ivProfilePic.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClick(int index, View view) {
        boolean presenterIsEnabled = false;
        // Index 1 is the title (onTitleClick), 2 the profile picture (onAvatarClick) and 3 the
        // logo (onLogoClick); with a null presenter, a click does nothing.
        switch (index) {
            case 1: {
                presenterIsEnabled = mViewModel != null;
                if (presenterIsEnabled) {
                    mViewModel.onTitleClick();
                }
                break;
            }
            case 2: {
                presenterIsEnabled = mViewModel != null;
                if (presenterIsEnabled) {
                    mViewModel.onAvatarClick();
                }
                break;
            }
            case 3: {
                presenterIsEnabled = mViewModel != null;
                if (presenterIsEnabled) {
                    mViewModel.onLogoClick();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(ProfileEditPresenter ViewModel) {
        // Moves observation to the new presenter under local id 0, so its property changes reach
        // onFieldChange.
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
        if (BR.viewModel == variableId) {
            setViewModel((ProfileEditPresenter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the presenter registered in setViewModel, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeModel((ProfileEditPresenter) object, fieldId);
    }

    private boolean onChangeModel(ProfileEditPresenter presenter, int fieldId) {
        // _all sets bit 1, the same bit as setting a new presenter, and loading sets bit 2. Both
        // fall under mask 7, so either one updates the title and the bar.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == BR.loading) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bit 4 alone remains; it matches both mask 7 and mask 4.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

}
