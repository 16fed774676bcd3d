/*
 * Shared base for offer service requests. It fills the BaseRequest with an authorization value,
 * the Aff_ID configuration value, an empty string and the app version name, clears the device type
 * and fixes channel to "1". The two constructors differ only in whether authorization is read from
 * configuration or supplied by the caller.
 */
package com.calberel.android.application.offers.transaction.request;

import com.adobe.marketing.mobile.util.AppConfig;
import com.nornenix.flagship.android.baseservice.platform.network.request.BaseRequest;
import com.calberel.android.framework.component.transaction.ITransactionRequest;

import app.appstate.NetworkHelper;
import app.database2.AppContextHolder;

public class OfferBaseRequest extends BaseRequest implements ITransactionRequest {
    private final String channel;
    private final String ctryCode;

    public OfferBaseRequest(String ctryCode) {
        super(AppConfig.value("Offers", "Authorization"), AppConfig.value("Boots", "Aff_ID"), "", NetworkHelper.getAppVersionName(AppContextHolder.context));

        setDeviceType(null);
        this.ctryCode = ctryCode;
        this.channel = "1";
    }

    public OfferBaseRequest(String ctryCode, String authorization) {
        super(authorization, AppConfig.value("Boots", "Aff_ID"), "", NetworkHelper.getAppVersionName(AppContextHolder.context));

        setDeviceType(null);
        this.ctryCode = ctryCode;
        this.channel = "1";
    }

    public String getChannel() {
        return this.channel;
    }

    public String getCtryCode() {
        return this.ctryCode;
    }
}
