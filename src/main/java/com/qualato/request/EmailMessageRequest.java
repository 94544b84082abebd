/*
 * Gson-mapped Email and MessageText strings with no accessors; only reflection, such as Gson's,
 * reads or writes them.
 */
package com.qualato.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmailMessageRequest {

    @Expose
    @SerializedName("Email")
    private String Email;

    @Expose
    @SerializedName("MessageText")
    private String MessageText;

}
