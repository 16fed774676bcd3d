/*
 * Type-ahead drug search response. Gson fills resultSet from the drugTypeAheadResult key, while
 * the search text is held alongside it.
 */
package com.calberel.android.application.pharmacy.platform.network.response;

import com.google.gson.annotations.SerializedName;
import com.calberel.android.application.baseservice.platform.network.response.DotComBaseResponse;

public class ReminderSearchResponse extends DotComBaseResponse {

    @SerializedName("drugTypeAheadResult")
    private ReminderSearchResultSet resultSet;
    /**
     * Not annotated, so it is filled only through setSearchTextName or a JSON key named exactly
     * mSearchTextName.
     */
    private String mSearchTextName;

    public ReminderSearchResultSet getResultSet() {
        return resultSet;
    }

    public String getSearchTextName() {
        return mSearchTextName;
    }

    public void setSearchTextName(String searchTextName) {
        this.mSearchTextName = searchTextName;
    }
}
