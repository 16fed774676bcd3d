package androidx.compose.ui.graphics.colorspace

import android.os.Bundle
import android.view.MenuItem

import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener

import ui.checkout.carddetails.CardPaymentDetailsFragment
import com.android.volley.Response
import com.android.volley.VolleyError
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.PromoBannerFragment
import com.nornenix.flagship.android.app.ui.onboarding.activity.BootsOnBoardingActivity
import com.nornenix.flagshiproi.android.R
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.inappmessaging.internal.ProxyAnalyticsConnector
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zentero.mobile.connect.checkout.meta.CheckoutActivityResult
import com.zentero.mobile.connect.payment.BillingAddress
import com.zentero.mobile.connect.provider.TransactionType

import app.home3.HomeFragment2

import app.navigation.ActivityLifecycleTracker

import network.RequestError
import network.RequestListener

/**
 * Each interface method casts b to the one type it expects, so an instance is usable only through
 * the method matching what b holds.
 */
class SharedListener(
    @JvmField val b: Any?,
    @JvmField val a: Int
) : BottomNavigationView.OnNavigationItemSelectedListener, ActivityResultCallback<Any?>, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, FragmentResultListener, Response.ErrorListener, listener.RightSwipeListener {
    // The merged lambdas of the video player's listeners and DRM events, facebook's on-device
    // model loading, the transport store's dropped-event count, the adobe campaign and target
    // extensions' event handling, compose's transfer function and paypal's country picker were
    // those libraries' own code: no class here builds a SharedListener for them, so they are not kept.

    override fun handle(provider: Provider<Any?>) {
        // a = 15 was crashlytics' deferred analytics proxy, which the served library runs itself.
        // Every value goes to the connector.
        ProxyAnalyticsConnector.a(b as ProxyAnalyticsConnector, provider)
    }

    override fun onActivityResult(value: Any?) {
        val result = value as CheckoutActivityResult
        if (!result.cancelled && result.paymentError == null && result.transaction != null) {
            // The branch only reads the transaction type; nothing else is done here.
            val type = TransactionType.SYNC
        }
    }

    override fun onErrorResponse(error: VolleyError) {
        val listener = b as RequestListener
        listener.onResult(RequestError(error))
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val fragment = b as CardPaymentDetailsFragment
        // Without a billing address in the bundle, the checkout state and the screen stay
        // unchanged.
        val address = result.getParcelable<BillingAddress>("BILLING_ADDRESS_KEY")
        if (address != null) {
            fragment.getPresenter().getCheckoutSettings().E = address
            fragment.showBillingAddress(address)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val fragment: Fragment = b as HomeFragment2
        val handled: Boolean
        // Returning false keeps the home item from being shown as selected. Other items reset the
        // cached promo items before navigating.
        if (item.itemId == R.id.action_home) {
            handled = false
        } else {
            PromoBannerFragment.bannerItems = ArrayList<Any?>()
            ActivityLifecycleTracker.navigate(item, fragment.activity)
            handled = true
        }
        return handled
    }

    override fun then(task: Task<Any?>): Any? = FirebaseRemoteConfig.i(b as FirebaseRemoteConfig, task)

    override fun onRightSwipe() = (b as BootsOnBoardingActivity).requestNotificationPermission()
}
