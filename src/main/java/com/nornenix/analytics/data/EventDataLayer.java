/*
 * Describes one analytics event with a name, page id and timestamp, all strings; Gson uses the
 * field names event_name, page_id and timestamp as the map keys.
 */
package com.nornenix.analytics.data;

import java.util.Date;

public class EventDataLayer  extends BaseDataLayer<String, String> {

    private String event_name;

    private String page_id;

    private String timestamp;

    public EventDataLayer() {
        super();
        // Defaults to the creation time in epoch milliseconds, written as decimal text.
        this.timestamp = String.valueOf(new Date().getTime());
    }

    public String getEvent() {
        return event_name;
    }

    public String getPageId() {
        return page_id;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setEvent(String event) {
        this.event_name =event;
    }

    public void setPageId(String page_id) {
        this.page_id = page_id;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
