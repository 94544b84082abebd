/*
 * Holds one announcement entry parsed by Gson from JSON. Only its comment text and numeric id can
 * be read; effectiveDate is filled when parsing but has no accessor.
 */
package com.qualato.api.responcemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnnouncementItem {

    @SerializedName("AnnoncementComment")
    @Expose
    private String comment;

    @SerializedName("ID")
    @Expose
    private int id;

    @SerializedName("effectiveDate")
    @Expose
    private String effectiveDate;

    public String getComment() {
        return comment;
    }

    public int getId() {
        return id;
    }
}
