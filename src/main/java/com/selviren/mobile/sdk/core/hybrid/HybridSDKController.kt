/*
 * Builds the root of the hybrid integration's component tree. It creates the shared network,
 * analytics, config, assets, options, permissions, experiments, API-feature and sandbox-browser
 * services, which receive this root so they can reach each other, plus a CommonSDKController that
 * carries web-view messages to the delegates. Construction tries to initialize assets, records two
 * analytics events naming the merchant callback types, then registers every delegate with the
 * common controller. After that, callers hand each web view to registerWebView and report finished
 * page loads through newPageLoad. Both of these pass straight through to the common controller.
 */
package com.selviren.mobile.sdk.core.hybrid

import android.content.Context
import android.webkit.WebView
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import com.selviren.mobile.sdk.api.callback.KlarnaEventCallback
import com.selviren.mobile.sdk.api.component.KlarnaComponent
import com.selviren.mobile.sdk.api.hybrid.KlarnaFullscreenEventCallback
import com.selviren.mobile.sdk.api.hybrid.KlarnaHybridSDK
import com.selviren.mobile.sdk.core.CommonSDKController
import com.selviren.mobile.sdk.core.Integration
import com.selviren.mobile.sdk.core.analytics.Analytics
import com.selviren.mobile.sdk.core.analytics.AnalyticLogger
import com.selviren.mobile.sdk.core.analytics.AnalyticsManager
import com.selviren.mobile.sdk.core.analytics.model.payload.general.MerchantCallbackInstancePayload
import com.selviren.mobile.sdk.core.di.RootComponent
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.di.createAnalyticsEvent
import com.selviren.mobile.sdk.core.di.sendAnalyticsEvent
import com.selviren.mobile.sdk.core.io.assets.controller.HybridAssetsController
import com.selviren.mobile.sdk.core.io.assets.manager.config.ConfigManager
import com.selviren.mobile.sdk.core.log.logError
import com.selviren.mobile.sdk.core.natives.apifeatures.ApiFeaturesManager
import com.selviren.mobile.sdk.core.natives.browser.SandboxBrowserController
import com.selviren.mobile.sdk.core.natives.delegates.ApiFeaturesDelegate
import com.selviren.mobile.sdk.core.natives.delegates.ComponentStatusDelegate
import com.selviren.mobile.sdk.core.natives.delegates.ExperimentsDelegate
import com.selviren.mobile.sdk.core.natives.delegates.ExternalAppDelegate
import com.selviren.mobile.sdk.core.natives.delegates.ExternalBrowserDelegate
import com.selviren.mobile.sdk.core.natives.delegates.FocusScrollingDelegate
import com.selviren.mobile.sdk.core.natives.delegates.HandshakeDelegate
import com.selviren.mobile.sdk.core.natives.delegates.HttpRequestDelegate
import com.selviren.mobile.sdk.core.natives.delegates.InternalBrowserDelegate
import com.selviren.mobile.sdk.core.natives.delegates.LoggingDelegate
import com.selviren.mobile.sdk.core.natives.delegates.MerchantEventDelegate
import com.selviren.mobile.sdk.core.natives.delegates.MerchantMessageDelegate
import com.selviren.mobile.sdk.core.natives.delegates.PersistenceDelegate
import com.selviren.mobile.sdk.core.natives.delegates.SandboxInternalBrowserDelegate
import com.selviren.mobile.sdk.core.natives.delegates.SeparateFullscreenDelegate
import com.selviren.mobile.sdk.core.natives.delegates.ShareDelegate
import com.selviren.mobile.sdk.core.natives.experiments.ExperimentsManager
import com.selviren.mobile.sdk.core.natives.network.NetworkManager
import com.selviren.mobile.sdk.core.natives.options.OptionsController
import com.selviren.mobile.sdk.core.natives.permissions.PermissionsController
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate
import com.calberel.android.cui.ui.fragment.KlarnaEventLogger
import com.calberel.android.cui.ui.fragment.KlarnaFullscreenLogger
import debug.DebugManager

/**
 * The constructor arguments are used only while building: the component feeds the klarnaComponent
 * property and the Integration flag, and the two loggers go to the delegates that need them.
 */
internal class HybridSDKController(klarnaComponent: KlarnaComponent, klarnaEventLogger: KlarnaEventLogger, klarnaFullscreenLogger: KlarnaFullscreenLogger) : RootComponent {

    /**
     * Read through WeakReferenceDelegate, so it is nullable and every reader must handle a null
     * component.
     */
    override val klarnaComponent: KlarnaComponent? by WeakReferenceDelegate(klarnaComponent)

    // The hybrid controller is the root of the component tree, so it has no parent.
    override var parentComponent: SdkComponent?
        get() = null
        set(value) {}

    /**
     * Kotlin runs these property initializers and the init blocks below in textual order, so each
     * service exists before any later line uses it. A service that calls back into this root while
     * it is being built still sees the fields declared after it as null.
     */
    override val networkManager = NetworkManager(this)

    /**
     * The analytics manager gets a logger created from this root, which is only partly constructed
     * at that point.
     */
    override val analyticsManager = AnalyticsManager(this, AnalyticLogger.create(this))

    override val configManager = ConfigManager.getInstance(this)

    override val assetsController = HybridAssetsController(this)

