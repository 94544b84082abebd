/*
 * Gson request body for a paged search. Network id, campus id and search text filter the query,
 * while StartIndex and PageSize page it. Both paging values are strings, so callers pass text such
 * as "0" and "20" rather than numbers.
 */
package com.qualato.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NetworkSearchRequestModel {

    @Expose
    @SerializedName("NetworkId")
    private String networkId;

    @Expose
    @SerializedName("CampusId")
    private String campusId;

    @Expose
    @SerializedName("SearchText")
    private String searchText;

    @Expose
    @SerializedName("StartIndex")
    private String startIndex;

    @Expose
    @SerializedName("PageSize")
    private String pageSize;

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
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
}
