/*
 * Gson request body for one page of data tied to a user: UserId with StartIndex and PageSize. All
 * are strings set through setters and null until set.
 */
package com.qualato.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserPageRequestModel {

    @Expose
    @SerializedName("UserId")
    private String userId;

    @Expose
    @SerializedName("StartIndex")
    private String startIndex;

    @Expose
    @SerializedName("PageSize")
    private String pageSize;

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
