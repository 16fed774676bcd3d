/*
 * Handles the consent subscription request only when it fails. Success strings and parsed
 * responses are ignored. A failure is reported through NetworkHelper.reportMediaError with code 2,
 * the CheckoutManager log tag, and debug text built by CheckoutManager.buildDebugInfo from the
 * context and error message.
 */
package app.checkout2;

import android.content.Context;

import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity;
import com.calberel.android.framework.component.network.NetworkCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;
import app.appstate.NetworkHelper;

import java.util.List;

public final class ConsentSubscriptionCallback implements NetworkCallback<String> {
    public final Context context;

    public ConsentSubscriptionCallback(CheckoutLandingActivity context) {
        this.context = context;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(String message) {}

    @Override
    public void onResponse(ServiceResponse<List<String>> serviceResponse) {
    }

    @Override
    public Class<String> getResponseType() {
        return String.class;
    }

    @Override
    public void onFailure(String errorMessage, Throwable throwable) {
        // The throwable is not used; only the error message goes into the debug text.
        NetworkHelper.reportMediaError(2, this.context, CheckoutManager.logTag, "NATIVE_CHECKOUT_CONSENT_SUBSCRIPTION_ERROR", CheckoutManager.buildDebugInfo(this.context, errorMessage).toString());
    }
}
