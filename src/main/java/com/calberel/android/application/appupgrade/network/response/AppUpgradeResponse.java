/*
 * Gson target for the "appUpgrade" object, holding the raw settings that parallel the fields of
 * AppUpgradeNotification. Every flag and the cache time arrive as strings and are returned
 * unparsed, so turning "true" or a number of hours into typed values is left to the caller.
 */
package com.calberel.android.application.appupgrade.network.response;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.calberel.android.application.baseservice.platform.network.response.BaseResponse;

public class AppUpgradeResponse extends BaseResponse
{
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Several JSON keys differ from the field names: allowAppUsage fills allowAppUse,
     * newAppVersion fills appVersion, cacheTime fills cacheTimeOutInHr, messageBody fills message
     * and messageTitle fills messageTitle.
     */
    @SerializedName("allowAppUsage")
    private String allowAppUse;
    
    @SerializedName("newAppVersion")
    private String appVersion;
    
    @SerializedName("cacheTime")
    private String cacheTimeOutInHr;
    
    /**
     * Null when the key is absent, and returned by reference from its getter.
     */
    @SerializedName("currentLiveVersions")
    private String[] currentLiveVersions;
    
    @SerializedName("isUpgrade")
    private String isUpgrade;
    
    @SerializedName("messageBody")
    private String message;
    
    @SerializedName("messageRepeat")
    private String messageRepeat;
    
    @SerializedName("messageTitle")
    private String messageTitle;

    public String getAllowAppUse()
    {
        return allowAppUse;
    }

    public String getAppVersion()
    {
        return appVersion;
    }
    
    public String getCacheTimeOutInHr()
    {
        return cacheTimeOutInHr;
    }
    
    public String[] getCurrentLiveVersions()
    {
        return currentLiveVersions;
    }

    public String getIsUpgrade()
    {
        return isUpgrade;
    }

    public String getMessage()
    {
        return message;
    }

    public String getMessageRepeat()
    {
        return messageRepeat;
    }

    public String getMessageTitle()
    {
        return messageTitle;
    }
    
    public String toJson()
    {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
    
}
