package com.qualato.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SessionRequestModel {

    @Expose
    @SerializedName("SessionId")
    private String sessionId;

}
