/*
 * Reports problems from a relevance request without notifying any caller, filing checkout error
 * reports through NetworkHelper only. A failed request is reported as a timeout or a general
 * error, depending on the exception message. A 200 response whose first item has a status other
 * than "ok" is reported too. Both result methods catch their own exceptions, so a problem while
 * reporting never propagates to the network layer.
 */
package app.checkout2;

import android.content.Context;

import app.appstate.NetworkHelper;

import com.nornenix.flagship.android.application.nativebasket.model.CritioRelevanceResponse;
import com.calberel.android.framework.component.network.NetworkCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import java.util.List;

public final class CriteoRelevanceCallback implements NetworkCallback<CritioRelevanceResponse> {
    public final Context appContext;

    public CriteoRelevanceCallback(Context context) {
        this.appContext = context;
    }

    @Override
    public final Class<CritioRelevanceResponse> getResponseType() {
        return CritioRelevanceResponse.class;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess(String str) {
    }

    @Override
    public final void onFailure(String str, Throwable th) {
        try {
            // A null message falls through to the general error report rather than the timeout
            // report.
            if (th.getMessage() != null && th.getMessage().equalsIgnoreCase("Read timed out")) {
                NetworkHelper.reportCheckoutError(this.appContext, CheckoutManager.logTag, "NATIVE_CHECKOUT_CRITEO_TIMEOUT_ERROR", "onFailure: ", CheckoutManager.buildDebugInfo(this.appContext, str).toString());
            } else {
                NetworkHelper.reportCheckoutError(this.appContext, CheckoutManager.logTag, "NATIVE_CHECKOUT_CRITEO_ERROR", "onFailure: ", CheckoutManager.buildDebugInfo(this.appContext, str).toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onResponse(ServiceResponse<List<CritioRelevanceResponse>> serviceResponse) {
        try {
            // All three checks guard the get(0) below, and a non-200 status or an empty list is
            // ignored without a report.
            if (serviceResponse.getHttpStatusCode() == 200 && serviceResponse.getTargetType().size() > 0 && serviceResponse.getTargetType().get(0) != null) {
                CritioRelevanceResponse critioRelevanceResponse = serviceResponse.getTargetType().get(0);
                // The comparison ignores case, so "OK" also passes. A null status would throw and
                // be swallowed by the catch.
                if (!critioRelevanceResponse.getStatus().equalsIgnoreCase("ok")) {
                    // The debug info is built from the response object's toString, since no raw
                    // body is available here.
                    NetworkHelper.reportCheckoutError(this.appContext, CheckoutManager.logTag, "NATIVE_CHECKOUT_CRITEO_ERROR", "onFailure: ", CheckoutManager.buildDebugInfo(this.appContext, critioRelevanceResponse.toString()).toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
