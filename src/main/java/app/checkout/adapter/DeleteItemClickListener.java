/*
 * Handles a tap on a basket row's remove control by sending an HTTP DELETE for the item's part
 * number to the shop service. It takes the listener from the row holder as the
 * OrderSummaryActivity, clears that activity's message area, and stops with a connection alert
 * when there is no network. Otherwise it shows the loading dialog, records the part number and
 * request name on CheckoutManager, and builds the URL and headers from app configuration. It then
 * sends the request through NetworkManager with an OrderSummaryCallback that wraps the activity's
 * remove-item callback, and reports any exception to that callback as a failure.
 */
package app.checkout.adapter;

import android.app.Application;
import android.util.Log;
import android.view.View;

import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.application.nativebasket.model.BasketOrderItem;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.OrderSummaryActivity;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutUtils;
import com.nornenix.flagship.android.shop.ui.shop.R;
import com.calberel.android.cui.Alert;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.beans.ContentType;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;

import app.database2.AppContextHolder;
import app.appstate.NetworkHelper;
import com.calberel.android.framework.component.network.ResponseCallback;
import app.checkout2.BasketManager;
import app.checkout2.CheckoutManager;
import app.checkout2.OrderSummaryCallback;
import app.cookie.CookieUtils;

public final class DeleteItemClickListener implements View.OnClickListener {
    public final BasketItemViewHolder holder;
    public final BasketOrderItem item;

    public DeleteItemClickListener(BasketItemViewHolder basketItemViewHolder, BasketOrderItem basketOrderItem, int position) {
        this.holder = basketItemViewHolder;
        this.item = basketOrderItem;
    }

    @Override
    public void onClick(View view) {
        BasketItemViewHolder.BasketItemListener listener = this.holder.listener;
        String partNumber = this.item.getPartNumber();
        // Cast fails unless the holder was built with an OrderSummaryActivity as its listener.
        OrderSummaryActivity activity = (OrderSummaryActivity) listener;
        // The previous message is hidden and emptied before the connection check, so it is cleared
        // even when the delete never starts.
        activity.messageView.setVisibility(View.GONE);
        activity.messageText.setText("");
        // Without a connection only the alert is shown; the loading dialog is not opened and no
        // request is built.
        if (!NetworkHelper.isNetworkConnected(activity)) {
            Alert.showInternetConnectionError(activity);
        } else {
            // loadingDialog is static on OrderSummaryActivity, so one dialog object is shared by
            // every instance of that activity.
            OrderSummaryActivity.loadingDialog.showDialog(activity);
            Application application = AppContextHolder.application;
            OrderSummaryActivity.RemoveSupplierItemCallback callback = activity.responseCallback;
            String currencyCode = CheckoutUtils.getCurrencyCode(CheckoutLandingActivity.countryCode);
            try {
                // These are static fields, so each delete overwrites the values left by any
                // earlier request, including one still in flight.
                CheckoutManager.application = application;
                CheckoutManager.partNumber = partNumber;
                CheckoutManager.requestName = "DeleteItem";
                String deletePath = com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "dropShipDeleteItemURL");
                // The configured path carries a format placeholder for the part number.
                String url = String.format(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url") + deletePath
                        + "?currencyCode=" + currencyCode, partNumber);
                Log.e("DeleteBasketItem URL ==", url);
                String holdingBypass = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "isHoldingBypass");
                CookieUtils.syncCookies(application, url);
                ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(url);
                builder.verb = HttpVerb.DELETE;
                builder.cachePolicy = CachePolicy.NEVER;
                builder.type = ContentType.JSON;
                builder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "x-client-id"));
                builder.addHeader("Boots-API-Key", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Authorization"));
                builder.addHeader("siteId", application.getResources().getString(R.string.site_id));
                builder.addHeader("context", "ORDER");
                builder.addHeader("channel", "Mobile");
                builder.timeout = (int) CheckoutManager.getTimeoutMillis();
                // The bypass header is added only when the config value equals "true" ignoring
                // case. A null value or any other text leaves it out.
                if (holdingBypass != null && holdingBypass.equalsIgnoreCase("true")) {
                    builder.addHeader("HoldingBypass", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
                }
                // The reply goes to OrderSummaryCallback along with the activity's callback and
                // the URL; the dialog shown above is not dismissed on this path.
                NetworkManager.sendRequest(application, builder.build(), new OrderSummaryCallback(application, callback, url));
            } catch (Exception exception) {
                // With a null callback the failure is only logged. Any exception gets the same
                // fixed code 1234 and the text "Service Unavailable".
                if (callback != null) {
                    callback.onFailure(1234, "Service Unavailable");
                }
                // The error is logged under the BasketManager class name, not this class's.
                String tag = BasketManager.class.getSimpleName();
                boolean loggingEnabled = NetworkHelper.debug;
                LogAndTrack.logError(exception, tag);
            }
        }
    }
}
