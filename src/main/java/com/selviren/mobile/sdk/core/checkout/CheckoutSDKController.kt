/*
 * Builds the root of one checkout view's component tree. Its property initializers create the
 * shared services, each given this controller as its component, and then a CommonSDKController
 * whose message bridge gets the checkout delegates in init. Children that read a service through
 * SdkComponent's defaults end their lookup here.
 */
package com.selviren.mobile.sdk.core.checkout

import android.content.Context
import com.selviren.mobile.sdk.api.checkout.KlarnaCheckoutView
import com.selviren.mobile.sdk.api.component.KlarnaComponent
import com.selviren.mobile.sdk.core.CommonSDKController
import com.selviren.mobile.sdk.core.analytics.AnalyticLogger
import com.selviren.mobile.sdk.core.analytics.AnalyticsManager
import com.selviren.mobile.sdk.core.di.RootComponent
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.io.assets.manager.config.ConfigManager
import com.selviren.mobile.sdk.core.natives.apifeatures.ApiFeaturesManager
import com.selviren.mobile.sdk.core.natives.browser.SandboxBrowserController
import com.selviren.mobile.sdk.core.natives.delegates.ExternalAppDelegate
import com.selviren.mobile.sdk.core.natives.delegates.ExternalBrowserDelegate
import com.selviren.mobile.sdk.core.natives.delegates.HandshakeDelegate
import com.selviren.mobile.sdk.core.natives.delegates.HttpRequestDelegate
import com.selviren.mobile.sdk.core.natives.delegates.InternalBrowserDelegate
import com.selviren.mobile.sdk.core.natives.delegates.LoggingDelegate
import com.selviren.mobile.sdk.core.natives.delegates.MerchantEventDelegate
import com.selviren.mobile.sdk.core.natives.delegates.PersistenceDelegate
import com.selviren.mobile.sdk.core.natives.experiments.ExperimentsManager
import com.selviren.mobile.sdk.core.natives.network.NetworkManager
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

/**
 * Root of the component tree of one checkout view: the shared services, and the message bridge
 * with the delegates the checkout page uses.
 */
internal class CheckoutSDKController(checkoutView: KlarnaCheckoutView) : RootComponent {

    /**
     * Held weakly so the controller does not keep the view alive; once the view is collected,
     * klarnaComponent and context read null.
     */
    private val checkoutView: KlarnaCheckoutView? by WeakReferenceDelegate(checkoutView)

    /**
     * As the root, the getter always returns null and the setter discards any value, so
     * SdkComponent's read-through defaults stop here.
     */
    override var parentComponent: SdkComponent?
        get() = null
        set(value) {}

    override val klarnaComponent: KlarnaComponent?
        get() = checkoutView

    override val context: Context?
        get() = checkoutView?.context

    /**
     * Initializers run in declaration order, so while a service is being built here, properties
     * declared below it are still null.
     */
    override val networkManager = NetworkManager(this)

    override val analyticsManager = AnalyticsManager(this, AnalyticLogger.create(this))

    override val configManager = ConfigManager.getInstance(this)

    override val experimentsManager = ExperimentsManager(this)

    override val apiFeaturesManager = ApiFeaturesManager(this)

    override val sandboxBrowserController = SandboxBrowserController(this)

    /**
     * Created after the services, so the controller it takes as its parent already holds them.
     */
    val commonSDKController = CommonSDKController(this)

    /**
     * Runs after all the property initializers above, so commonSDKController exists; the eight
     * delegates are registered in list order.
     */
    init {
        listOf(
            HandshakeDelegate(), ExternalAppDelegate(), ExternalBrowserDelegate(), InternalBrowserDelegate(),
            PersistenceDelegate(), LoggingDelegate(), HttpRequestDelegate(), MerchantEventDelegate()
        ).forEach { commonSDKController.registerDelegate(it) }
    }
}
