/*
 * Gson request body that pairs a request id with the paging values StartIndex and PageSize. All
 * three are strings set through their setters and are null until set.
 */
package com.qualato.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestListRequestModel {

    @Expose
    @SerializedName("RequestId")
    private String requestId;

    @Expose
    @SerializedName("StartIndex")
    private String startIndex;

    @Expose
    @SerializedName("PageSize")
    private String pageSize;

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }
}
