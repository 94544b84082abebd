package com.qualato.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body that ties a user to a company, holding both ids as strings with one setter each.
 */
public class UserCompanyRequest {

    @Expose
    @SerializedName("UserId")
    private String UserId;

    @Expose
    @SerializedName("CompanyId")
    private String CompanyId;


    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
