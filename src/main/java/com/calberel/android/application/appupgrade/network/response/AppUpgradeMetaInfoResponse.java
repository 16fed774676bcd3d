/*
 * Gson target for the "meta-inf" section of the upgrade service reply. It exposes the platform,
 * brand and app version sent back by the service, and each stays null if its key is missing.
 * toJson serializes it again, including any fields inherited from BaseResponse.
 */
package com.calberel.android.application.appupgrade.network.response;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.calberel.android.application.baseservice.platform.network.response.BaseResponse;

public class AppUpgradeMetaInfoResponse extends BaseResponse
{
    private static final long serialVersionUID = 1L;
    
    @SerializedName("platform")
    private String platform;
    
    @SerializedName("brand")
    private String brand;
    
    @SerializedName("appVersion")
    private String appVersion;

    public String getAppVersion()
    {
        return appVersion;
    }

    public String getBrand()
    {
		return brand;
	}
    
    public String getPlatform()
    {
		return platform;
	}

    public String toJson()
    {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
