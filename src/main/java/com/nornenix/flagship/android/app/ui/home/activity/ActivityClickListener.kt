package com.nornenix.flagship.android.app.ui.home.activity

import android.app.Dialog
import android.content.Intent
import android.view.View
import app.basket.ui2.BasketItemHolder
import com.nornenix.flagship.android.app.ui.shop.widget.SwipeLayout
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.ClickAndCollectFormStoreActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.OrderSummaryActivity
import com.nornenix.flagshiproi.android.R
import com.calberel.android.cui.navigation.LaunchIntentManager

/**
 * One listener class serves many views. The action number picks the branch, and target must be the
 * type that branch casts to, or the click throws ClassCastException.
 */
class ActivityClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val context = target as GamificationWebActivity
                val intent = Intent()
                // With FLAG_ACTIVITY_CLEAR_TOP, an existing instance of the destination is reused
                // and the activities above it are finished, instead of a new copy being stacked.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                LaunchIntentManager.navigateToRoute(context, context.getString(R.string.route_go), intent)
            }
            1 -> {
                val dialog = target as Dialog
                dialog.dismiss()
            }
            2 -> {
                val layout: SwipeLayout = (target as BasketItemHolder).swipeLayout
                // The right edge is set and enabled before open(), so opening uses that edge.
                layout.setRightDragEdge()
                layout.setRightSwipeEnabled(true)
                layout.open(true, true)
            }
            3 -> {
                val activity = target as CheckoutLandingActivity
                activity.deliveryType = "DELIVERY"
                activity.updateLayout()
            }
            4 -> {
                val activity = target as ClickAndCollectFormStoreActivity
                // The flag is set before going back, so the landing screen can read it when it
                // resumes.
                CheckoutLandingActivity.refreshOnReturn = true
                activity.onBackPressed()
            }
            5 -> {
                val activity = target as OrderSummaryActivity
                // The landing screen refreshes on return only when keepCheckoutState and
                // skipRefresh are both false. If either is true, refreshOnReturn becomes false.
                CheckoutLandingActivity.refreshOnReturn =
                    !(activity.keepCheckoutState || CheckoutLandingActivity.skipRefresh)
                activity.onBackPressed()
            }
            // Mode 6 was the zentero checkout SDK's own fingerprint dialog code, which belongs with that SDK; nothing builds that mode.
            // Modes 7, 8 and 9 were the PayPal SDK's own view code: the served library holds it; nothing builds those modes.
            // Mode 12 was Jetpack Compose's own code: the served library holds it; nothing builds that mode.
            // The other modes were the barcode SDK's own code (s6_2): the tree's com.belritra holds it; nothing builds them.
            else -> throw IllegalStateException("ActivityClickListener action $action")
        }
    }
}
