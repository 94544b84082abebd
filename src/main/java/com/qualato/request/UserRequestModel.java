/*
 * Gson request body carrying only a user id string under the JSON key UserId.
 */
package com.qualato.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserRequestModel {

    @Expose
    @SerializedName("UserId")
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
