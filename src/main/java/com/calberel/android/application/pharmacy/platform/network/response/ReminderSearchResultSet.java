/*
 * Wraps the list of search hits that Gson reads from the result key. getResult returns the held
 * list itself, or null when the key was absent.
 */
package com.calberel.android.application.pharmacy.platform.network.response;

import java.io.Serializable;
import java.util.List;

public class ReminderSearchResultSet implements Serializable {

    private List<ReminderSearchResult> result;


    public List<ReminderSearchResult> getResult() {
        return result;
    }


}
