/*
 * Gson-mapped LoginUserId and MobiId strings with no accessors; only reflection, such as Gson's,
 * reads or writes them.
 */
package com.qualato.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginDeviceRequest {

    @Expose
    @SerializedName("LoginUserId")
    private String LoginUserId;

    @Expose
    @SerializedName("MobiId")
    private String MobiId;

}
