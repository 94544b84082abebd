/*
 * Binds a forgot-password screen: the email text from an EmailModel, a loading flag, and an
 * activity that receives submit clicks, plus an included toolbar binding. Each setter or observed
 * change ORs a bit into dirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock and touches only the views whose mask matches. The bits are 0x1
 * toolbar, 0x2 view model replaced, 0x4 loading, 0x8 activity, 0x10 email field, and 0x20 a full
 * refresh that every view mask includes. Clicks on titleText go through clickCallback to
 * onItemClick.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.listener.IndexedClickListener;
import com.qualato.request.EmailModel;

public class ForgotPasswordBinding2 extends ForgotPasswordBinding implements IndexedClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Six slots for mapBindings: the toolbar include sits under view 0 (the root) and is
        // stored as binding 4, and the header title id takes slot 5.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(
                0,
                new String[]{"toolbar"},
                new int[]{4},
                new int[]{R.layout.toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.txt_header_title, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final View.OnClickListener clickCallback;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20, which
     * alone makes the first pass refresh every view.
     */
    private long dirtyFlags = -1L;
    public ForgotPasswordBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private ForgotPasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the toolbar include and 1 for the
        // EmailModel, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.ProgressBar) bindings[3]
                , (ImageTextItemBinding) bindings[4]
                , (android.widget.TextView) bindings[5]);
        // Removes the binding tags the layout used to locate these views, now that the references
        // are held in fields.
        this.titleText.setTag(null);
        this.emailEdit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // handler
        this.clickCallback = new IndexedClickListener(this, 1);
        // invalidate for rebind variables
        invalidateAll();
    }
    /**
     * Maps an EmailModel notification to a dirty bit: a whole-object change marks 0x2 and an email
     * property change marks 0x10. Both fall in the 0x32 mask, so either one rereads the email; any
     * other property id returns false and causes no rebind.
     */
    private boolean onChangeViewModel(EmailModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2l;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            synchronized (this) {
                this.dirtyFlags |= 16l;
            }
            return true;
        }
        return false;
    }
    /**
     * Any whole-object change of the included toolbar marks 0x1; the toolbar's own views are
     * refreshed by executeBindingsOn at the end of each pass.
     */
    private boolean onChangeToolbar(ImageTextItemBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // inner declared variables
        int loadingViewVISIBLEViewVISIBLEGONE = 0;
        boolean loading = this.loading;
        java.lang.String viewModelEmail = null;
        com.qualato.request.EmailModel viewModel = this.viewModel;
        boolean loadingBoolean = false;
        // Runs when loading changed (0x4) or on a full refresh (0x20). Example: loading true gives
        // loadingBoolean false, so titleText is disabled and the progress bar is VISIBLE; loading
        // false enables titleText and hides the bar with GONE.
        if ((dirtyFlags & 0x24L) != 0) {
            // inline value binding
            loadingBoolean = !(loading);
            // These branch marks go into the local copy only and never reach the stored flags.
            if ((dirtyFlags & 0x24L) != 0) {
                if (loadingBoolean) {
                    // true
                    dirtyFlags |= 0x100L;
                } else {
                    // false
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if (loading) {
                    // true
                    dirtyFlags |= 0x200L;
                } else {
                    // false
                    dirtyFlags |= 0x40L;
                }
            }
            // inline value binding
            loadingViewVISIBLEViewVISIBLEGONE = (loading) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x32 combines the full refresh, a replaced view model (0x2) and an email change (0x10).
        // With a null view model the email stays null and the edit text is given null.
        if (((dirtyFlags & 0x32L)) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {
            this.titleText.setEnabled(loadingBoolean);
            this.progressBar.setVisibility(loadingViewVISIBLEViewVISIBLEGONE);
        }
        // The listener is attached only on a full refresh, which the constructor's invalidateAll
        // guarantees, so it is set on the first pass and again after each later invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.titleText.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.emailEdit, viewModelEmail);
        }
        // Flushes the included toolbar binding in the same pass, after this layout's own views.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // activity
        com.qualato.ui.activities.ForgotPasswordActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // The activity is read when the click happens, so an activity set after the listener was
        // attached is still used; with no activity the click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onSubmitClicked();
        }
    }
    @Override
    public void setViewModel(com.qualato.request.EmailModel ViewModel) {
        // Registers the model as observed field 1, so its later property changes arrive through
        // onFieldChange case 1 and onChangeViewModel. Activity and loading are stored without
        // registration, so only their setters trigger a rebind for them.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setActivity(com.qualato.ui.activities.ForgotPasswordActivity Activity) {

        this.activity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            dirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((com.qualato.request.EmailModel) variable);
        } else if (BR.activity == variableId) {
            setActivity((com.qualato.ui.activities.ForgotPasswordActivity) variable);
        } else if (BR.loading == variableId) {
            // The value is cast to Boolean and unboxed, so a null value throws
            // NullPointerException rather than counting as false.
            setLoading((Boolean) variable);
        } else {
            // Unknown ids return false, telling the caller the variable does not belong to this
            // layout.
            return false;
        }
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ImageTextItemBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((EmailModel) object, fieldId);
        }
        return false;
    }
    // dirty flag
    @Override
    public boolean hasPendingBindings() {
        // Pending work in the included toolbar counts as pending here too, in line with
        // executeBindings flushing it.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough, because 0x20 is part of every view mask
            // (0x24, 0x32 and 0x20), so any narrower pending bits are covered by the full refresh.
            dirtyFlags = 0x20l;
        }
        toolbar.invalidateAll();
        requestRebind();
    }


}
