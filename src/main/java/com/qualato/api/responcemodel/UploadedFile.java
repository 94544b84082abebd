/*
 * Holds the result of a file upload parsed by Gson. The status is readable, while fileName is
 * parsed but has no getter.
 */
package com.qualato.api.responcemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadedFile {

    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("FileName")
    @Expose
    private String fileName;

    public String getStatus() {
        return status;
    }
}
