/*
 * Gson target for the "appConfigParams" object, mapping its nested "appUpgrade" object to an
 * AppUpgradeResponse. The getter returns null when that key is absent from the reply.
 */
package com.calberel.android.application.appupgrade.network.response;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.calberel.android.application.baseservice.platform.network.response.BaseResponse;

public class AppUpgradeConfigResponse extends BaseResponse
{
     
    private static final long serialVersionUID = 1L;
    
    @SerializedName("appUpgrade")
    AppUpgradeResponse appUpgradeResponse;

    public AppUpgradeResponse getAppUpgradeResponse() {
        return appUpgradeResponse;
    }

    public String toJson()
    {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

}
