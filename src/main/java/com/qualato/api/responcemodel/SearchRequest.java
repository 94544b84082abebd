/*
 * Builds a search query body for Gson to serialize, set field by field through setters and with no
 * getters. StartIndex, PageSize and IsDriver are sent as strings, so callers convert numbers
 * themselves, e.g. setStartIndex(String.valueOf(20)).
 */
package com.qualato.api.responcemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchRequest {

    /**
     * Any field never set stays null. Gson's default configuration omits null fields when writing,
     * unless serializeNulls is enabled.
     */
    @SerializedName("SearchText")
    @Expose
    private String searchText;
    /**
     * MacroType
     */
    @SerializedName("MacroType")
    @Expose
    private String macroType;
    /**
     * MacroSubType
     */
    @SerializedName("MacroSubType")
    @Expose
    private String macroSubType;
    /**
     * StartIndex
     */
    @SerializedName("StartIndex")
    @Expose
    private String startIndex;
    /**
     * PageSize
     */
    @SerializedName("PageSize")
    @Expose
    private String pageSize;
    @SerializedName("IsDriver")
    @Expose
    private String isDriver;

    public void setMacroSubType(String macroSubType) {
        this.macroSubType = macroSubType;
    }

    public void setMacroType(String macroType) {
        this.macroType = macroType;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }

    public void setIsDriver(String isDriver) {
        this.isDriver = isDriver;
    }
}
