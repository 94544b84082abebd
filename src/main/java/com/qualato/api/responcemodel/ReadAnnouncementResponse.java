/*
 * Carries a two-field reply, status and message, that Gson parses from the "Status" and "Message"
 * keys.
 */
package com.qualato.api.responcemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReadAnnouncementResponse {
    @Expose
    @SerializedName("Status")
    private String status;
    @Expose
    @SerializedName("Message")
    private String message;
    private boolean selected;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "ReadAnnouncementResponse{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", selected=" + selected +
                '}';
    }
}
