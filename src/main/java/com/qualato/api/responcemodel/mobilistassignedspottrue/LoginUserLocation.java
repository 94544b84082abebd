/*
 * Holds a login user id and a latitude/longitude pair as strings, filled by Gson from the
 * LoginUserId, Latitude and Longitude keys.
 */
package com.qualato.api.responcemodel.mobilistassignedspottrue;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginUserLocation {
    @SerializedName("LoginUserId")
    @Expose
    private String loginUserId;
    @SerializedName("Latitude")
    @Expose
    private String latitude;
    @SerializedName("Longitude")
    @Expose
    private String longitude;

}
