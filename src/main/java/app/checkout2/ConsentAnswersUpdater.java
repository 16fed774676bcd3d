/*
 * Sends the user's consent answers once a login token is available. When login succeeds, it builds
 * a JSON POST to the logged-in consent subscription endpoint, signed with the JWT id token and the
 * client, site and channel headers, and sends it through NetworkManager. The request is
 * fire-and-forget: success and response bodies are ignored, and only a failure is reported,
 * through NetworkHelper.reportMediaError with the CheckoutManager log tag. A failed login sends
 * nothing, and any exception while building or sending the request is swallowed.
 */
package app.checkout2;

import android.content.Context;

import com.nornenix.flagship.android.app.model.LoginJWT;
import com.nornenix.flagship.android.application.nativebasket.model.consent.ConsentAnswersUpdateRequestWrapper;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity;
import com.nornenix.flagship.android.shop.ui.shop.R;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.NetworkCallback;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.beans.ContentType;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.android.framework.component.network.beans.ServiceResponse;
import app.appstate.NetworkHelper;
import callbacks.LoginCallback;
import app.storelocator.network.RequestHelper;

import java.util.List;

public final class ConsentAnswersUpdater implements LoginCallback<LoginJWT> {
    public final ConsentAnswersUpdateRequestWrapper answersRequest;
    public final Context context;

    /**
     * The activity is kept only as a Context. answersRequest is serialized later, in
     * onLoginSuccess, so the wrapper's state at login time is what gets sent.
     */
    public ConsentAnswersUpdater(CheckoutLandingActivity context, ConsentAnswersUpdateRequestWrapper answerClass) {
        this.answersRequest = answerClass;
        this.context = context;
    }

    @Override
    public void onLoginSuccess(LoginJWT loginJWT) {
        Context context = this.context;
        // The URL is joined from two AppConfig entries: the basket base URL and the
        // consentLoggedInSubscription path.
        String url = RequestHelper.resolveDomainUrl(
                com.adobe.marketing.mobile.util.AppConfig.value("Boots", "Service_EndPoint_Basket_Favourites_BaseURL"), com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "consentLoggedInSubscription"));

        try {
            ServiceRequest.RequestBuilder requestBuilder =
                    new ServiceRequest.RequestBuilder(url);
            requestBuilder.verb = HttpVerb.POST;
            // NEVER keeps this POST from being answered out of any cache, so every call reaches
            // the server.
            requestBuilder.cachePolicy = CachePolicy.NEVER;
            requestBuilder.body = (answersRequest.toJson());
            requestBuilder.type = ContentType.JSON;
            requestBuilder.addHeader("HoldingBypass", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
            requestBuilder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "x-client-id"));
            // The id token from the login result authorizes the call, which is why the request can
            // only be built inside onLoginSuccess.
            requestBuilder.addHeader("x-auth-token", loginJWT.getIdToken());
            requestBuilder.addHeader("siteId", context.getResources().getString(R.string.site_id));
            requestBuilder.addHeader("channel", "Mobile");
            // The Origin header reuses the same base URL that starts the request URL.
            requestBuilder.addHeader("Origin", com.adobe.marketing.mobile.util.AppConfig.value("Boots", "Service_EndPoint_Basket_Favourites_BaseURL"));
            // The millisecond timeout from CheckoutManager is narrowed to int for the builder.
            requestBuilder.timeout = (int) CheckoutManager.getTimeoutMillis();

            NetworkManager.sendRequest(context, requestBuilder.build(), new NetworkCallback<String>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onFinish() {
                }

                @Override
                public void onSuccess(String message) {
                }

                @Override
                public void onResponse(ServiceResponse<List<String>> serviceResponse) {
                }

                @Override
                public Class<String> getResponseType() {
                    return String.class;
                }

                @Override
                public void onFailure(String errorMessage, Throwable throwable) {
                    // Reads the outer instance's context through ConsentAnswersUpdater.this,
                    // because this anonymous callback has no context of its own.
                    Context context = ConsentAnswersUpdater.this.context;
                    // The leading 3 sets this report apart from the 1 and 2 used by the wording
                    // and subscription callbacks. The debug text comes from
                    // CheckoutManager.buildDebugInfo and the error message.
                    NetworkHelper.reportMediaError(3, context, CheckoutManager.logTag, "NATIVE_CHECKOUT_CONSENT_UPDATEANSWERS_ERROR", CheckoutManager.buildDebugInfo(context, errorMessage).toString());
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * A failed login sends no request and reports nothing.
     */
    @Override
    public void onLoginFailed() {

    }
}
