/*
 * Gson request body carrying user, campus, status and search-text filters, all as strings under
 * the JSON keys given by @SerializedName. Each field is set through its own setter and stays null
 * until set.
 */
package com.qualato.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttendantCheckInListRequestModel {

    @Expose
    @SerializedName("UserId")
    private String userId;

    @Expose
    @SerializedName("CampusId")
    private String campusId;


    @Expose
    @SerializedName("StatusId")
    private String statusId;

    @Expose
    @SerializedName("SearchText")
    private String searchText;

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Prints every field in declaration order, quoted, for logging. An unset field shows as 'null'
     * inside the quotes.
     */
    @Override
    public String toString() {
        return "AttendantCheckInListRequestModel{" +
                "userId='" + userId + '\'' +
                ", campusId='" + campusId + '\'' +
                ", statusId='" + statusId + '\'' +
                ", searchText='" + searchText + '\'' +
                '}';
    }
}
