/*
 * Pairs a company id and name parsed by Gson with a selection flag that data-bound views observe.
 * setSelected fires the change event, so views bound to isSelected redraw.
 */
package com.qualato.api.responcemodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.qualato.BR;

public class SelectableCompany extends BaseObservable {
    @Expose
    @SerializedName("companyId")
    private int companyId;
    @Expose
    @SerializedName("name")
    private String name;
    private boolean selected;

    public int getCompanyId() {
        return companyId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // notify bound views of the selection change
        notifyPropertyChanged(BR.selected);
    }

    public String getName() {
        return name;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }
}