    override val debugManager = DebugManager()

    /**
     * The flag passed to Integration.Hybrid is true exactly when the wrapped component is not a
     * KlarnaHybridSDK; it reads the constructor parameter, not the weak property.
     */
    override val optionsController = OptionsController(Integration.Hybrid(klarnaComponent !is KlarnaHybridSDK))

    override val permissionsController = PermissionsController(this)

    override val experimentsManager = ExperimentsManager(this)

    override val apiFeaturesManager = ApiFeaturesManager(this)

    override val sandboxBrowserController = SandboxBrowserController(this)

    /**
     * Must stay declared above the second init block: if it were moved below, the field would
     * still be null when registerDelegate runs, and construction would throw.
     */
    private val commonSdkController = CommonSDKController(this)

    // Intents and preferences of the delegates use the application's context.
    override val context: Context?
        get() = KlarnaMobileSDKCommon.getApplicationContext()

    private val blacklistUrlsController = BlacklistUrlsController(this)

    /**
     * Gets the fullscreen logger, which the delegate reads back as the merchant's
     * KlarnaFullscreenEventCallback.
     */
    private val merchantMovingFullscreenDelegate = MerchantMovingFullscreenDelegate(klarnaFullscreenLogger)

    private val separateFullscreenDelegate = SeparateFullscreenDelegate()

    private val externalAppDelegate = ExternalAppDelegate()

    private val shareDelegate = ShareDelegate()

    private val handshakeDelegate = HandshakeDelegate()

    private val internalBrowserDelegate = InternalBrowserDelegate()

    private val sandboxInternalBrowserDelegate = SandboxInternalBrowserDelegate()

    private val externalBrowserDelegate = ExternalBrowserDelegate()

    private val persistenceDelegate = PersistenceDelegate()

    private val focusScrollingDelegate = FocusScrollingDelegate()

    private val loggingDelegate = LoggingDelegate()

    private val experimentsDelegate = ExperimentsDelegate()

    private val apiFeaturesDelegate = ApiFeaturesDelegate()

    /**
     * The event delegate and the message delegate share the same klarnaEventLogger instance.
     */
    private val merchantEventDelegate = MerchantEventDelegate(klarnaEventLogger)

    private val merchantMessageDelegate = MerchantMessageDelegate(klarnaEventLogger)

    private val componentStatusDelegate = ComponentStatusDelegate()

    private val httpRequestDelegate = HttpRequestDelegate()

    init {
        // A missing application context is turned into an exception so that assets initialization
        // is skipped. That exception and any error from initialize() are only logged, and
        // construction goes on.
        try {
            KlarnaMobileSDKCommon.getApplicationContext()
                ?: throw NullPointerException("Failed to retrieve application context")
            assetsController.initialize()
        } catch (error: Throwable) {
            logError("Failed to initialize assets, error: ${error.message}")
        }

        // Sent whether or not assets initialized, one event per callback interface, each payload
        // naming that interface's class.
        sendAnalyticsEvent(createAnalyticsEvent(Analytics.Event.MERCHANT_CALLBACK_SET).apply {
            addPayload(MerchantCallbackInstancePayload.create(KlarnaEventCallback::class.java))
        })
        sendAnalyticsEvent(createAnalyticsEvent(Analytics.Event.MERCHANT_CALLBACK_SET).apply {
            addPayload(MerchantCallbackInstancePayload.create(KlarnaFullscreenEventCallback::class.java))
        })
    }

    /**
     * Registers every delegate field with the common controller. It runs after the first init
     * block, so assets setup has already been attempted.
     */
    init {
        commonSdkController.registerDelegate(merchantMovingFullscreenDelegate)

        commonSdkController.registerDelegate(separateFullscreenDelegate)

        commonSdkController.registerDelegate(handshakeDelegate)

        commonSdkController.registerDelegate(internalBrowserDelegate)

        commonSdkController.registerDelegate(sandboxInternalBrowserDelegate)

        commonSdkController.registerDelegate(externalAppDelegate)

        commonSdkController.registerDelegate(shareDelegate)

        commonSdkController.registerDelegate(persistenceDelegate)

        commonSdkController.registerDelegate(externalBrowserDelegate)

        commonSdkController.registerDelegate(focusScrollingDelegate)

        commonSdkController.registerDelegate(loggingDelegate)

        commonSdkController.registerDelegate(experimentsDelegate)

        commonSdkController.registerDelegate(apiFeaturesDelegate)

        commonSdkController.registerDelegate(merchantEventDelegate)

        commonSdkController.registerDelegate(merchantMessageDelegate)

        commonSdkController.registerDelegate(componentStatusDelegate)

        commonSdkController.registerDelegate(httpRequestDelegate)
    }


    /** Opens the message bridge between the SDK's web content in [webView] and the delegates. */
    fun registerWebView(webView: WebView) {
        commonSdkController.registerWebView(webView)
    }

    /** The web views of this integration whose bridge is open. */
    fun getWebViews(): List<WebView> = commonSdkController.nativeFunctionsController.getWebViews()

    /** Tells the web content in [webView] that a new page has loaded there. */
    fun newPageLoad(webView: WebView) {
        // Forwarded as-is; the web view is not checked against those already registered.
        commonSdkController.handlePageFinished(webView)
    }

    companion object
}
