/*
 * Adapts the ServiceCallback of the DysonWebCall request to a ResultCallback2. A parsed reply
 * yields its first DysonWebCall, a raw string is passed on unchanged, and any failure is logged
 * and reported as code 1234 with "Service Unavailable", whatever the original message was.
 */
package com.nornenix.flagship.android.app.ui.shop.manager;

import com.nornenix.flagship.android.app.ui.shop.model.DysonWebCall;
import com.calberel.android.framework.component.network.ServiceCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import app.appstate.NetworkHelper;
import callback.ResultCallback2;

import java.util.List;

public final class DysonWebCallListener implements ServiceCallback<DysonWebCall> {

    public final ResultCallback2 callback;

    public DysonWebCallListener(ResultCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(final String msg, final Throwable ex) {
        if (NetworkHelper.debug) {
            android.support.v4.media.DebugLog.log("Get Submit Review response", msg, "Get Dyson response");
        }

        // The original message is kept only in this error report; the caller gets the fixed text.
        NetworkHelper.reportPdpError("l", "DYSON_URL_CALL", "onFailure: ", msg);
        callback.onFailure(1234, "Service Unavailable");
    }

    @Override
    public final void onResponse(final ServiceResponse<List<DysonWebCall>> response) {
        // Only the first element of the parsed list is used.
        DysonWebCall webCall = response.getTargetType().get(0);
        callback.onSuccess(webCall);
    }

    @Override
    public final Class<DysonWebCall> getResponseClass() {
        return DysonWebCall.class;
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess(final String responseString) {
        callback.onSuccess(responseString);
    }
}
