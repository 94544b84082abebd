/*
 * Callback reporting the chosen SelectableCompany; NetworkListAdapter fires it when a row is
 * tapped.
 */
package com.qualato.callback;

import com.qualato.api.responcemodel.SelectableCompany;

public interface ItemSelectionListener {
    void onItemSelected(SelectableCompany item);
}
