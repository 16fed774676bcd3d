package app.orders.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.activity.ProductDetailsPageActivity;
import com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderDetailsActivity;
import com.nornenix.flagship.android.app.ui.shop.adapter.SponsoredProductAdapter;
import com.nornenix.flagship.android.app.ui.shop.model.Hit;
import com.nornenix.flagship.android.app.ui.shop.model.OrderModel;
import com.nornenix.flagship.android.app.ui.shop.manager.BasketManager;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import app.holding.HoldingPageUtils;
import t0.AnalyticsTracker;

/**
 * One click listener shared by several screens. type picks the branch, and target and payload must
 * be the types cast in that branch, otherwise the click throws ClassCastException. Any type other
 * than 0 and 1 does nothing.
 */
public final class ActionClickListener3 implements View.OnClickListener {

    public final Object target, payload;
    public final int type;

    public ActionClickListener3(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {

        switch (type) {

            case 0: {
                OrderHistoryAdapter.SingleOrderViewHolder singleOrderViewHolder = (OrderHistoryAdapter.SingleOrderViewHolder) target;
                OrderModel order = (OrderModel) payload;
                Context context = singleOrderViewHolder.context;
                // Analytics fire only for an order with an id, and need the holder's context to be
                // an Activity. The Firebase event name swaps dots for underscores, so
                // "bootsapp.viewDetails" becomes "bootsapp_viewDetails".
                if (!TextUtils.isEmpty(order.getOrderId())) {
                    Activity activity = (Activity) context;
                    AnalyticsTracker.trackEvent(activity, "bootsapp.viewDetails", order.getOrderId(), "app_OrderHistory");
                    AnalyticsTracker.trackFirebaseEvent(activity, "bootsapp.viewDetails".replace(".", "_"), order.getOrderId(),
                            "app_OrderHistory");
                }
                int holdingPageId = HoldingPageUtils.findHoldingPageIndex("ORDERS",
                        AppPreferences.getStringOrNull(context, "HOLDING_PAGE_RESPONCES"));
                // -1 means no holding page is set up for "ORDERS". Any other id opens the holding
                // page instead of the order details.
                if (holdingPageId != -1) {
                    Intent intent = new Intent();
                    intent.putExtra("HEADER_TEXT", context.getString(R.string.my_orders));
                    LaunchIntentManager.startHoldingPage(holdingPageId, context, intent);
                } else {
                    Intent intent = new Intent(context, OrderDetailsActivity.class);
                    intent.putExtra("Key-Order-Id", order.getOrderId());
                    // Starts a timer under "Ntv Order Details" and passes it on with the order id.
                    intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Order Details"));
                    context.startActivity(intent);
                }
                break;
            }

            case 1: {
                SponsoredProductAdapter productAdapter = (SponsoredProductAdapter) target;
                Hit hit = (Hit) payload;
                // The click beacon is sent before navigating.
                BasketManager.sendVisitBeacon(productAdapter.context, productAdapter.callback, hit.getOnClickBeacon(),
                        "BEACON_EVENT_ONVIEW_API_ERROR");

                String partnumber = hit.getProductId();
                Intent productDetailIntent = new Intent(productAdapter.context, ProductDetailsPageActivity.class);

                // Removes every ".p" from the product id, so "12345.p" becomes "12345".
                if (partnumber.contains("p")) {
                    partnumber = partnumber.replace(".p", "");
                }

                productDetailIntent.putExtra("partNumber", partnumber);
                productDetailIntent.putExtra("catentryId", "1111");
                // Needed because the adapter's context may not be an Activity, and starting an
                // activity from a non-Activity context requires a new task.
                productDetailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                productAdapter.context.startActivity(productDetailIntent);
                break;
            }

            // Type 2 was the payment SDK's token-list dialog click (its dialog classes are not in
            // the tree), type 3 and the default were copies of internal click handlers of the
            // PayPal checkout SDK, which the served library holds. Nothing in the app builds an
            // ActionClickListener3 with those types, so they are not kept.
            default:
                break;
        }
    }

}
