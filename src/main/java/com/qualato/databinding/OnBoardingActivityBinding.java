/*
 * Holds typed references to the onboarding screen's view pager, page indicator and four text
 * views, plus the activity set through setActivity. The constructor receives more views than it
 * keeps: the layout, the four guidelines, the logo and textView2 are passed in but not stored.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.qualato.OnBoardingMainActivity;
import com.qualato.util.CirclePageIndicator;

public abstract class OnBoardingActivityBinding extends ViewDataBinding {

    public final CirclePageIndicator mPageIndicator;
    public final TextView mPrivacyPolicyText;
    public final TextView mEulaText;
    public final TextView mLoginText;
    public final TextView mRegistrationText;
    public final ViewPager mViewPager;
    protected OnBoardingMainActivity mActivity;

    protected OnBoardingActivityBinding(Object _bindingComponent, View root
            , int localFieldCount, ConstraintLayout guidelineLayout, Guideline guideline1
            , Guideline guideline2, Guideline guideline3, Guideline guideline4
            , ImageView ivLogo, CirclePageIndicator pageIndicator, TextView textView2
            , TextView titleText, TextView skipText, TextView nextText, TextView doneText
            , ViewPager viewPager) {
        super(_bindingComponent, root, localFieldCount);
        // The fields are filled from the parameters by position, not by matching names.
        // mPrivacyPolicyText gets titleText, mEulaText gets skipText, mLoginText gets nextText and
        // mRegistrationText gets doneText.
        this.mPageIndicator = pageIndicator;
        this.mPrivacyPolicyText = titleText;
        this.mEulaText = skipText;
        this.mLoginText = nextText;
        this.mRegistrationText = doneText;
        this.mViewPager = viewPager;
    }

    public abstract void setActivity(OnBoardingMainActivity Activity);
}
