/*
 * Gson request body with user, announcement and campus ids. The announcement id is sent under the
 * key AnnoncementId, spelled as the annotation gives it, so the Java field name and the wire key
 * differ.
 */
package com.qualato.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnnouncementRequestModel {

    @Expose
    @SerializedName("UserId")
    private String userId;

    @Expose
    @SerializedName("AnnoncementId")
    private String announcementId;

    @Expose
    @SerializedName("CampusId")
    private String campusId;

    public void setAnnouncementId(String announcementId) {
        this.announcementId = announcementId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
