/*
 * Checks the reply to a RichRelevance request and reports problems; it gives no result to any
 * listener. A 200 reply whose first element has a status other than "ok" is reported through
 * NetworkHelper.reportCheckoutError with the response's toString. Non-200 replies are ignored.
 * Transport failures are reported under a timeout tag or a general tag, depending on the
 * throwable's message. Exceptions inside either handler are only printed.
 */
package app.checkout2;

import android.content.Context;

import com.nornenix.flagship.android.application.nativebasket.model.RichRelevanceResponse;
import com.calberel.android.framework.component.network.NetworkCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;
import app.appstate.NetworkHelper;

import java.util.List;

public final class RichRelevanceCallback implements NetworkCallback<RichRelevanceResponse> {
    public final Context context;

    public RichRelevanceCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }

    /**
     * The raw-string path does nothing, so only parsed responses are checked.
     */
    @Override
    public void onSuccess(String s) {

    }

    @Override
    public void onResponse(ServiceResponse<List<RichRelevanceResponse>> serviceResponse) {
        try {
            // Any status other than 200 ends here without a report.
            if (serviceResponse.getHttpStatusCode() == 200) {
                // An empty list, or a null first element, is skipped without a report.
                if (serviceResponse.getTargetType().size() > 0) {
                    if (serviceResponse.getTargetType().get(0) != null) {
                        RichRelevanceResponse response = serviceResponse.getTargetType().get(0);
                        // The status comparison ignores case, so "OK" or "Ok" counts as success. A
                        // null status throws, and the catch below only prints it.
                        if (!response.getStatus().equalsIgnoreCase("ok"))
                            NetworkHelper.reportCheckoutError(context, CheckoutManager.logTag, "NATIVE_CHECKOUT_RICH_RELEVANCE_ERROR", "onFailure: ", CheckoutManager.buildDebugInfo(context, response.toString()).toString());
                    }
                }

            }
        } catch (Exception e) {
            // This catch covers a null list or a null status, so a malformed reply never escapes
            // this callback.
            e.printStackTrace();
        }
    }

    @Override
    public Class<RichRelevanceResponse> getResponseType() {
        return RichRelevanceResponse.class;
    }

    @Override
    public void onFailure(String errorMessage, Throwable error) {
        try {
            // Only a message equal, ignoring case, to "Read timed out" picks the TIMEOUT tag.
            // Anything else, including a null message, uses the general RichRelevance tag.
            if (error.getMessage() != null && error.getMessage().equalsIgnoreCase("Read timed out"))
                NetworkHelper.reportCheckoutError(context, CheckoutManager.logTag, "NATIVE_CHECKOUT_RICH_RELEVANCE_TIMEOUT_ERROR", "onFailure: ", CheckoutManager.buildDebugInfo(context, errorMessage).toString());
            else
                NetworkHelper.reportCheckoutError(context, CheckoutManager.logTag, "NATIVE_CHECKOUT_RICH_RELEVANCE_ERROR", "onFailure: ", CheckoutManager.buildDebugInfo(context, errorMessage).toString());


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
