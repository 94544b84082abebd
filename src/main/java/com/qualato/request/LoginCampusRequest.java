/*
 * Gson body linking a login user to a company and a campus, with a status string. All four values
 * are strings.
 */
package com.qualato.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginCampusRequest {

    @Expose
    @SerializedName("LoginUserId")
    private String LoginUserId;

    @Expose
    @SerializedName("CompanyId")
    private String CompanyId;

    @Expose
    @SerializedName("CampusId")
    private String CampusId;

    @Expose
    @SerializedName("Status")
    private String Status;

    public void setCampusId(String campusId) {
        CampusId = campusId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    /**
     * Named setUserId, but it writes the LoginUserId key.
     */
    public void setUserId(String loginUserId) {
        LoginUserId = loginUserId;
    }

    public void setStatus(String status) {
        Status = status;
    }
}
