/*
 * Handles the reply to a Uniqodo redeem call made from order confirmation. A raw body is parsed
 * with JsonHelper and passed to the listener's onSuccess. On HTTP 200, a first element whose
 * result is not "success" is reported through NetworkHelper.reportCheckoutError, and that element
 * is still passed to onSuccess. Non-200 replies and transport failures are reported but never
 * reach the listener. Exceptions are printed in onResponse and dropped silently in onFailure.
 */
package app.checkout2;

import android.content.Context;

import com.calberel.android.framework.component.network.ResponseCallback;
import com.nornenix.flagship.android.application.nativebasket.model.uniqodo.UniqodoRedeemResponse;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.OrderConfirmationActivity;
import com.calberel.android.framework.component.network.NetworkCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;
import app.appstate.NetworkHelper;

import java.util.List;

public final class UniqodoRedeemCallback implements NetworkCallback<UniqodoRedeemResponse> {
    public final Context context;

    public final ResponseCallback callback;

    /**
     * The OrderConfirmationRedeemListener is stored as a raw ResponseCallback, and only its
     * onSuccess is called here.
     */
    public UniqodoRedeemCallback(Context mContext, OrderConfirmationActivity.OrderConfirmationRedeemListener callback) {
        this.context = mContext;
        this.callback = callback;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(String body) {
        // The body is parsed and passed on as is, with no check of its result field.
        UniqodoRedeemResponse response = (UniqodoRedeemResponse) androidx.appcompat.app.JsonHelper.fromJson(body, UniqodoRedeemResponse.class);
        this.callback.onSuccess(response);
    }

    @Override
    public void onResponse(ServiceResponse<List<UniqodoRedeemResponse>> serviceResponse) {
        try {
            if (serviceResponse.getHttpStatusCode() == 200) {
                if (serviceResponse.getTargetType().size() > 0) {
                    if (serviceResponse.getTargetType().get(0) != null) {
                        UniqodoRedeemResponse response = serviceResponse.getTargetType().get(0);
                        // The comparison ignores case, so "SUCCESS" passes. A null result throws,
                        // and the catch below prints it.
                        if (!response.getResult().equalsIgnoreCase("success")) {
                            NetworkHelper.reportCheckoutError(context, CheckoutManager.logTag, "NATIVE_CHECKOUT_UNIQODO_REEDEEM_ERROR", "onFailure: ", CheckoutManager.buildDebugInfo(context, response.toString()).toString());
                        }
                    }
                }

                // This runs for every 200 reply, even one reported just above as unsuccessful. An
                // empty list throws at get(0), so the listener is not called and the catch only
                // prints the error.
                this.callback.onSuccess(serviceResponse.getTargetType().get(0));
            } else {
                // A non-200 reply is reported using the whole ServiceResponse's toString, and the
                // listener is not told.
                NetworkHelper.reportCheckoutError(context, CheckoutManager.logTag, "NATIVE_CHECKOUT_UNIQODO_REEDEEM_ERROR", "onFailure: ", CheckoutManager.buildDebugInfo(context, serviceResponse.toString()).toString());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public Class<UniqodoRedeemResponse> getResponseType() {
        return UniqodoRedeemResponse.class;
    }

    @Override
    public void onFailure(String errorMessage, Throwable throwable) {
        try {
            // Only "Read timed out", compared without case, picks the TIMEOUT tag. In both
            // branches the listener receives nothing.
            if (throwable.getMessage() != null && throwable.getMessage().equalsIgnoreCase("Read timed out"))
                NetworkHelper.reportCheckoutError(context, CheckoutManager.logTag, "NATIVE_CHECKOUT_UNIQODO_REEDEEM_TIMEOUT_ERROR", "onFailure: ", CheckoutManager.buildDebugInfo(context, errorMessage).toString());
            else
                NetworkHelper.reportCheckoutError(context, CheckoutManager.logTag, "NATIVE_CHECKOUT_UNIQODO_REEDEEM_ERROR", "onFailure: ", CheckoutManager.buildDebugInfo(context, errorMessage).toString());

        } catch (Exception e) {

        }

    }
}
