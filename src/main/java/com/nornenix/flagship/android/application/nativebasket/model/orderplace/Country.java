package com.nornenix.flagship.android.application.nativebasket.model.orderplace;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A country that a billing address can be in: its code (e.g. "GB") and its display name.
 */
public class Country implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("code")
    private String code;
    @SerializedName("displayName")
    private String displayName;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
