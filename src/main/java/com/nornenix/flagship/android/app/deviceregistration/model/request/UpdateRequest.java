/*
 * Builds the request that updates an existing registration. It uses the same AppConfig-based
 * BaseRequest setup as RegisterDeviceRequest, plus an extra header carrying the caller's
 * mAuthorization. It has the same channel id, token and PushPref fields with getters and setters.
 */
package com.nornenix.flagship.android.app.deviceregistration.model.request;

import android.content.Context;

import com.adobe.marketing.mobile.util.AppConfig;
import com.nornenix.flagship.android.baseservice.platform.network.request.BaseRequest;

public class UpdateRequest extends BaseRequest {

    private PushPref pushPref;
    private String token;
    private String uaChannelId;

    public UpdateRequest(Context context, String uaChannelId, String token, PushPref pushPref, String mAuthorization, String requestValue) {
        super(AppConfig.value("Device_Registration", "Authorization"), AppConfig.value("Boots", "Aff_ID"), BaseRequest.initializeDeviceInfo(), requestValue);
        // The extra header goes into the header map prepared by the base constructor, alongside
        // whatever super already set up from config.
        this.getHeaderMap().put("X-Boots-M-Authorization", mAuthorization);
        this.uaChannelId = uaChannelId;
        this.token = token;
        this.pushPref = pushPref;
    }

    public PushPref getPushPref() {
        return this.pushPref;
    }

    public String getToken() {
        return this.token;
    }

    public String getUaChannelId() {
        return this.uaChannelId;
    }

    public void setPushPref(PushPref pushPref) {
        this.pushPref = pushPref;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUaChannelId(String uaChannelId) {
        this.uaChannelId = uaChannelId;
    }
}
