/*
 * Builds the native side of an express button and wires it together. On construction it creates
 * the SDK services, the web view and a set of bridge delegates, registers every delegate and the
 * web view with one CommonSDKController, gives it weak references to the button and web view, and
 * installs itself as the permissions handler. Property initializers run before the init block in
 * declaration order, so everything registered there already exists. The button is held only
 * weakly, so every later read of klarnaComponent may be null. resolveFullscreenUrl prefers a
 * configured fullscreen address, else it builds a built-in one per environment and reports that
 * through analytics.
 */
package com.selviren.mobile.sdk.core.expressbutton

import android.content.Context
import com.selviren.mobile.sdk.api.KlarnaEnvironment
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import com.selviren.mobile.sdk.api.KlarnaResourceEndpoint
import com.selviren.mobile.sdk.api.component.KlarnaComponent
import com.selviren.mobile.sdk.api.expressbutton.KlarnaExpressButton
import com.selviren.mobile.sdk.core.CommonSDKController
import com.selviren.mobile.sdk.core.Integration
import com.selviren.mobile.sdk.core.analytics.AnalyticLogger
import com.selviren.mobile.sdk.core.analytics.Analytics
import com.selviren.mobile.sdk.core.analytics.AnalyticsManager
import com.selviren.mobile.sdk.core.analytics.model.payload.expressbutton.ExpressButtonLoadURLPayload
import com.selviren.mobile.sdk.core.di.RootComponent
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.di.createAnalyticsEvent
import com.selviren.mobile.sdk.core.di.sendAnalyticsEvent
import com.selviren.mobile.sdk.core.io.assets.controller.AssetsController
import com.selviren.mobile.sdk.core.io.assets.controller.ExpressButtonAssetsController
import com.selviren.mobile.sdk.core.io.assets.manager.config.ConfigManager
import com.selviren.mobile.sdk.core.io.configuration.model.ConfigConstants
import com.selviren.mobile.sdk.core.io.configuration.model.ConfigFile
import com.selviren.mobile.sdk.core.io.configuration.model.getConfigFile
import com.selviren.mobile.sdk.core.io.configuration.model.config.findUrl
import com.selviren.mobile.sdk.core.io.configuration.model.config.findUrls
import com.selviren.mobile.sdk.core.io.configuration.model.config.endpoints.toUrlString
import com.selviren.mobile.sdk.core.log.logError
import com.selviren.mobile.sdk.core.natives.ExpressButtonComponents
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
import com.selviren.mobile.sdk.core.natives.delegates.SDKMovingFullscreenDelegate
import com.selviren.mobile.sdk.core.natives.delegates.SandboxInternalBrowserDelegate
import com.selviren.mobile.sdk.core.natives.delegates.SeparateFullscreenDelegate
import com.selviren.mobile.sdk.core.natives.delegates.ShareDelegate
import com.selviren.mobile.sdk.core.natives.experiments.ExperimentsManager
import com.selviren.mobile.sdk.core.natives.network.NetworkManager
import com.selviren.mobile.sdk.core.natives.options.OptionsController
import com.selviren.mobile.sdk.core.natives.permissions.PermissionsController
import com.selviren.mobile.sdk.core.natives.permissions.PermissionsHandler
import com.selviren.mobile.sdk.core.natives.permissions.PermissionsResultCallback
import com.selviren.mobile.sdk.core.natives.permissions.registerHandler
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate
import com.selviren.mobile.sdk.core.util.platform.PermissionsUtil
import com.selviren.mobile.sdk.core.util.platform.findActivity
import com.selviren.mobile.sdk.core.webview.KlarnaWebView
import debug.DebugManager
import java.lang.ref.WeakReference

/**
 * Main class to handle operations for the express button
 */
