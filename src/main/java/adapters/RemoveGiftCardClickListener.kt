/*
 * Sends a DELETE request that removes the clicked gift card from the current order. A click first
 * needs a listener, a network connection and a cached initialise response that holds an order id.
 * If any of these is missing, no request is sent. The request URL comes from configured templates,
 * and the reply or any build failure goes to the activity's order response callback.
 */
package adapters

import android.view.View
import androidx.compose.ui.graphics.colorspace.q_2
import app.appstate.NetworkHelper
import app.checkout2.CheckoutManager
import checkout.OrderResponseCallback
import com.adobe.marketing.mobile.util.AppConfig
import com.android.volley.toolbox.LogAndTrack
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingCallback
import com.nornenix.flagship.android.shop.ui.shop.R
import com.calberel.android.cui.Alert
import com.calberel.android.framework.component.cache.beans.CachePolicy
import com.calberel.android.framework.component.network.NetworkManager
import com.calberel.android.framework.component.network.beans.ContentType
import com.calberel.android.framework.component.network.beans.HttpVerb
import com.calberel.android.framework.component.network.beans.ServiceRequest
import app.storelocator.network.RequestHelper

class RemoveGiftCardClickListener(val adapter: GiftCardAdapter, val position: Int): View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener?.let { listener ->
            val giftCard = adapter.giftCards[position]
            // Throws ClassCastException if the listener is not a CheckoutLandingCallback.
            val event = listener as CheckoutLandingCallback
            val activity = event.activity
            val networkConnected = NetworkHelper.isNetworkConnected(activity)
            if (!networkConnected){
                // Offline clicks only show the alert; no loader appears and no request is made.
                Alert.showInternetConnectionError(activity)
                return@let
            }
            // Without a cached order id nothing happens at all, not even the loader.
            val cachedOrderData = CheckoutLandingActivity.checkoutInitialiseResponse
            if (cachedOrderData != null &&
                cachedOrderData.orderDetails != null &&
                CheckoutLandingActivity.checkoutInitialiseResponse.orderDetails.orderId != null
            ) {
                // The loader is shown before the request is built.
                activity.showLoader()
                activity.hideKeyboard(activity)
                val orderResponseCallback = activity.orderResponseCallback
                val giftCardDetails = giftCard.giftCardDetails
                val giftCardNumber = giftCardDetails.cardNumber
                val paymentId = giftCard.paymentReference
                val orderId = CheckoutLandingActivity.checkoutInitialiseResponse.orderDetails.orderId
                try {
                    val baseURLPath = AppConfig.value("Shop", "Shop_domain_url")
                    val removeGiftCardApi = AppConfig.value("Checkout", "removeGiftCardFromOrder")
                    // The template is filled in this order: order id, gift card number, then
                    // payment reference, so its placeholders must follow that order.
                    val resolveDomainUrl = RequestHelper.resolveDomainUrl(baseURLPath, String.format(removeGiftCardApi, orderId.toString(), giftCardNumber, paymentId))
                    val builder = ServiceRequest.RequestBuilder(resolveDomainUrl)
                    builder.verb = HttpVerb.DELETE
                    // Removal is a state change, so the reply is never taken from cache.
                    builder.cachePolicy = CachePolicy.NEVER
                    builder.type = ContentType.JSON
                    builder.utfEncodingRequired = true
                    val siteId = activity.resources.getString(R.string.site_id)
                    builder.addHeader("siteId", siteId)
                    builder.addHeader("x-client-id", AppConfig.value("Shop", "x-client-id"))
                    builder.addHeader("HoldingBypass", AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"))
                    builder.addHeader("channel", "Mobile")
                    builder.type = ContentType.JSON
                    val timeout = CheckoutManager.getTimeoutMillis().toInt()
                    builder.timeout = timeout
                    val serviceRequest = builder.build()
                    // The reply reaches the activity through OrderResponseCallback, which wraps
                    // the activity's callback.
                    NetworkManager.sendRequest(activity, serviceRequest, OrderResponseCallback(orderResponseCallback))
                } catch (e: Exception) {
                    // Any exception while reading config or building the request reaches the
                    // screen as a 400 error carrying the exception text.
                    orderResponseCallback.onError(400, e.toString())
                    val message = q_2.appendSimpleName(CheckoutManager::class.java, StringBuilder("class : "), "method: getOrderApi")
                    NetworkHelper.debug
                    LogAndTrack.logError(e, message)
                }
            }
        }
    }
}
