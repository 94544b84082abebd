/*
 * Gson-mapped UserId and PaymentMethodNonce strings with no accessors; only reflection, such as
 * Gson's, reads or writes them.
 */
package com.qualato.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentMethodRequest {

    @Expose
    @SerializedName("UserId")
    private String UserId;

    @Expose
    @SerializedName("PaymentMethodNonce")
    private String PaymentMethodNonce;

}
