/*
 * Observable view-model that exposes back-enabled, loading and complete flags to data binding, and
 * passes the back action on to the fragment given through setFragment.
 */
package com.qualato.account;

import androidx.databinding.BaseObservable;

import com.qualato.ui.fragments.BackPressFragment;

public class BackNavigationViewModel extends BaseObservable {

    private BackPressFragment fragment;
    private boolean backEnabled;
    private boolean loading;
    private boolean complete;

    public boolean isComplete() {
        return complete;
    }

    public boolean isBackEnabled() {
        return backEnabled;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setFragment(BackPressFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Call setFragment first: with no fragment set, this call throws a NullPointerException.
     */
    public void goBack() {
        fragment.onClickBack();
    }
}
