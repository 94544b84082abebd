/*
 * Wires the seven entries of the menu card to a MenuFragment. Each text view gets its own
 * IndexedClickListener carrying a distinct source id, and onItemClick maps that id to one fragment
 * handler. No view content depends on data, so executeBindings only attaches the listeners on a
 * full refresh. The fragment is read at tap time, so the order of setFragment and the first bind
 * does not affect click routing.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qualato.BR;
import com.qualato.R;

public class MenuBinding extends SummaryCardBinding implements com.qualato.listener.IndexedClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback38;
    /**
     * Dirty bits are 0x1 for the fragment being set and 0x2 for a full refresh; executeBindings
     * acts only on 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 and 9 are views with ids but no bindings.
        sViewsWithIds.put(R.id.txt_logout_, 8);
        sViewsWithIds.put(R.id.txt_null, 9);
    }

    public MenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view loses its lookup tag now that it is held in a field.
        this.cardMenu.setTag(null);
        this.txtFeeReport.setTag(null);
        this.txtMobi.setTag(null);
        this.txtPassword.setTag(null);
        this.txtPaymentHistory.setTag(null);
        this.txtPaymentMehods.setTag(null);
        this.txtProfile.setTag(null);
        this.txtSignout.setTag(null);
        setRootTag(root);
        // Field numbers and source ids do not run in the same order. The pairing set in
        // executeBindings is fee report 1, payment methods 2, mobi 3, profile 4, sign out 5,
        // payment history 6 and password 7.
        this.mCallback32 = new com.qualato.listener.IndexedClickListener(this, 5);
        this.mCallback33 = new com.qualato.listener.IndexedClickListener(this, 6);
        this.mCallback34 = new com.qualato.listener.IndexedClickListener(this, 3);
        this.mCallback35 = new com.qualato.listener.IndexedClickListener(this, 4);
        this.mCallback36 = new com.qualato.listener.IndexedClickListener(this, 1);
        this.mCallback37 = new com.qualato.listener.IndexedClickListener(this, 2);
        this.mCallback38 = new com.qualato.listener.IndexedClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's invalidateAll sets this bit, so the listeners are attached on
                // the first bind.
                mDirtyFlags = 0x2L;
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
            setFragment((com.qualato.ui.fragments.MenuFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Nothing is observed, so field notifications never cause a rebind.
     */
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
        // Calling setFragment alone (bit 0x1) re-runs this method without reattaching anything.
        // The listeners already installed keep working because they look up the fragment only when
        // tapped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.txtFeeReport.setOnClickListener(mCallback36);
            this.txtMobi.setOnClickListener(mCallback34);
            this.txtPassword.setOnClickListener(mCallback38);
            this.txtPaymentHistory.setOnClickListener(mCallback33);
            this.txtPaymentMehods.setOnClickListener(mCallback37);
            this.txtProfile.setOnClickListener(mCallback35);
            this.txtSignout.setOnClickListener(mCallback32);
        }
    }

    /**
     * Each case checks the fragment first, so a tap before setFragment, or after it was set to
     * null, does nothing. For example, tapping the sign-out text sends id 5, which calls
     * onClickSignout.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean fragmentJavaLangObjectNull = false;
        com.qualato.ui.fragments.MenuFragment fragment = mFragment;



        switch(sourceId) {
            case 5: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onClickSignout();
                }
                break;
            }
            case 6: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onClickPaymentHistory();
                }
                break;
            }
            case 3: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onClickMobi();
                }
                break;
            }
            case 4: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onClickProfile();
                }
                break;
            }
            case 1: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onClickFeeReport();
                }
                break;
            }
            case 2: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onClickPaymentMethods();
                }
                break;
            }
            case 7: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onClickPassword();
                }
                break;
            }
        }
    }

    @Override
    public void setFragment(com.qualato.ui.fragments.MenuFragment Fragment) {
        // Requests a rebind even though no binding reads the fragment; onItemClick is what uses
        // the stored reference.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
}
