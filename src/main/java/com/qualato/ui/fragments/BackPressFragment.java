/*
 * Declares a BaseFragment that also acts as an ItemSelectionListener for SelectableCompany
 * selections and offers a back-click handler.
 */
package com.qualato.ui.fragments;

import com.qualato.api.responcemodel.SelectableCompany;
import com.qualato.base.BaseFragment;
import com.qualato.callback.ItemSelectionListener;

public class BackPressFragment extends BaseFragment implements ItemSelectionListener {

    @Override
    public void onItemSelected(SelectableCompany company) {
        throw null;
    }

    public void onClickBack() {
        throw null;
    }
}
