/*
 * Gson request body for a paged list filtered by role. User, role and campus ids narrow the query,
 * and StartIndex with PageSize select the page. All five fields are strings with one setter each
 * and no getters, so only the serializer reads them.
 */
package com.qualato.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoleUserListRequestModel {

    @Expose
    @SerializedName("UserId")
    private String userId;

    @Expose
    @SerializedName("RoleId")
    private String roleId;

    @Expose
    @SerializedName("StartIndex")
    private String startIndex;

    @Expose
    @SerializedName("PageSize")
    private String pageSize;

    @Expose
    @SerializedName("CampusId")
    private String campusId;

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
