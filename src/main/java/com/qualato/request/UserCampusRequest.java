package com.qualato.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body that ties a user to a campus and a company, holding all three ids as strings with one
 * setter each.
 */
public class UserCampusRequest {

    @Expose
    @SerializedName("UserId")
    private String UserId;

    @Expose
    @SerializedName("CampusId")
    private String CampusId;

    @Expose
    @SerializedName("CompanyId")
    private String CompanyId;

    public void setCampusId(String campusId) {
        CampusId = campusId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
