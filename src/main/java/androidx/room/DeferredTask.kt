package androidx.room

import android.app.Application
import android.util.Log
import app.database2.AppContextHolder
import com.adobe.marketing.mobile.util.AppConfig
import com.calberel.android.framework.component.network.ResponseCallback
import com.nornenix.flagship.android.app.ui.shop.model.GuestIdentityResponse
import com.nornenix.flagship.android.app.ui.shop.model.LiteWeightBasketResponse
import com.nornenix.flagship.android.app.ui.home.activity.Home
import com.nornenix.flagship.android.app.ui.shop.constants.LiteWightCallFromEnum
import com.nornenix.flagship.android.app.ui.shop.manager.BasketManager
import com.nornenix.flagship.android.app.worker.BottomNavWorker
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity
import app.home3.HomeFragment2
import app.navigation.ActivityLifecycleTracker

/**
 * Runs one of several deferred actions, selected by [a], on the captured [b].
 */
class DeferredTask(
    @JvmField val b: Any?,
    @JvmField val a: Int
) : Runnable {
    /**
     * The constructor takes (b, a), as in DeferredAction.
     */
    override fun run() {
        when (a) {
            // 0, 1, 6 to 13 and the last case were the merged runnables of room, facebook's
            // codeless matcher and file cache, the video player, material's search view, the
            // barcode count view and airship's job scheduler: those libraries' own code, which no
            // class here builds a DeferredTask for, so they are not kept.
            2 -> {
                val home = b as Home
                val r = Home.DEFAULT_FLAG
                home.checkMfa()
            }
            3 -> {
                (b as HomeFragment2).userMask.setVisibility(8)
            }
            4 -> {
                val worker = b as BottomNavWorker
                // The first matching flag wins, so a launch that needs a basket call ignores
                // loginIdentitySuccess and continueShopping. The branches differ mainly in the
                // call reason passed.
                val isBasketCallRequired = worker.basketCallRequiredFromAppLaunch
                @Suppress("UNCHECKED_CAST")
                val identityCallback = worker.identityCallback as ResponseCallback<GuestIdentityResponse>
                @Suppress("UNCHECKED_CAST")
                val basketCallback = worker.basketCallback as ResponseCallback<LiteWeightBasketResponse>
                if (isBasketCallRequired) {
                    val app: Application = AppContextHolder.application
                    val identityRetryCount = BasketManager.identityRetryCount
                    ActivityLifecycleTracker.startTracking(app)
                    BasketManager.checkoutFlag = true
                    val s = AppConfig.value("Login", "disableLIOnStartup")
                    Log.d("BottomNavWorker disableLoginIdentityAppStart:", s.toString())
                    // When disableLIOnStartup equals "true" in any case, the basket count is
                    // skipped, but tracking has started and checkoutFlag is already set.
                    if (!s.equals("true", ignoreCase = true)) {
                        BasketManager.getBasketItemCount(
                            app,
                            basketCallback,
                            identityCallback,
                            LiteWightCallFromEnum.DEFAULT
                        )
                    }
                } else if (worker.loginIdentitySuccess) {
                    BasketManager.getBasketItemCount(
                        AppContextHolder.application,
                        basketCallback,
                        identityCallback,
                        LiteWightCallFromEnum.LOGIN_SUCCESS
                    )
                } else if (worker.continueShopping) {
                    BasketManager.getBasketItemCount(
                        AppContextHolder.application,
                        basketCallback,
                        identityCallback,
                        LiteWightCallFromEnum.CONTINUE_SHOPPING
                    )
                } else {
                    BasketManager.getBasketItemCount(
                        AppContextHolder.application,
                        basketCallback,
                        identityCallback,
                        LiteWightCallFromEnum.DEFAULT
                    )
                }
            }
            5 -> {
                val activity = b as CheckoutLandingActivity
                val flag = CheckoutLandingActivity.flag
                // The deferred update brings the place-order button and the sections in line.
                activity.updateLayout()
            }
            else -> throw NullPointerException()
        }
    }
}
