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

    public void setCampusId(String campusId) {
        CampusId = campusId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public void setLoginUserId(String loginUserId) {
        LoginUserId = loginUserId;
    }
}
