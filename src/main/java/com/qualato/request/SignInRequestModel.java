/*
 * Gson request body with the login user id and campus id as strings, plus signInType as an int.
 * Because signInType is a primitive, it is never null and serializes as 0 when its setter is not
 * called.
 */
package com.qualato.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignInRequestModel {

    @Expose
    @SerializedName("LoginUserId")
    private String loginUserId;

    @Expose
    @SerializedName("CampusId")
    private String campusId;

    @Expose
    @SerializedName("SignInType")
    private int signInType;

    public void setSignInType(int signInType) {
        this.signInType = signInType;
    }

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }
}
