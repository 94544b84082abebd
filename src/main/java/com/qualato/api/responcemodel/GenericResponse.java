/*
 * Wraps any API reply as a status, message, total count and a payload of type T. Gson fills the
 * payload according to the type the caller names when parsing.
 */
package com.qualato.api.responcemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenericResponse<T> {
    @Expose
    @SerializedName( value = "status",alternate = {"Status"})
    private String status;
    @Expose
    @SerializedName( value = "message",alternate = {"Message"})
    private String message;
    @Expose
    @SerializedName("TotalCount")
    private String totalCount;
    @Expose
    @SerializedName( value = "data",alternate = {"Data"})
    private T data;

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalCount() {
        return totalCount;
    }
}
