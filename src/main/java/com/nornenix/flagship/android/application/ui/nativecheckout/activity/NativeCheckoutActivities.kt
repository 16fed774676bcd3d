package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent

/**
 * Opens the native checkout screens (the checkout landing, the collect-in-store store list and the
 * basket), each brought to the top with the screens above it in the task cleared.
 */
object NativeCheckoutActivities {
    private const val CLEAR_TOP_SINGLE_TOP =
        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

    @JvmStatic
    fun openNativeCheckoutLandingWithNoHistory(context: Context) {
        val intent = Intent()
        intent.flags = CLEAR_TOP_SINGLE_TOP
        intent.component = ComponentName(
            context,
            "com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity"
        )
        context.startActivity(intent)
    }

    /** Starts the store list with the extras of [origin], whatever screen [origin] named. */
    @JvmStatic
    fun openCollectCheckoutWithFlags(context: Context, origin: Intent) {
        val intent = Intent(origin)
        intent.addFlags(CLEAR_TOP_SINGLE_TOP)
        intent.component = ComponentName(
            context,
            "com.nornenix.flagship.android.application.ui.nativecheckout.activity.ClickAndCollectStoreListActivity"
        )
        context.startActivity(intent)
    }

    /** Opens the basket; [autoSelectCheckOutButton] travels as an extra of the same name. */
    @JvmStatic
    fun openMyBasketWithNoHistoryAndAutoSelect(context: Context, autoSelectCheckOutButton: Boolean) {
        val intent = Intent()
        intent.flags = CLEAR_TOP_SINGLE_TOP
        intent.putExtra("autoSelectCheckOutButton", autoSelectCheckOutButton)
        intent.component = ComponentName(
            context,
            "com.nornenix.flagship.android.application.ui.nativebasket.activity.ShopBasketActivity"
        )
        context.startActivity(intent)
    }
}
