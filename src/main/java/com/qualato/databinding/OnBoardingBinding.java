/*
 * Wires four text links of the onboarding screen to an OnBoardingMainActivity: registration,
 * login, EULA and privacy policy. No view depends on a variable's value; the activity is only read
 * when a click arrives. executeBindings attaches the four IndexedClickListener instances when the
 * full-invalidation bit is set. onItemClick then maps each listener's index to one activity
 * method.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.qualato.OnBoardingMainActivity;
import com.qualato.BR;
import com.qualato.R;
import com.qualato.listener.IndexedClickListener;
import com.qualato.util.CirclePageIndicator;

public class OnBoardingBinding extends OnBoardingActivityBinding implements IndexedClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are fourteen slots; these ids fill slots 5 to 13 and hold views with no bindings,
        // among them the ViewPager and the page indicator.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_main, 5);
        sViewsWithIds.put(R.id.img_logo, 6);
        sViewsWithIds.put(R.id.viewpager_on_boarding, 7);
        sViewsWithIds.put(R.id.indicaor_on_boarding, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.txt_label_and, 10);
        sViewsWithIds.put(R.id.guideline_right, 11);
        sViewsWithIds.put(R.id.guideline_left, 12);
        sViewsWithIds.put(R.id.guideline_center, 13);
    }
    
    // views
    private final RelativeLayout mRootLayout;

    /**
     * Bits: 1 activity set, 2 full invalidation.
     */
    private long mDirtyFlags;

    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public OnBoardingBinding(DataBindingComponent component, View view) {
        this(component, view,
             ViewDataBinding.mapBindings(component, view, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the root RelativeLayout. Text slots 1 to 4 are registration, login, EULA and
     * privacy policy, matching click indices 1 to 4.
     */
    private OnBoardingBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ConstraintLayout) bindings[5],
              (Guideline) bindings[9], (Guideline) bindings[13], (Guideline) bindings[12],
              (Guideline) bindings[11], (ImageView) bindings[6], (CirclePageIndicator) bindings[8],
              (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[3],
              (TextView) bindings[2], (TextView) bindings[1], (ViewPager) bindings[7]);

        mDirtyFlags = -1L;
        mRootLayout = (RelativeLayout) bindings[0];
        mRootLayout.setTag(null);
        mPrivacyPolicyText.setTag(null);
        mEulaText.setTag(null);
        mLoginText.setTag(null);
        mRegistrationText.setTag(null);
        setRootTag(view);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback1 = new IndexedClickListener(this, 1);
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

        // Setting the activity sets only bit 1, which nothing here tests. The listeners already
        // attached keep working and pick up the new activity when a click arrives.
        if ((dirtyFlags & 2L) != 0L) {
            mPrivacyPolicyText.setOnClickListener(mCallback4);
            mEulaText.setOnClickListener(mCallback3);
            mLoginText.setOnClickListener(mCallback2);
            mRegistrationText.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int index, View view) {
        boolean hasActivity = false;
        // Index 1 is the registration text, 2 login, 3 EULA and 4 privacy policy; with a null
        // activity, a click is ignored.
        switch (index) {
            case 1: {
                hasActivity = mActivity != null;
                if (hasActivity) {
                    mActivity.openRegistration();
                }
                break;
            }
            case 2: {
                hasActivity = mActivity != null;
                if (hasActivity) {
                    mActivity.openLogin();
                }
                break;
            }
            case 3: {
                hasActivity = mActivity != null;
                if (hasActivity) {
                    mActivity.openEulaAgreement();
                }
                break;
            }
            case 4: {
                hasActivity = mActivity != null;
                if (hasActivity) {
                    mActivity.openPrivacyPolicy();
                }
                break;
            }
        }
    }

    @Override
    public void setActivity(OnBoardingMainActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.activity == variableId) {
            setActivity((OnBoardingMainActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so this reports no change.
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
            // Replaces any pending bits with bit 2, the only bit executeBindings acts on.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

}
