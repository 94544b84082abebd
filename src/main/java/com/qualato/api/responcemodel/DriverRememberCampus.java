/*
 * Holds the company and campus a driver has remembered. Gson parses them from four JSON keys, and
 * they are exposed read-only through getters with no setters.
 */
package com.qualato.api.responcemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverRememberCampus {

    @SerializedName("RememberCompanyIdByDriver")
    @Expose
    private String rememberCompanyId;
    @SerializedName("RememberCompanyNameByDriver")
    @Expose
    private String rememberCompanyName;
    @SerializedName("RememberCampusIdByDriver")
    @Expose
    private String rememberCampusId;
    @SerializedName("RememberCampusNameDriver")
    @Expose
    private String rememberCampusName;

    public String getRememberCampusId() {
        return rememberCampusId;
    }

    public String getRememberCampusName() {
        return rememberCampusName;
    }

    public String getRememberCompanyId() {
        return rememberCompanyId;
    }

    public String getRememberCompanyName() {
        return rememberCompanyName;
    }

    /**
     * Labels each value with its JSON key name, first letter lowercased, rather than the Java
     * field name. A null field prints inside the quotes, e.g. rememberCampusIdByDriver='null'.
     */
    @Override
    public String toString() {
        return "DriverRememberCampusResponseModel{" +
                "rememberCompanyIdByDriver='" + rememberCompanyId + '\'' +
                ", rememberCompanyNameByDriver='" + rememberCompanyName + '\'' +
                ", rememberCampusIdByDriver='" + rememberCampusId + '\'' +
                ", rememberCampusNameDriver='" + rememberCampusName + '\'' +
                '}';
    }
}
