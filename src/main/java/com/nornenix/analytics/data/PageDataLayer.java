/*
 * Describes a screen view for analytics: page id, previous page id, login option and a timestamp,
 * with event_name preset to screen_view. Gson serializes the fields under their own names, so
 * renaming a field changes its key in the map from getMap.
 */
package com.nornenix.analytics.data;

import java.util.Date;

public class PageDataLayer extends BaseDataLayer<String, String> {

    private String event_name;

    private String page_id;

    private String previous_page_id;

    private String timestamp;

    private String login_option;

    public PageDataLayer() {
        super();
        event_name = "screen_view";
        // Creation time in epoch milliseconds as decimal text, replaceable through setTimestamp.
        timestamp = String.valueOf(new Date().getTime());
    }

    public String getEvent_name() {
        return event_name;
    }

    /**
     * The getter name differs from the field, but the map key is login_option.
     */
    public String getLoginOptions() {
        return login_option;
    }

    public String getPage_id() {
        return page_id;
    }

    public String getPrevious_page_id() {
        return previous_page_id;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public void setLoginOptions(String login_option) {
        this.login_option = login_option;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public void setPrevious_page_id(String previous_page_id) {
        this.previous_page_id = previous_page_id;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

}