internal class ExpressButtonController(
    klarnaExpressButton: KlarnaExpressButton,
    experienceId: String?,
    pageId: String?
) : RootComponent, PermissionsHandler {

    /**
     * Mutable copies of the constructor arguments; nothing in this class reads them after
     * construction.
     */
    var experienceId: String? = experienceId
    var pageId: String? = pageId

    /**
     * Held through a weak reference, so this becomes null once the button is collected; every use
     * below goes through a safe call or a safe cast for that reason.
     */
    override val klarnaComponent: KlarnaComponent? by WeakReferenceDelegate<KlarnaComponent>(klarnaExpressButton)

    /**
     * As a root component it has no parent: reads always return null and assignments are
     * discarded.
     */
    override var parentComponent: SdkComponent?
        get() = null
        set(value) {}
    /**
     * Each service receives this controller while it is still being constructed, so they must not
     * depend on fields declared further down, such as the delegates or the web view, during their
     * own construction.
     */
    override val networkManager: NetworkManager = NetworkManager(this)
    override val analyticsManager: AnalyticsManager = AnalyticsManager(this, AnalyticLogger.create(this))
    override val configManager: ConfigManager? = ConfigManager.getInstance(this)
    override val assetsController: AssetsController = ExpressButtonAssetsController(this)
    override val debugManager: DebugManager = DebugManager()
    override val optionsController: OptionsController = OptionsController(Integration.ExpressButton)
    override val permissionsController: PermissionsController = PermissionsController(this)
    override val experimentsManager: ExperimentsManager = ExperimentsManager(this)
    override val apiFeaturesManager: ApiFeaturesManager = ApiFeaturesManager(this)
    override val sandboxBrowserController: SandboxBrowserController = SandboxBrowserController(this)

    /**
     * Token in the built-in fullscreen address templates, swapped for a concrete version string in
     * resolveFullscreenUrl.
     */
    private val versionPlaceholder: String = "{VERSION}"

    // <editor-fold desc="localData">
    private val dataIdKey = "dataId"
    private val contextIdKey = "contextId"
    private val environmentKey = "environment"
    private val localeKey = "locale"
    private val shouldSendLoadTimeEventsKey = "shouldSendLoadTimeEvents"
    private val shouldSendOtherEventsKey = "shouldSendOtherEvents"
    // </editor-fold>

    // <editor-fold desc="WebView-Delegates">
    val apiFeaturesDelegate = ApiFeaturesDelegate()
    val componentStatusDelegate = ComponentStatusDelegate()
    val experimentsDelegate = ExperimentsDelegate()
    val externalAppDelegate = ExternalAppDelegate()
    val shareDelegate = ShareDelegate()
    val externalBrowserDelegate = ExternalBrowserDelegate()
    val focusScrollingDelegate = FocusScrollingDelegate()
    val handshakeDelegate = HandshakeDelegate()
    val httpRequestDelegate = HttpRequestDelegate()
    val internalBrowserDelegate = InternalBrowserDelegate()
    val sandboxInternalBrowserDelegate = SandboxInternalBrowserDelegate()
    val loggingDelegate = LoggingDelegate()
    val merchantEventDelegate = MerchantEventDelegate()
    val merchantMessageDelegate = MerchantMessageDelegate(null)
    val sdkMovingFullscreenDelegate = SDKMovingFullscreenDelegate(false)
    val persistenceDelegate = PersistenceDelegate()
    val separateFullscreenDelegate = SeparateFullscreenDelegate()
    /**
     * Declared after the delegates so that all of them exist when the init block registers them
     * with this controller.
     */
    val commonSDKController: CommonSDKController = CommonSDKController(this)
    // </editor-fold>

    /**
     * The web view of the express button
     */
    val klarnaWebView: KlarnaWebView? = KlarnaWebView(klarnaExpressButton.context, optionsController.integration)

    init {
        // An application context must be obtainable before assets are initialized; if it is
        // missing, the thrown exception skips initialize, and any failure is only logged so
        // construction still goes on.
        try {
            // The application context is required to initialize the assets
            val applicationContext = KlarnaMobileSDKCommon.getContext()?.applicationContext
            applicationContext ?: throw NullPointerException("Failed to retrieve application context")
            assetsController.initialize()
        } catch (e: Throwable) {
            logError("Failed to initialize assets, error: ${e.message}")
        }

        // Register the delegates to the common sdk controller
        commonSDKController.registerDelegate(apiFeaturesDelegate)
        commonSDKController.registerDelegate(componentStatusDelegate)
        commonSDKController.registerDelegate(experimentsDelegate)
        commonSDKController.registerDelegate(externalAppDelegate)
        commonSDKController.registerDelegate(shareDelegate)
        commonSDKController.registerDelegate(externalBrowserDelegate)
        commonSDKController.registerDelegate(focusScrollingDelegate)
        commonSDKController.registerDelegate(handshakeDelegate)
        commonSDKController.registerDelegate(httpRequestDelegate)
        commonSDKController.registerDelegate(internalBrowserDelegate)
        commonSDKController.registerDelegate(sandboxInternalBrowserDelegate)
        commonSDKController.registerDelegate(loggingDelegate)
        commonSDKController.registerDelegate(merchantEventDelegate)
        commonSDKController.registerDelegate(merchantMessageDelegate)
        commonSDKController.registerDelegate(sdkMovingFullscreenDelegate)
        commonSDKController.registerDelegate(persistenceDelegate)
        commonSDKController.registerDelegate(separateFullscreenDelegate)

        // The web view is registered only when non-null; the second argument is passed as null.
        klarnaWebView?.run {
            commonSDKController.registerWebView(this, null)
        }

        // Called after the web view is registered, so the web view controller is told the web app
        // is available once it has a web view to use.
        commonSDKController.webViewController.markWebAppAvailable()

        // The components get weak references, so they do not keep the button or web view alive
        // after the host drops them.
        val expressButtonRef =
            WeakReference(klarnaExpressButton)
        val webViewRef = WeakReference(klarnaWebView)
        val nativeComponents =
            ExpressButtonComponents(
                expressButtonRef,
                webViewRef
            )

        commonSDKController.webViewController.setComponents(nativeComponents)

        // Passes this controller, which implements PermissionsHandler, to its own permissions
        // controller, so permission requests end up in onPermissionsRequired below.
        permissionsController.registerHandler(this)
    }

    /**
     * Resolves the url to be used for the fullscreen
     */
    fun resolveFullscreenUrl(): String {
        // With no config manager, no config file, or no ExpressButtonFullscreen asset entry,
        // fullscreenUrls is null and the built-in fallback below is used.
        val configFile: ConfigFile? = configManager?.getConfigFile()
        val fullscreenUrls = configFile?.configuration?.assets
            ?.findUrls(ConfigConstants.UrlNames.Assets.ExpressButtonFullscreen)?.urls
        val resolvedUrl = if (fullscreenUrls != null) {
            // Values that are not set default here: alternative 1 for the endpoint, production for
            // the environment and ExpressButtonDefaultValues.region for the region.
            val resourceEndpoint =
                this.klarnaComponent?.resourceEndpoint ?: KlarnaResourceEndpoint.ALTERNATIVE_1
            val alternative = resourceEndpoint.alternative
            // let is called without a safe call, so a null environment reaches the when and
            // becomes the production value.
            val environmentString = this.klarnaComponent?.environment.let {
                when (it) {
                    null -> KlarnaEnvironment.PRODUCTION.value
                    else -> it.value
                }
            }
            val region = this.klarnaComponent?.region ?: ExpressButtonDefaultValues.region
            val regionString = region.value

            // Picks the entry matching alternative, environment and region; if none matches or it
            // has no endpoint, the result is null and the fallback runs.
            fullscreenUrls.findUrl(alternative, environmentString, regionString)?.endpoint?.toUrlString()
        } else {
            null
        }
        // Only the fallback path sends an analytics event; a configured address is returned
        // silently.
        return resolvedUrl ?: run {
            // Fall back to the default url of the environment
            val url =
                klarnaComponent?.environment?.let {
                    // The when covers every environment, and a null environment or a collected
                    // button takes the same address as DEMO and PRODUCTION.
                    when (it) {
                        KlarnaEnvironment.DEMO -> "https://js.payments.example/express-button/$versionPlaceholder/fullscreen.html"
                        KlarnaEnvironment.STAGING -> "https://s3.int.payments.example/instant-shopping/express-button/$versionPlaceholder/fullscreen.html"
                        KlarnaEnvironment.PLAYGROUND -> "https://js.playground.payments.example/express-button/$versionPlaceholder/fullscreen.html"
                        KlarnaEnvironment.PRODUCTION -> "https://js.payments.example/express-button/$versionPlaceholder/fullscreen.html"
                    }
                } ?: "https://js.payments.example/express-button/$versionPlaceholder/fullscreen.html"
            // Every case, null included, yields the same fixed version string.
            val fallbackVersion = when (klarnaComponent?.environment) {
                null, KlarnaEnvironment.PLAYGROUND, KlarnaEnvironment.STAGING,
                KlarnaEnvironment.DEMO, KlarnaEnvironment.PRODUCTION -> "v1.0.0-1413-ga29a2ce"
            }
            // For example, with STAGING and no matching config, the staging template has its
            // placeholder replaced by that version string, and the result is both logged and
            // returned.
            val versionReplaced =
                url.replace(versionPlaceholder, fallbackVersion)
            // The payload carries the final address after version replacement.
            val eventBuilder = createAnalyticsEvent(Analytics.Event.KEB_LOADED_FALLBACK_URL)
            eventBuilder.payload = ExpressButtonLoadURLPayload(versionReplaced)
            sendAnalyticsEvent(eventBuilder)
            versionReplaced
        }
    }

    /**
     * Check whether we have the prerequisites required to handle Android permissions.
     *
     * @return true if permissions can be handled.
     */
    override fun canHandlePermissions(): Boolean {
        // Both a context and a hosting activity are required; if the component was collected or is
        // not a KlarnaExpressButton, both checks fail and this returns false.
        return this.context != null && (this.klarnaComponent as? KlarnaExpressButton)?.run {
            findActivity()
        } != null
    }

    /**
     * Get the [Context] of the express button.
     *
     * @return the [Context] or null if none is found.
     */
    override val context: Context?
        get() = (this.klarnaComponent as? KlarnaExpressButton)?.context

    /**
     * Handle required Android permissions.
     *
     * @param permissions the list of permissions to be handled.
     * @param resultCallback the [PermissionsResultCallback] that should be invoked on completion.
     */
    override fun onPermissionsRequired(permissions: Array<String>, resultCallback: PermissionsResultCallback) {
        // If no activity can be found from the button, this returns without calling
        // resultCallback.
        val activity = (this.klarnaComponent as? KlarnaExpressButton)?.findActivity() ?: return
        // Of the four values PermissionsUtil reports, only whether all permissions were granted is
        // passed on to resultCallback.
        PermissionsUtil.requestPermissions(
            this,
            activity,
            permissions,
            { allPermissionsGranted, _, _, _ ->
                resultCallback.onResult(allPermissionsGranted)
            }
        )
    }
}
