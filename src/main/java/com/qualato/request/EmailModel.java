/*
 * Bindable holder for one email string that Gson serializes under the Email key.
 */
package com.qualato.request;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.qualato.BR;

public class EmailModel extends BaseObservable {
    @Expose
    @SerializedName("Email")
    private String Email;

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
        // Tells bound views that BR.email changed, so two-way bound inputs and labels refresh.
        notifyPropertyChanged(BR.email);
    }
}
