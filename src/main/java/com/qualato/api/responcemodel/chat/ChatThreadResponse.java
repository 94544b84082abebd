/*
 * Groups a chat thread's header, campus and driver profile with a flag that says whether the
 * thread exists, as Gson parses one response object into nested model types.
 */
package com.qualato.api.responcemodel.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.qualato.api.responcemodel.UserProfile;
import com.qualato.api.responcemodel.campusselection.CampusListModel;
import com.qualato.api.responcemodel.request.CustomerServiceHeader;

public class ChatThreadResponse {

    @Expose
    @SerializedName("Header")
    private CustomerServiceHeader header;
    @Expose
    @SerializedName("Campus")
    private CampusListModel campus;
    @Expose
    @SerializedName("Driver")
    private UserProfile driver;
    /**
     * Stays false when the key is absent, and each of the three object fields stays null when its
     * own key is absent.
     */
    @Expose
    @SerializedName("IsThreadAvailable")
    private boolean isThreadAvailable;

    public CampusListModel getCampus() {
        return campus;
    }

    public UserProfile getDriver() {
        return driver;
    }

    public CustomerServiceHeader getHeader() {
        return header;
    }

    public boolean isThreadAvailable() {
        return isThreadAvailable;
    }
}
