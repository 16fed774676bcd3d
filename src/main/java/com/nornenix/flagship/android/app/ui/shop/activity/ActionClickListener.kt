/*
 * Routes a click to one of four actions chosen by the integer `type`, casting `viewHolder` and
 * `calllBackData` to the types that action expects. A mismatched pair fails the cast with a
 * ClassCastException. Type 0 opens a product page for a promotion, and type 1 dismisses the
 * reorder dialog and records the Cancel tap. Type 2 forwards an order item to the hosting order
 * screen, and any other value passes a country to the view holder's selection callback.
 */
package com.nornenix.flagship.android.app.ui.shop.activity

import t0.AnalyticsTracker
import android.content.ComponentName
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils
import adapters.CountryAdapter
import app.orders.ui.OrderItemsAdapter

// Shared click listener; [type] selects which action runs on the given objects.
class ActionClickListener(
    val type: Int,
    val viewHolder: Any,
    val calllBackData: Any
) : View.OnClickListener {

    /**
     * Private, so callers outside this class pass the raw integers; only 0, 1 and 2 are named, and
     * every other value falls through to the country branch.
     */
    private companion object {
        const val ON_CLICK_BLOCKBUSTER_PROMO = 0
        const val ON_CLICK_REORDER_SCREEN = 1
        const val ON_CLICK_BACK_TO_ORDER_BTN_CLICK = 2
    }

    override fun onClick(view: View?) {
        when (type) {

            ON_CLICK_BLOCKBUSTER_PROMO -> {
                // Here `viewHolder` must be the product page activity itself, which also serves as
                // the context for tracking and launching.
                val activity = (viewHolder as com.nornenix.flagship.android.app.ui.shop.activity.ProductDetailsPageActivity)
                val blockBusterPromotionDetails = (calllBackData as com.nornenix.flagship.android.app.ui.shop.model.BlockBusterPromotionDetails)
                AnalyticsTracker.trackTag(activity, "bootsapp_blockbusterpromo", "appMAIN_PDP")
                val intent = Intent()
                // The new screen gets the promotion's part number, catalog entry id and a freshly
                // started timer under the extra keys it reads back.
                intent.putExtra("partNumber",blockBusterPromotionDetails.getBlockBusterProductPartnumber())
                intent.putExtra("catentryId", blockBusterPromotionDetails.getWcsCatentryId())
                intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv PDP BlockBusterPromotion"))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Copies the prepared intent, with its extras and the NEW_TASK flag, and targets
                // the activity by class-name string, so the copy opens another product page on top
                // of this one.
                activity.startActivity(Intent(intent).setComponent(ComponentName(activity,
                    "com.nornenix.flagship.android.app.ui.shop.activity.ProductDetailsPageActivity")))

            }

            ON_CLICK_REORDER_SCREEN -> {
                val orderDetailsActivity = viewHolder as com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderDetailsActivity
                // The dialog is dismissed before any tracking, so it closes even when no order id
                // is available.
                val AlertDialog = calllBackData as AlertDialog
                AlertDialog.dismiss()
                // Both events are skipped for a null or empty order id, and neither is sent
                // without the other.
                if (!TextUtils.isEmpty(orderDetailsActivity.orderId)){
                    AnalyticsTracker.trackClickAction(orderDetailsActivity,"bootsapp.reorderPopup",orderDetailsActivity.orderId,"app_OrderDetails","button","Cancel")
                    // Sends the same tag to the second logger with each dot replaced by an
                    // underscore, while the other five arguments stay the same as the line above.
                    AnalyticsTracker.logClickEvent(orderDetailsActivity,"bootsapp.reorderPopup".replace(".","_"),orderDetailsActivity.orderId,"app_OrderDetails","button","Cancel")
                }

            }

            ON_CLICK_BACK_TO_ORDER_BTN_CLICK -> {
                val orderItemViewHolder = viewHolder as OrderItemsAdapter.OrderItemViewHolder
                val orderItem = calllBackData as com.nornenix.flagship.android.app.ui.shop.model.nativeorder.OrderItem
                // The order screen is not passed in; it is taken from the view holder's context,
                // which must be that activity or the cast throws.
                var orderDetailsActivity = orderItemViewHolder.context as com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderDetailsActivity
                orderDetailsActivity.onItemClicked(orderItem)

            }

            else -> {
                // Default branch: any `type` other than 0, 1 or 2 expects a country view holder
                // and a country.
                val countryViewHolder = viewHolder as CountryAdapter.CountryViewHolder
                val country = calllBackData as com.nornenix.flagship.android.application.nativebasket.model.orderplace.Country
                countryViewHolder.selectedItemCallBack.invoke(country)
            }
        }

    }
}
