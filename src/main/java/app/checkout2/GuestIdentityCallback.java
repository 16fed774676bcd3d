/*
 * Handles the guest identity request: it saves network cookies on a 200, then passes the first
 * GuestIdentityResponse, or an error, to the callback given at construction. It also reaches
 * shared state in CheckoutManager. A failure notifies CheckoutManager.offerCodeCallback instead of
 * this instance's callback. In the guest flow, a response replays the last stored failure code and
 * body to CheckoutManager.placeOrderCallback. Debug logging is gated by NetworkHelper.debug.
 */
package app.checkout2;

import android.content.Context;
import android.util.Log;

import app.appstate.NetworkHelper;
import com.calberel.android.framework.component.network.ResponseCallback;

import com.nornenix.flagship.android.app.ui.shop.model.GuestIdentityResponse;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.CheckoutInitialiseResponse;
import com.calberel.android.framework.component.network.NetworkCallback;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import java.util.List;

public final class GuestIdentityCallback implements NetworkCallback<GuestIdentityResponse> {
    public final ResponseCallback callback;

    public final Context context;

    public final ServiceRequest serviceRequest;

    public GuestIdentityCallback(Context context, ServiceRequest serviceRequest, ResponseCallback identityCallback) {
        this.context = context;
        this.serviceRequest = serviceRequest;
        this.callback = identityCallback;
    }

    @Override
    public final void onFailure(String str, Throwable th) {
        // Failure goes only to the shared offer-code callback, which may be unset. The
        // constructor's callback is not told.
        ResponseCallback<CheckoutInitialiseResponse> responseCallback = CheckoutManager.offerCodeCallback;
        if (responseCallback != null) {
            responseCallback.onError(1234, "Service Unavailable");
        }
    }

    @Override
    public final Class<GuestIdentityResponse> getResponseType() {
        return GuestIdentityResponse.class;
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess(String str) {
        // The raw body is only logged, and no callback is notified.
        if (NetworkHelper.debug) {
            Log.d("TAG", "onSuccess: ".concat(str));
        }
    }

    @Override
    public final void onResponse(ServiceResponse<List<GuestIdentityResponse>> serviceResponse) {
        if (serviceResponse.getHttpStatusCode() == 200) {
            this.serviceRequest.getURL();
            // Cookies are saved only for status 200, yet the callback below runs for every status.
            NetworkHelper.saveNetworkCookies(this.context);
        }
        if (NetworkHelper.debug) {
            Log.d("ServiceManager", "onSuccessFail: " + serviceResponse.getHttpStatusCode());
        }
        ResponseCallback responseCallback2 = this.callback;
        if (responseCallback2 != null) {
            // When the shared flow type is "guestFlow" in any case, the place-order callback
            // receives the code and body last stored in CheckoutManager before this callback gets
            // its own result.
            if ("guestFlow".equalsIgnoreCase(CheckoutManager.flowType)) {
                CheckoutManager.placeOrderCallback.onError(CheckoutManager.lastFailureCode, CheckoutManager.lastFailureBody);
            }
            // An empty or unparsed list is reported through onError with the HTTP status code.
            List<GuestIdentityResponse> identityList = serviceResponse.getTargetType();
            if (identityList == null || identityList.isEmpty()) {
                // The HTTP status is passed along, so a 200 with an empty list still arrives as an
                // error with code 200.
                responseCallback2.onError(serviceResponse.getHttpStatusCode(), "Service Unavailable");
            } else {
                responseCallback2.onSuccess((GuestIdentityResponse) identityList.get(0));
            }
        }
    }
}
