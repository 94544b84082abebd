/*
 * Maps a guest's identifier, company and coordinates from four JSON keys, with latitude and
 * longitude kept as strings. The class has no accessors of its own, so its values are reached only
 * through Gson's reflective mapping.
 */
package com.qualato.api.responcemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GuestLocation {

    @SerializedName("GuestId")
    @Expose
    private String guestId;
    @SerializedName("CompanyId")
    @Expose
    private String companyId;
    @SerializedName("Latitude")
    @Expose
    private String latitude;
    @SerializedName("Longitude")
    @Expose
    private String longitude;
}
