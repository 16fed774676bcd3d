/*
 * Holds a result as Gson parses it: a success flag and a module run id.
 */
package com.nornenix.flagship.android.application.nativebasket.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TaggStarResponse implements Serializable {

    /**
     * A boxed Boolean, so a missing key leaves it null and unboxing it directly throws a
     * NullPointerException.
     */
    @SerializedName("success")
    private Boolean success;
    @SerializedName("moduleRunId")
    private String moduleRunId;

    public String getModuleRunId() {
        return moduleRunId;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setModuleRunId(String moduleRunId) {
        this.moduleRunId = moduleRunId;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
