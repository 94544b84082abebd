/*
 * Gson request shape holding one session id string under the key SessionId.
 */
package com.qualato.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogoutRequestModel {

    @Expose
    @SerializedName("SessionId")
    private String sessionId;

}
