/*
 * Checks a TaggStar reply and reports an unsuccessful result; it notifies no listener. onResponse
 * looks at the first parsed TaggStarServiceResponse whatever the HTTP status, unlike the
 * RichRelevance callback. If that element's getResult().getSuccess() is false, it reports through
 * NetworkHelper.reportCheckoutError with the result's toString. Transport failures go to a timeout
 * tag or a general tag based on the throwable's message. Any exception in either handler is caught
 * and printed.
 */
package app.checkout2;

import android.content.Context;

import com.nornenix.flagship.android.application.nativebasket.model.TaggStarResponse;
import com.nornenix.flagship.android.application.nativebasket.model.TaggStarServiceResponse;
import com.calberel.android.framework.component.network.NetworkCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;
import app.appstate.NetworkHelper;

import java.util.List;

public final class TaggStarCallback implements NetworkCallback<TaggStarServiceResponse> {
    public final Context context;

    public TaggStarCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }

    /**
     * The raw-string path is ignored, so only parsed replies are checked.
     */
    @Override
    public void onSuccess(String s) {
    }

    @Override
    public void onResponse(ServiceResponse<List<TaggStarServiceResponse>> serviceResponse) {
        try {
            // The HTTP status is not examined. An error reply that still parses is judged by its
            // success flag alone.
            if (serviceResponse.getTargetType().size() > 0) {
                if (serviceResponse.getTargetType().get(0) != null) {
                    // The outcome comes from the nested result object, not from the outer wrapper.
                    // A missing result throws and lands in the catch below.
                    TaggStarResponse result = serviceResponse.getTargetType().get(0).getResult();
                    if (!result.getSuccess()) {
                        // The same tag is used here and for non-timeout transport failures, so the
                        // two can be told apart only by the debug text.
                        NetworkHelper.reportCheckoutError(this.context, CheckoutManager.logTag, "NATIVE_CHECKOUT_TAGGSTAR_ERROR", "onFailure: ", CheckoutManager.buildDebugInfo(this.context, result.toString()).toString());
                    }
                }
            }
        } catch (Exception e) {
            // A malformed reply, such as a null list or a null result, ends here with a printed
            // stack trace and no report.
            e.printStackTrace();
        }
    }

    @Override
    public Class<TaggStarServiceResponse> getResponseType() {
        return TaggStarServiceResponse.class;
    }

    @Override
    public void onFailure(String errorMessage, Throwable throwable) {
        try {
            // "Read timed out", compared without case, selects the TIMEOUT tag. Other messages,
            // and a null message, use the general tag.
            if (throwable.getMessage() != null && throwable.getMessage().equalsIgnoreCase("Read timed out")) {
                NetworkHelper.reportCheckoutError(this.context, CheckoutManager.logTag, "NATIVE_CHECKOUT_TAGGSTAR_TIMEOUT_ERROR", "onFailure: ", CheckoutManager.buildDebugInfo(this.context, errorMessage).toString());
            } else {
                NetworkHelper.reportCheckoutError(this.context, CheckoutManager.logTag, "NATIVE_CHECKOUT_TAGGSTAR_ERROR", "onFailure: ", CheckoutManager.buildDebugInfo(this.context, errorMessage).toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
