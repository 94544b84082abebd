/*
 * Gson request body for a paged, filtered history query. Search text, status, user and campus
 * narrow the results, while StartIndex and PageSize page them. All six fields are strings with
 * matching setters and no getters. Any field left unset stays null and, under Gson's default
 * settings, is dropped from the JSON.
 */
package com.qualato.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceHistoryRequestModel {

    @Expose
    @SerializedName("SearchText")
    private String searchText;

    @Expose
    @SerializedName("StatusId")
    private String statusId;

    @Expose
    @SerializedName("UserId")
    private String userId;

    @Expose
    @SerializedName("CampusId")
    private String campusId;

    @Expose
    @SerializedName("StartIndex")
    private String startIndex;

    @Expose
    @SerializedName("PageSize")
    private String pageSize;

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The text lists searchText, statusId, userId, startIndex and pageSize. campusId does not
     * appear in it, although it is still serialized.
     */
    @Override
    public String toString() {
        return "ServiceHistoryRequestModel{" +
                "searchText='" + searchText + '\'' +
                ", statusId='" + statusId + '\'' +
                ", userId='" + userId + '\'' +
                ", startIndex='" + startIndex + '\'' +
                ", pageSize='" + pageSize + '\'' +
                '}';
    }
}
