/*
 * The result block of a response: a success flag and two id strings, read from the keys in the
 * annotations.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TaggstarResult implements Serializable{

    /**
     * Primitive, so a missing success key reads as false, the same as an explicit false.
     */
    @SerializedName("success")
    private boolean success;
    /**
     * Read from the eventGroupId key. TaggstarEvent has a field under the same key, which a caller
     * can copy this value into.
     */
    @SerializedName("eventGroupId")
    private String eventGroupId;
    @SerializedName("moduleRunId")
    private String moduleRunId;

    public String getEventGroupId() {
        return eventGroupId;
    }

    public String getModuleRunId() {
        return moduleRunId;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setEventGroupId(String eventGroupId) {
        this.eventGroupId = eventGroupId;
    }

    public void setModuleRunId(String moduleRunId) {
        this.moduleRunId = moduleRunId;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

}
