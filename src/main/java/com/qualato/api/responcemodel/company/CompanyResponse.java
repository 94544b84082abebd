/*
 * Models a company entry parsed by Gson, plus a local updating flag for data binding. setUpdating
 * stores the flag and then raises the change event, and the @Bindable getter supplies the value a
 * bound layout reads.
 */
package com.qualato.api.responcemodel.company;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import com.qualato.BR;

public class CompanyResponse extends BaseObservable {
    @Expose
    @SerializedName("CompanyId")
    private int companyId;
    @Expose
    @SerializedName("CompanyName")
    private String companyName;
    @Expose
    @SerializedName("IsRememberedCompany")
    private boolean isRememberedCompany;
    @Expose
    @SerializedName("DriverRememberCampusId")
    private String driverRememberCampusId;
    /**
     * Declared as List<Object>, so Gson fills it with generic values, such as maps for JSON
     * objects. It stays null when the key is absent.
     */
    @Expose
    @SerializedName("Campuses")
    private List<Object> campuses = null;
    @Expose
    @SerializedName("IsAssignSpots")
    private boolean isAssignSpots;
    @Expose
    @SerializedName("Logo")
    private String logo;
    @Expose
    @SerializedName("CompanyAddress")
    private String companyAddress;
    private boolean isUpdating;

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setUpdating(boolean isUpdating) {
        this.isUpdating = isUpdating;
        // tell data binding observers that this property changed
        notifyPropertyChanged(BR.updating);
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public boolean isAssignSpots() {
        return isAssignSpots;
    }

    @Bindable
    public boolean isUpdating() {
        return isUpdating;
    }
}
