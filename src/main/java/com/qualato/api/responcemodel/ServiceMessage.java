/*
 * Holds one service message parsed by Gson: its id, text, an int type code and several new and
 * reply flags kept as strings. Only the message text is read back through a getter.
 */
package com.qualato.api.responcemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceMessage {

    @SerializedName("ID")
    @Expose
    private int id;
    ;

    @SerializedName("Message")
    @Expose
    private String message;

    /**
     * Parsed as an int, so a non-numeric MacroType value fails the Gson parse.
     */
    @SerializedName("MacroType")
    @Expose
    private int macroType;
    ;

    @SerializedName("isEVNew")
    @Expose
    private String evNew;

    @SerializedName("isEVReply")
    @Expose
    private String evReply;

    @SerializedName("isAMNew")
    @Expose
    private String amNew;

    @SerializedName("isAMReply")
    @Expose
    private String amReply;

    @SerializedName("EVType")
    @Expose
    private String evType;

    @SerializedName("AssetType")
    @Expose
    private String assetType;

    public String getMessage() {
        return message;
    }
}
