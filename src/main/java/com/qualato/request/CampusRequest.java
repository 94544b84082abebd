/*
 * Gson body carrying a single string CampusId, set through its setter.
 */
package com.qualato.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CampusRequest {

    @Expose
    @SerializedName("CampusId")
    private String CampusId;

    public void setCampusId(String campusId) {
        CampusId = campusId;
    }

}
