/*
 * Gson request body carrying one session id string under the key SessionId, set through its single
 * setter.
 */
package com.qualato.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SessionRequestModel {

    @Expose
    @SerializedName("SessionId")
    private String sessionId;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

}
