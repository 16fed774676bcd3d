/*
 * Wraps a TaggStarResponse under the JSON key result. getResult returns null when that key is
 * missing, so callers must check it before reading success.
 */
package com.nornenix.flagship.android.application.nativebasket.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TaggStarServiceResponse implements Serializable {
    @SerializedName("result")
    private TaggStarResponse result;

    public TaggStarResponse getResult() {
        return result;
    }

    public void setResult(TaggStarResponse result) {
        this.result = result;
    }
}
