/*
 * Gson body for a vehicle search in a campus on behalf of an attendant. It carries search text, a
 * list flag and paging values. IsVehicleList stays false unless it is set, and any string left
 * unset serializes as null.
 */
package com.qualato.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchVehicleRequest {

    @Expose
    @SerializedName("AttendantId")
    private String AttendantId;

    @Expose
    @SerializedName("IsVehicleList")
    private boolean IsVehicleList;

    @Expose
    @SerializedName("CampusId")
    private String CampusId;

    /**
     * The page size and start index are strings, so the caller must format them as the numbers
     * expected; they go out as quoted values.
     */
    @Expose
    @SerializedName("PageSize")
    private String PageSize;

    @Expose
    @SerializedName("SearchText")
    private String SearchText;

    @Expose
    @SerializedName("StartIndex")
    private String StartIndex;

    public void setAttendantId(String attendantId) {
        AttendantId = attendantId;
    }

    public void setIsVehicleList(boolean isVehicleList) {
        IsVehicleList = isVehicleList;
    }

    public void setCampusId(String campusId) {
        CampusId = campusId;
    }

    public void setPageSize(String pageSize) {
        PageSize = pageSize;
    }

    public void setSearchText(String searchText) {
        SearchText = searchText;
    }

    public void setStartIndex(String startIndex) {
        StartIndex = startIndex;
    }
}
