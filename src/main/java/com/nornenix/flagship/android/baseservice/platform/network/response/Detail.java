/*
 * Holds the code string that Gson reads from a fault's detail JSON object.
 */
package com.nornenix.flagship.android.baseservice.platform.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Detail implements Serializable {

    @SerializedName("code")
    private String code;

    public String getCode() {
        return code;
    }

}
