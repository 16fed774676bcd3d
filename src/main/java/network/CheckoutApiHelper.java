package network;

import android.content.Context;

import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.ResponseCallback;
import com.calberel.android.framework.component.network.beans.ContentType;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.nornenix.flagship.android.application.nativebasket.model.giftcard.GiftCardAddRequest;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.GiftCardAddActivity;

import app.checkout2.CheckoutManager;
import app.checkout2.GiftCardAddCallback;
import app.storelocator.network.RequestHelper;

/** The checkout calls of the gift card screen. */
public final class CheckoutApiHelper {

    private CheckoutApiHelper() {
    }

    /** The order and user details that go with an error report, followed by the error text. */
    public static StringBuilder buildDebugInfo(Context context, String error) {
        return CheckoutManager.buildDebugInfo(context, error);
    }

    /**
     * Adds the gift card to the order: a POST of the card number, pin and amount to the
     * "addGiftCardToOrder" address of the "Checkout" settings, with the order id appended. The
     * listener gets the updated order, or the status code and body of the failure.
     */
    public static void addGiftCardAPI(GiftCardAddActivity activity, GiftCardAddActivity.GiftCardResponseListener listener,
                                      int orderId, GiftCardAddRequest request) {
        try {
            String url = RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url"),
                    com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "addGiftCardToOrder"), Integer.toString(orderId));
            ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(url);
            builder.verb = HttpVerb.POST;
            builder.cachePolicy = CachePolicy.NEVER;
            builder.type = ContentType.JSON;
            builder.utfEncodingRequired = true;
            builder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "x-client-id"));
            builder.addHeader("HoldingBypass", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
            builder.addHeader("channel", "Mobile");
            builder.body = request.toJson();
            builder.timeout = (int) CheckoutManager.getTimeoutMillis();
            NetworkManager.execute(activity, builder.build(), new GiftCardAddCallback(activity, listener));
        } catch (Exception e) {
            // A failure while building or sending the request is reported as 400 with no body.
            com.android.volley.toolbox.LogAndTrack.logError(e, CheckoutApiHelper.class.getSimpleName());
            ((ResponseCallback) listener).onError(400, "");
        }
    }
}
