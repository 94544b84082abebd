/*
 * Gson request body carrying one email string under the JSON key Email.
 */
package com.qualato.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmailRequestModel {

    @Expose
    @SerializedName("Email")
    private String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
