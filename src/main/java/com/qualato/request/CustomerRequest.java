package com.qualato.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped UserId and CustomerId strings with no accessors; only reflection, such as Gson's,
 * reads or writes them.
 */
public class CustomerRequest {

    @Expose
    @SerializedName("UserId")
    private String UserId;

    @Expose
    @SerializedName("CustomerId")
    private String CustomerId;

}
