/*
 * Bridges a successful JWT login into a login identity request. The ID token and the configured
 * shop store id go into a LoginIdentityRequest, which is passed to
 * CheckoutManager.requestLoginIdentity together with the same callback. A failed login sends error
 * 1234 to the callback if one is present.
 */
package app.checkout2;

import android.content.Context;

import com.calberel.android.framework.component.network.ResponseCallback;

import callbacks.LoginCallback;

import com.nornenix.flagship.android.app.model.LoginJWT;
import com.nornenix.flagship.android.app.ui.shop.model.LoginIdentityRequest;

public final class LoginJwtCallback implements LoginCallback<LoginJWT> {

    public final Context context;
    public final ResponseCallback callback;
    public final String storeId;

    public LoginJwtCallback(Context context, ResponseCallback identityCallback, String str) {
        this.context = context;
        this.callback = identityCallback;
        this.storeId = str;
    }

    @Override
    public final void onLoginFailed() {
        ResponseCallback responseCallback2 = this.callback;
        if (responseCallback2 != null) {
            responseCallback2.onError(1234, "Service Unavailable");
        }
    }

    @Override
    public final void onLoginSuccess(LoginJWT loginJWT) {
        LoginIdentityRequest loginIdentityRequest = new LoginIdentityRequest();
        loginIdentityRequest.setIdToken(loginJWT.getIdToken());
        // The store id inside the request comes from the "Shop" configuration entry. The
        // constructor's storeId is passed separately as its own argument.
        loginIdentityRequest.setStoreId(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "storeId"));
        CheckoutManager.requestLoginIdentity(this.context, loginIdentityRequest, this.callback, this.storeId, true);
    }
}
