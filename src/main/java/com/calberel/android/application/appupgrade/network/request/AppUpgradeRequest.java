/*
 * Request body for the upgrade-config call. BaseRequest receives the API name "appConfigV2", the
 * app version and the affiliate text, and from them sets the key, device info, token and
 * transaction id. This class adds brand, platform, feature and version fields under their
 * annotated JSON names. toJson writes the fields of both classes in one object.
 */
package com.calberel.android.application.appupgrade.network.request;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.calberel.android.application.baseservice.platform.network.request.BaseRequest;

import java.security.SignatureException;

public class AppUpgradeRequest extends BaseRequest
{

    private static final long serialVersionUID = 4399526908842848534L;
    
    @SerializedName("brand")
    private String brand;
    
    @SerializedName("platform")
    private String platform;
    
    @SerializedName("appVersion")
    private String appVersion;

    @SerializedName("appParam")
    private String appParam;
    
    @SerializedName("isFeature")
    private String isFeature;
    
    @SerializedName("version")
    private String version;
    
    /**
     * Being transient, this flag is left out of both Gson output and Java serialization, so a
     * deserialized copy reads false.
     */
    private transient boolean isFromAppStart;

    public AppUpgradeRequest(
    		final String brand,
                             final String platform, 
                                final String appVersion,
                                final String appParam,
                                final String isFeature,
                                final String version,
                                final String text,
                                final boolean isFromAppStart)
            throws SignatureException
    {
        // The super call must come first. It signs text + "+appConfigV2" with HMAC-SHA1, so a
        // missing private key or Mac failure surfaces here as SignatureException before any field
        // is set.
        super("appConfigV2",appVersion,text);
        
        this.brand = brand;
        this.platform = platform;
        // The same version also went to super as applicationVersion, so the JSON carries it twice,
        // under "appver" and "appVersion".
        this.appVersion = appVersion;
        this.appParam = appParam;
        this.isFeature = isFeature;
        this.version = version;
        this.isFromAppStart = isFromAppStart;
        
        // BaseRequest set the view to "appConfigV2JSON"; this replaces it with null, so getView
        // returns null and default Gson leaves the field out.
        setView(null);
    }    
    
    public String getAppParam()
    {
        return appParam;
    }
    
    public String getAppVersion()
    {
        return appVersion;
    }
    
    public String getBrand()
    {
    	return brand;
    }
    
    public String getIsFeature()
    {
        return isFeature;
    }
    
    public String getPlatform()
    {
    	return platform;
    }
    
    public String getVersion()
    {
        return version;
    }
    
    public boolean isFromAppStart()
    {
        return isFromAppStart;
    }
    
    @Override
    public String toJson()
    {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
