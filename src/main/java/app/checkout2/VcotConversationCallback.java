/*
 * Checks the reply to a VCOT conversation call from order confirmation and only reports problems;
 * no listener receives anything. A 200 reply whose first UniqodoApiResponse has a result other
 * than "success" is reported through NetworkHelper.reportCheckoutError with its toString.
 * Raw-string successes and non-200 replies are ignored. Transport failures are reported under a
 * timeout tag or a general tag, chosen by the throwable's message. Exceptions in either handler
 * are caught and printed.
 */
package app.checkout2;

import android.content.Context;

import com.nornenix.flagship.android.application.nativebasket.model.uniqodo.UniqodoApiResponse;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.OrderConfirmationActivity;
import com.calberel.android.framework.component.network.NetworkCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;
import app.appstate.NetworkHelper;

import java.util.List;

public final class VcotConversationCallback implements NetworkCallback<UniqodoApiResponse> {
    public final Context context;

    /**
     * The activity is kept only as a Context for the error reports.
     */
    public VcotConversationCallback(OrderConfirmationActivity context) {
        this.context = context;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }

    /**
     * The raw-string path is ignored, so only a parsed reply can trigger a report.
     */
    @Override
    public void onSuccess(String s) {

    }

    @Override
    public void onResponse(ServiceResponse<List<UniqodoApiResponse>> serviceResponse) {

        try {
            // A non-200 reply is dropped here without a report.
            if (serviceResponse.getHttpStatusCode() == 200) {
                // An empty list or a null first element is passed over silently.
                if (serviceResponse.getTargetType().size() > 0) {
                    if (serviceResponse.getTargetType().get(0) != null) {
                        UniqodoApiResponse response = serviceResponse.getTargetType().get(0);
                        // "success" is compared without case. Any other value, including an empty
                        // string, is reported. A null result throws into the catch below.
                        if (!response.getResult().equalsIgnoreCase("success"))
                            NetworkHelper.reportCheckoutError(context, CheckoutManager.logTag, "NATIVE_CHECKOUT_VCOT_CONVERSATION_ERROR", "onFailure: ", CheckoutManager.buildDebugInfo(context, response.toString()).toString());
                    }
                }

            }
        } catch (Exception e) {
            // A malformed reply ends here with a printed stack trace and nothing reported.
            e.printStackTrace();
        }

    }

    @Override
    public Class<UniqodoApiResponse> getResponseType() {
        return UniqodoApiResponse.class;
    }

    @Override
    public void onFailure(String errorMessage, Throwable throwable) {
        try {
            // A throwable message of "Read timed out", compared without case, selects the TIMEOUT
            // tag. Any other message, or none, uses the general conversation tag.
            if (throwable.getMessage() != null && throwable.getMessage().equalsIgnoreCase("Read timed out"))
                NetworkHelper.reportCheckoutError(context, CheckoutManager.logTag, "NATIVE_CHECKOUT_VCOT_CONVERSATION_TIMEOUT_ERROR", "onFailure: ", CheckoutManager.buildDebugInfo(context, errorMessage).toString());
            else
                NetworkHelper.reportCheckoutError(context, CheckoutManager.logTag, "NATIVE_CHECKOUT_VCOT_CONVERSATION_ERROR", "onFailure: ", CheckoutManager.buildDebugInfo(context, errorMessage).toString());


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
