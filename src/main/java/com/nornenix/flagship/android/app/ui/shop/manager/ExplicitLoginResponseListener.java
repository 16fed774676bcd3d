/*
 * Handles the reply to a request whose items are parsed as ExplicitLoginIdentityBridgeResponse. On
 * a response it stores a login cookie taken from the first item's session info. On failure it logs
 * and reports the error. Its other lifecycle callbacks do nothing.
 */
package com.nornenix.flagship.android.app.ui.shop.manager;

import com.nornenix.flagship.android.app.ui.login.model.response.ExplicitLoginIdentityBridgeResponse;
import com.calberel.android.framework.component.network.ServiceCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import java.util.List;

import app.appstate.NetworkHelper;
import app.cookie.CookieUtils;
import app.login.identity.LoginManager;

public final class ExplicitLoginResponseListener implements ServiceCallback<ExplicitLoginIdentityBridgeResponse> {

    @Override
    public void onStart() {
        //No-op
    }

    @Override
    public void onSuccess(String s) {
        //No-op
    }

    @Override
    public void onFailure(String msg, Throwable throwable) {
        NetworkHelper.logError(LoginManager.class.getSimpleName(), throwable);
        // The report uses VideoPlayerTimeUpdater.TAG and the key native_pdp_isitetv_progress,
        // matching the request sent there.
        NetworkHelper.reportPdpError(VideoPlayerTimeUpdater.TAG, "native_pdp_isitetv_progress", "onFailure: ", msg);
    }

    @Override
    public void onResponse(ServiceResponse<List<ExplicitLoginIdentityBridgeResponse>> serviceResponse) {
        List<ExplicitLoginIdentityBridgeResponse> loginBridgeResponseList = serviceResponse.getTargetType();
        // Only the first item is read, so the list must hold at least one item; get(0) throws on
        // an empty list.
        ExplicitLoginIdentityBridgeResponse loginIdentityBridgeResponse = loginBridgeResponseList.get(0);
        CookieUtils.setLoginCookie(loginIdentityBridgeResponse.getSessionInfo().getCookieName(), loginIdentityBridgeResponse.getSessionInfo().getCookieValue());
    }

    @Override
    public void onFinish() {
        //No-op
    }

    @Override
    public Class<ExplicitLoginIdentityBridgeResponse> getResponseClass() {
        // Tells the network layer which class each response item is parsed into.
        return ExplicitLoginIdentityBridgeResponse.class;
    }
}
