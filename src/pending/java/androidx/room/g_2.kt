package androidx.room

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import app.basket.BasketClickStore
import com.android.volley.toolbox.n_2
import com.facebook.FacebookException
import com.facebook.FacebookRequestError
import com.facebook.FacebookServiceException
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.exoplayer2.source.j_2
import com.zentero.mobile.connect.checkout.dialog.k_2
import com.zentero.mobile.connect.exception.PaymentError
import com.zentero.mobile.connect.exception.PaymentException
import com.zentero.mobile.connect.payment.CheckoutInfo
import com.zentero.mobile.connect.provider.i_2
import com.zentero.mobile.connect.provider.p_2
import com.zentero.mobile.connect.utils.Logger
import com.calberel.android.cui.navigation.LaunchIntentManager
import com.calberel.android.cui.util.NavigationState
import com.calberel.mobile.android.bootscommon.R
import media.MediaLoadInfo
import app.appstate.NetworkHelper
import app.ui.BottomNavActivity
import java.util.Optional
import java.util.concurrent.atomic.AtomicBoolean

// Shared runnable; variant selects which deferred task runs with the given target and arguments.
class g_2(@JvmField val target: Any?, @JvmField val variant: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {
    override fun run() {
        // This is declared outside the when but only set and read in the last branch.
        var paymentError: PaymentError? = null
        when (variant) {
            0 -> {
                QueryInterceptorDatabase.k(target as QueryInterceptorDatabase, first as String, second as List<*>)
            }
            1 -> {
                val bottomNavActivity: BottomNavActivity = target as BottomNavActivity
                val menuItem: MenuItem = first as MenuItem
                // The flag ends up true when the tap fully handled navigation and false otherwise.
                // That includes reselecting an unlisted tab and the fallback branch below.
                val atomicBoolean: AtomicBoolean = second as AtomicBoolean
                // Reselecting the current tab behaves differently from switching tabs.
                if (bottomNavActivity.bottomNavView.selectedItemId == menuItem.itemId) {
                    if (menuItem.itemId == R.id.action_home) {
                        NavigationState.pendingRoute = null
                        bottomNavActivity.goHome()
                        bottomNavActivity.finishNavigation()
                        atomicBoolean.set(true)
                    } else if (menuItem.itemId == R.id.action_search) {
                        bottomNavActivity.openShopLanding()
                        bottomNavActivity.finishNavigation()
                        atomicBoolean.set(true)
                    } else if (menuItem.itemId == R.id.action_basket) {
                        bottomNavActivity.submitHoldingPageRequest()
                        BasketClickStore.saveBasketClick(bottomNavActivity, System.currentTimeMillis())
                        bottomNavActivity.finishNavigation()
                        atomicBoolean.set(true)
                    } else if (menuItem.itemId == R.id.action_more) {
                        bottomNavActivity.submitHoldingPageRequest()
                        val omnitureLink: String = bottomNavActivity.getString(R.string.omnitureBottomNavMore)
                        bottomNavActivity.application
                        n_2.C(omnitureLink, null, null, null)
                        NavigationState.setSelectedTab(5)
                        com.belritra.datacapture.core.internal.sdk.extensions.e.x(bottomNavActivity, "more_bottomnav", Bundle())
                        LaunchIntentManager.startMoreMenu(bottomNavActivity, Intent())
                        bottomNavActivity.finishNavigation()
                        atomicBoolean.set(true)
                    } else {
                        atomicBoolean.set(false)
                    }
                } else if (menuItem.itemId == R.id.action_home) {
                    val omnitureLink2: String = bottomNavActivity.getString(R.string.omnitureBottomNavHome)
                    bottomNavActivity.application
                    n_2.C(omnitureLink2, null, null, null)
                    com.belritra.datacapture.core.internal.sdk.extensions.e.x(bottomNavActivity, "home_bottomnav", Bundle())
                    NavigationState.pendingRoute = null
                    bottomNavActivity.goHome()
                    bottomNavActivity.finishNavigation()
                    atomicBoolean.set(true)
                } else if (menuItem.itemId == R.id.action_mycard) {
                    val omnitureLink3: String = bottomNavActivity.getString(R.string.omnitureBottomNavMyCard)
                    bottomNavActivity.application
                    n_2.C(omnitureLink3, null, null, null)
                    com.belritra.datacapture.core.internal.sdk.extensions.e.x(bottomNavActivity, "mycard_bottomnav", Bundle())
                    bottomNavActivity.submitHoldingPageRequest()
                    val intent: Intent = Intent()
                    intent.putExtra("IS_FROM_WHICH_FLOW", "CARD")
                    LaunchIntentManager.startBottomNavigation(bottomNavActivity, intent)
                    bottomNavActivity.finishNavigation()
                    atomicBoolean.set(true)
                } else if (menuItem.itemId == R.id.action_more) {
                    bottomNavActivity.submitHoldingPageRequest()
                    val omnitureLink4: String = bottomNavActivity.getString(R.string.omnitureBottomNavMore)
                    bottomNavActivity.application
                    n_2.C(omnitureLink4, null, null, null)
                    NavigationState.setSelectedTab(5)
                    com.belritra.datacapture.core.internal.sdk.extensions.e.x(bottomNavActivity, "more_bottomnav", Bundle())
                    LaunchIntentManager.startMoreMenu(bottomNavActivity, Intent())
                    bottomNavActivity.finishNavigation()
                    atomicBoolean.set(true)
                } else {
                    // When offline, an alert is shown instead of navigating.
                    if (!NetworkHelper.isNetworkConnected(bottomNavActivity)) {
                        bottomNavActivity.showConnectionAlert(menuItem)
                    } else {
                        bottomNavActivity.handleNavigationItem(menuItem)
                    }
                    atomicBoolean.set(false)
                }
            }
            2 -> {
                val nativeAppLoginMethodHandler: NativeAppLoginMethodHandler = target as NativeAppLoginMethodHandler
                val request: LoginClient.Request = first as LoginClient.Request
                val bundle: Bundle = second as Bundle
                // j runs before s. If either throws, r is called instead.
                try {
                    nativeAppLoginMethodHandler.j(bundle, request)
                    nativeAppLoginMethodHandler.s(bundle, request)
                } catch (e: FacebookServiceException) {
                    val requestError: FacebookRequestError = e.requestError
                    // The code in requestError.b is passed on as a string, for example 190 becomes
                    // "190".
                    nativeAppLoginMethodHandler.r(request, requestError.d, requestError.a(), java.lang.String.valueOf(requestError.b))
                } catch (e: FacebookException) {
                    nativeAppLoginMethodHandler.r(request, null, e.message, null)
                }
            }
            3 -> {
                val eventTarget: j_2.a_2 = target as j_2.a_2
                val source: j_2 = first as j_2
                val loadInfo: MediaLoadInfo = second as MediaLoadInfo
                source.T(eventTarget.a, eventTarget.b, loadInfo)
            }
            else -> {
                val provider: i_2 = target as i_2
                val checkoutId: String = first as String
                val callback = second as com.zentero.mobile.connect.provider.c
                var info: CheckoutInfo? = null
                try {
                    val client: p_2 = provider.c
                    val mode = provider.a
                    info = p_2.b(mode, checkoutId)
                    // This side effect happens only when info.m is non-null.
                    Optional.ofNullable(info.m).map(k_2(2)).ifPresent(com.zentero.mobile.connect.provider.f())
                } catch (e: PaymentException) {
                    paymentError = e.error
                } finally {
                    // Logger.q() runs whether or not the lookup threw.
                    Logger.q()
                }
                // Exactly one callback fires: A with the error, or f with the fetched info.
                if (paymentError != null) {
                    callback.A(paymentError)
                } else {
                    callback.f(info)
                }
            }
        }
    }
}
