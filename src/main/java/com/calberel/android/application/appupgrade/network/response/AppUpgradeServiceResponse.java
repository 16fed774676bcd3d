/*
 * Top-level Gson target for the upgrade service reply, split into the "appConfigParams" and
 * "meta-inf" sections. The upgrade settings are reached through
 * getAppUpgradeConfigResponse().getAppUpgradeResponse(), and either step can return null when its
 * key is missing.
 */
package com.calberel.android.application.appupgrade.network.response;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.calberel.android.application.baseservice.platform.network.response.BaseResponse;

public class AppUpgradeServiceResponse extends BaseResponse
{
     
    private static final long serialVersionUID = 1L;

    @SerializedName("appConfigParams")
    AppUpgradeConfigResponse appUpgradeConfigResponse;

    /**
     * The hyphen in "meta-inf" cannot appear in a Java field name, so the annotation maps it onto
     * metaInfo.
     */
    @SerializedName("meta-inf")    
    AppUpgradeMetaInfoResponse metaInfo;
    
    public AppUpgradeConfigResponse getAppUpgradeConfigResponse() {
        return appUpgradeConfigResponse;
    }
    
    public AppUpgradeMetaInfoResponse getMetaInfo() {
        return metaInfo;
    }
    
    public String toJson()
    {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
