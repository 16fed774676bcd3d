/*
 * Builds a device-registration request. The BaseRequest part is set up from AppConfig (the
 * Authorization value of the Device_Registration group and an Aff_ID value), from
 * BaseRequest.initializeDeviceInfo and from the caller's requestValue. This class adds the channel
 * id, push token and PushPref.
 */
package com.nornenix.flagship.android.app.deviceregistration.model.request;

import com.adobe.marketing.mobile.util.AppConfig;
import com.nornenix.flagship.android.baseservice.platform.network.request.BaseRequest;

public class RegisterDeviceRequest extends BaseRequest {

    private PushPref pushPref;
    private String token;
    private String uaChannelId;

    /**
     * Arguments are stored as given, with no null or empty checks, and the setters below can
     * replace them later.
     */
    public RegisterDeviceRequest(String uaChannelId, String token, PushPref pushPref, String requestValue) {
        super(AppConfig.value("Device_Registration", "Authorization"), AppConfig.value("Boots", "Aff_ID"), BaseRequest.initializeDeviceInfo(), requestValue);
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
