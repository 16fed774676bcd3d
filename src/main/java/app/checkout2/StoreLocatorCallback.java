/*
 * Handles a store locator search that runs alongside a CountDownTimer. Each result method cancels
 * the timer first, so the timer cannot also report a timeout. Found stores go to the shared
 * CheckoutManager.storeLocatorCallback, not to the callback passed in, while errors go to this
 * instance's callback. Raw-string successes are parsed with Gson through StoreLocatorListToken.
 * Failure bodies are parsed as OfferCodeErrorResponse to extract a status and detail before a
 * store error is reported, and search-persist cookies are restored when the request finishes.
 */
package app.checkout2;

import android.content.Context;
import android.os.CountDownTimer;

import app.appstate.NetworkHelper;
import com.calberel.android.framework.component.network.ResponseCallback;
import app.cookie.CookieUtils;

import com.nornenix.flagship.android.application.nativebasket.model.delivery_address.StoreLocatorResponse;
import com.nornenix.flagship.android.application.nativebasket.model.uniqodo.OfferCodeErrorResponse;
import com.google.gson.Gson;
import com.calberel.android.framework.component.network.NetworkCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

public final class StoreLocatorCallback implements NetworkCallback<StoreLocatorResponse> {
    public final ResponseCallback callback;

    public final Context context;
    /**
     * This may be null, and each result method checks before cancelling.
     */
    public final CountDownTimer timeoutTimer;

    public StoreLocatorCallback(CountDownTimer countDownTimer, ResponseCallback storeListCallback, Context context) {
        this.timeoutTimer = countDownTimer;
        this.callback = storeListCallback;
        this.context = context;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess(String str) {
        CountDownTimer countDownTimer = this.timeoutTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The raw body is parsed as a list through StoreLocatorListToken. A null or empty list, or
        // an unparsable body, is reported as an error to this instance's callback.
        ArrayList arrayList;
        try {
            // Gson throws on malformed JSON, which ends here with error 1234 and the exception
            // message. An empty body makes Gson return null, which ends in the else branch below.
            arrayList = (ArrayList) new Gson().fromJson(str, new StoreLocatorListToken().getType());
        } catch (Exception e) {
            this.callback.onError(1234, e.getMessage());
            return;
        }
        if (arrayList != null && !arrayList.isEmpty()) {
            // Only the first store is forwarded, and it goes to the shared callback instead of
            // this.callback.
            CheckoutManager.storeLocatorCallback.onSuccess((StoreLocatorResponse) arrayList.get(0));
        } else {
            this.callback.onError(1234, str);
        }
    }

    @Override
    public final void onFailure(String str, Throwable th) {
        Context context = this.context;
        String str2 = str;
        ResponseCallback responseCallback = this.callback;
        CountDownTimer countDownTimer = this.timeoutTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        try {
            CheckoutManager.clearCookiesWhenInvalid(str2, th);
            // A null body makes Gson return null, which ends in error 1234 without a report.
            OfferCodeErrorResponse offerCodeErrorResponse = (OfferCodeErrorResponse) new Gson().fromJson(str2, OfferCodeErrorResponse.class);
            if (offerCodeErrorResponse != null) {
                responseCallback.onError(offerCodeErrorResponse.getStatus(), offerCodeErrorResponse.getDetail());
                // The report is filed only for a parsed error body, after the callback has been
                // told.
                NetworkHelper.reportCheckoutStoreError(context, CheckoutManager.logTag, "NATIVE_CHECKOUT_SEARCH_STORE_LOCATOR_ERROR", "onFailure: ", CheckoutManager.buildDebugInfo(context, str2).toString());
                return;
            }
            responseCallback.onError(1234, str2);
        } catch (Exception e) {
            String message = e.getMessage();
            ResponseCallback responseCallback2 = responseCallback;
            responseCallback2.onError(1234, message);
            // This report carries the exception message instead of the response body.
            NetworkHelper.reportCheckoutStoreError(context, CheckoutManager.logTag, "NATIVE_CHECKOUT_SEARCH_STORE_LOCATOR_ERROR", "onFailure: ", CheckoutManager.buildDebugInfo(context, e.getMessage()).toString());
        }
    }

    @Override
    public final Class<StoreLocatorResponse> getResponseType() {
        return StoreLocatorResponse.class;
    }

    @Override
    public final void onFinish() {
        CookieUtils.restoreSearchPersistCookies(this.context);
    }

    @Override
    public final void onResponse(ServiceResponse<List<StoreLocatorResponse>> serviceResponse) {
        CountDownTimer countDownTimer = this.timeoutTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // An empty list is reported as an error, since the timer was already cancelled.
        List<StoreLocatorResponse> stores = serviceResponse.getTargetType();
        // A null or empty list is turned into an error with the fixed text "No stores returned".
        if (stores == null || stores.isEmpty()) {
            this.callback.onError(1234, "No stores returned");
            return;
        }
        CheckoutManager.storeLocatorCallback.onSuccess(stores.get(0));
    }
}
