/*
 * Declares a BaseFragment with public hooks for showing, hiding, refreshing, clearing and
 * resetting a placeholder, setting its loading visibility, and handling retry and dismiss actions
 * on it.
 */
package com.qualato.ui.fragments;

import com.qualato.base.BaseFragment;

public class PlaceholderFragment extends BaseFragment {

    public void setLoadingVisible(boolean isLoading) {
        throw null;
    }

    public void hidePlaceholder() {
        throw null;
    }

    public void showPlaceholder() {
        throw null;
    }

    public void refreshPlaceholder() {
        throw null;
    }

    public void clearPlaceholder() {
        throw null;
    }

    public void resetPlaceholder() {
        throw null;
    }

    public void onPlaceholderRetry() {
        throw null;
    }

    public void onPlaceholderDismiss() {
        throw null;
    }
}
