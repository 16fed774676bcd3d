/*
 * Handles the outcome of a request that adds a delivery note, passing a parsed
 * CheckoutInitialiseResponse or an error code and message to the wrapped ResponseCallback. On a
 * parsed response, only HTTP 200 yields the first item. Any other status becomes an error carrying
 * that status and the text "fail". On failure it first lets CheckoutManager clear invalid cookies
 * and then separates read timeouts from other errors. Other errors have their body parsed as an
 * OfferCodeErrorResponse and are reported as store-collection or delivery-option errors, depending
 * on the note's CFS flag.
 */
package app.checkout2;

import android.content.Context;

import app.appstate.NetworkHelper;
import app.ui.CookieActivity;
import com.calberel.android.framework.component.network.ResponseCallback;

import com.nornenix.flagship.android.application.nativebasket.model.initialise.AddDeliveryNote;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.CheckoutInitialiseResponse;
import com.nornenix.flagship.android.application.nativebasket.model.uniqodo.OfferCodeErrorResponse;
import com.google.gson.Gson;
import com.calberel.android.framework.component.network.NetworkCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import java.util.List;

public final class AddDeliveryNoteCallback implements NetworkCallback<CheckoutInitialiseResponse> {
    public final ResponseCallback callback;

    public final Context context;
    public final AddDeliveryNote deliveryNote;

    @Override
    public final Class<CheckoutInitialiseResponse> getResponseType() {
        return CheckoutInitialiseResponse.class;
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onStart() {
    }

    /**
     * A raw-string success is ignored, so the caller hears back only through onResponse or
     * onFailure.
     */
    @Override
    public final void onSuccess(String str) {
    }

    /**
     * The activity is stored as the Context used for error reporting, and the note is kept only so
     * its CFS flag can be read on failure.
     */
    public AddDeliveryNoteCallback(ResponseCallback responseCallback, CookieActivity cookieActivity, AddDeliveryNote addDeliveryNote) {
        this.callback = responseCallback;
        this.context = cookieActivity;
        this.deliveryNote = addDeliveryNote;
    }

    @Override
    public final void onFailure(String str, Throwable th) {
        Context context = this.context;
        AddDeliveryNote addDeliveryNote = this.deliveryNote;
        String str2 = str;
        ResponseCallback responseCallback = this.callback;
        // Cookie clearing runs before any branch, so it happens for timeouts, parse failures and
        // HTTP errors alike.
        CheckoutManager.clearCookiesWhenInvalid(str2, th);
        // A null exception message counts as a non-timeout. Only a case-insensitive match of "Read
        // timed out" takes the else branch, which sends code 0.
        if (th.getMessage() == null || !th.getMessage().equalsIgnoreCase("Read timed out")) {
            String logTag = CheckoutManager.logTag;
            Context context2 = context;
            try {
                if (str2 != null) {
                    OfferCodeErrorResponse offerCodeErrorResponse = (OfferCodeErrorResponse) new Gson().fromJson(str2, OfferCodeErrorResponse.class);
                    // Gson returns null for an empty body, which lands here along with a parsed
                    // body that has no detail. Both pass the raw body through with code 1234 and
                    // file no report.
                    if (offerCodeErrorResponse == null || offerCodeErrorResponse.getDetail() == null) {
                        responseCallback.onError(1234, str2);
                    } else {
                        responseCallback.onError(offerCodeErrorResponse.getStatus(), offerCodeErrorResponse.getDetail());
                        // Only a parsed error that has a detail is reported. The CFS flag chooses
                        // the preferred-collection-date report over the add-delivery-option
                        // report.
                        if (addDeliveryNote.getIsCFS()) {
                            NetworkHelper.reportCheckoutStoreError(context2, logTag, "NATIVE_CHECKOUT_PREFERRED_COLLECTION_DATE_ERROR", "onFailure: ", CheckoutManager.buildDebugInfo(context2, str).toString());
                        } else {
                            NetworkHelper.reportCheckoutError(context2, logTag, "NATIVE_CHECKOUT_ADD_DELIVERY_OPTION_ERROR", "onFailure: ", CheckoutManager.buildDebugInfo(context2, str).toString());
                        }
                    }
                } else {
                    responseCallback.onError(1234, str);
                }
            } catch (Exception e) {
                // A malformed body makes Gson throw, so the exception message becomes the error
                // text. The failure is still reported by the same CFS rule.
                String message = e.getMessage();
                ResponseCallback responseCallback2 = responseCallback;
                responseCallback2.onError(1234, message);
                if (addDeliveryNote.getIsCFS()) {
                    NetworkHelper.reportCheckoutStoreError(context2, logTag, "NATIVE_CHECKOUT_PREFERRED_COLLECTION_DATE_ERROR", "onFailure: ", CheckoutManager.buildDebugInfo(context2, str).toString());
                } else {
                    NetworkHelper.reportCheckoutError(context2, logTag, "NATIVE_CHECKOUT_ADD_DELIVERY_OPTION_ERROR", "onFailure: ", CheckoutManager.buildDebugInfo(context2, str).toString());
                }
            }
        } else {
            responseCallback.onError(0, "Time out | Response list is empty or null");
        }
    }

    @Override
    public final void onResponse(ServiceResponse<List<CheckoutInitialiseResponse>> serviceResponse) {
        // For example, a 500 reaches the caller as onError(500, "fail").
        if (serviceResponse.getHttpStatusCode() == 200) {
            this.callback.onSuccess((CheckoutInitialiseResponse) serviceResponse.getTargetType().get(0));
        } else {
            this.callback.onError(serviceResponse.getHttpStatusCode(), "fail");
        }
    }
}
