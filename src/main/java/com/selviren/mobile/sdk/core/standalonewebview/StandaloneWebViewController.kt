/*
 * Builds and wires the controller behind one standalone web view. Property initializers run first
 * and create the managers, each given this controller as its owner. The init block then creates
 * the inner web view and the client that forwards its events, starts the assets, and registers the
 * native delegates with the common SDK controller. It also attaches the web view's clients,
 * registers the web view, and finally registers this class as the permissions handler. Views are
 * held only through weak references, so context and activity lookups return null once the
 * standalone view is gone.
 */
package com.selviren.mobile.sdk.core.standalonewebview

import android.content.Context
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import com.selviren.mobile.sdk.api.component.KlarnaComponent
import com.selviren.mobile.sdk.api.standalonewebview.KlarnaStandaloneWebView
import com.selviren.mobile.sdk.api.standalonewebview.KlarnaStandaloneWebViewClient
import com.selviren.mobile.sdk.api.standalonewebview.KlarnaUserScript
import com.selviren.mobile.sdk.core.CommonSDKController
import com.selviren.mobile.sdk.core.Integration
import com.selviren.mobile.sdk.core.analytics.AnalyticLogger
import com.selviren.mobile.sdk.core.analytics.Analytics
import com.selviren.mobile.sdk.core.analytics.AnalyticsManager
import com.selviren.mobile.sdk.core.di.RootComponent
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.di.sendAnalyticsEvent
import com.selviren.mobile.sdk.core.di.createAnalyticsEvent
import com.selviren.mobile.sdk.core.io.assets.controller.AssetsController
import com.selviren.mobile.sdk.core.io.assets.controller.StandaloneWebViewAssetsController
import com.selviren.mobile.sdk.core.io.assets.manager.config.ConfigManager
import com.selviren.mobile.sdk.core.log.logError
import com.selviren.mobile.sdk.core.natives.StandaloneWebViewComponents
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
 * The [StandaloneWebViewController] responsible for the StandaloneWebView component.
 *
 * @param standaloneWebView The [KlarnaStandaloneWebView] itself, parent of the [KlarnaWebView].
 * @param client a subclass of [KlarnaStandaloneWebViewClient],
 * which will receive various notifications and requests.
 *
 */
internal class StandaloneWebViewController(
    standaloneWebView: KlarnaStandaloneWebView,
    client: KlarnaStandaloneWebViewClient?
) : RootComponent, PermissionsHandler {

    internal val messageHandlerNames = listOf("KlarnaNativeHookMessageHandler", "__KlarnaInAppSDKInfoGetter")

    /** The [KlarnaStandaloneWebView] hosting the [KlarnaWebView], held weakly. */
    override val klarnaComponent: KlarnaComponent? by WeakReferenceDelegate(standaloneWebView)

    /**
     * Like the managers declared below, this receives the controller itself; initializers run in
     * declaration order, so all of them exist before the init block uses them.
     */
    override val networkManager: NetworkManager = NetworkManager(this)

    override val analyticsManager = AnalyticsManager(this, AnalyticLogger.create(this))

    /**
     * Obtained through getInstance rather than a constructor, so the instance may be shared
     * instead of owned by this controller.
     */
    override val configManager: ConfigManager = ConfigManager.getInstance(this)

    /**
     * Its initialize call happens in the init block, and only when an application context is
     * available.
     */
    override val assetsController: AssetsController = StandaloneWebViewAssetsController(this)

    override val debugManager: DebugManager? = DebugManager()

    /**
     * The integration set here is read again at construction of the inner web view, so this must
     * be initialized before the init block.
     */
    override val optionsController: OptionsController = OptionsController(Integration.StandaloneWebView)

    override val permissionsController: PermissionsController = PermissionsController(this)

    override val experimentsManager: ExperimentsManager? = ExperimentsManager(this)

    override val apiFeaturesManager: ApiFeaturesManager = ApiFeaturesManager(this)

    /**
     * Declared nullable to match the interface, but this class always assigns a non-null instance.
     */
    override val sandboxBrowserController: SandboxBrowserController? = SandboxBrowserController(this)

    // This is a root component: it has no parent and ignores any attempt to set one
    override var parentComponent: SdkComponent?
        get() = null
        set(value) {}

    /**
     * Read through the weak component on each access, so it becomes null once the standalone view
     * is collected or if the component is not a standalone view.
     */
    override val context: Context? get() = (klarnaComponent as? KlarnaStandaloneWebView)?.context

    /**
     * Each delegate is created once per controller and registered with the common SDK controller
     * in the init block.
     */
    private val apiFeaturesDelegate = ApiFeaturesDelegate()
    private val componentStatusDelegate = ComponentStatusDelegate()
    private val experimentsDelegate = ExperimentsDelegate()
    private val externalAppDelegate = ExternalAppDelegate()
    private val shareDelegate = ShareDelegate()
    private val externalBrowserDelegate = ExternalBrowserDelegate()
    private val focusScrollingDelegate = FocusScrollingDelegate()
    private val handshakeDelegate = HandshakeDelegate()
    private val httpRequestDelegate = HttpRequestDelegate()
    private val internalBrowserDelegate = InternalBrowserDelegate()
    private val sandboxInternalBrowserDelegate = SandboxInternalBrowserDelegate()
    private val loggingDelegate = LoggingDelegate()
    private val merchantEventDelegate = MerchantEventDelegate()
    private val merchantMessageDelegate = MerchantMessageDelegate(null)
    private val sdkMovingFullscreenDelegate = SDKMovingFullscreenDelegate(false)
    private val persistenceDelegate = PersistenceDelegate()
    private val separateFullscreenDelegate = SeparateFullscreenDelegate()

    /** The common SDK controller of this component. */
    private val commonSDKController: CommonSDKController = CommonSDKController(this)

    /**
     * The raw [KlarnaWebView] that holds the actual web view.
     */
    internal val klarnaWebView: KlarnaWebView

    /** Class to notify the host application for events and requests */
    private val standaloneWebViewClient: StandaloneWebViewClient

    /**
     * The common SDK controller is declared above this block, so it is already built when the
     * client and delegates are registered here.
     */
    init {
        // Uses the standalone view's context and the integration from the options controller.
        klarnaWebView = KlarnaWebView(standaloneWebView.context, optionsController.integration)

        // Receives the host's client, which may be null; it must be built before its internal web
        // and chrome clients are assigned to the web view below.
        standaloneWebViewClient = StandaloneWebViewClient(
            standaloneWebView,
            this,
            client,
            commonSDKController
        )

        /**
         * Initialize the assets.
         * */
        try {
            // A null application context is turned into a thrown exception, so both failure paths
            // reach the same catch block.
            KlarnaMobileSDKCommon.getContext()?.applicationContext?.let {
                assetsController.initialize()
            } ?: throw NullPointerException("Failed to retrieve application context")
        } catch (error: Throwable) {
            // Errors are only logged; construction continues and the controller is still usable
            // without initialized assets.
            logError("Failed to initialize assets, error: ${error.message}")
        }

        // Sent after the inner web view exists, because the event is tagged with that web view as
        // its component.
        sendAnalyticsEvent(createAnalyticsEvent(Analytics.Event.STANDALONE_WEB_VIEW_INITIALIZED).withComponent(klarnaWebView))

        // Register the native delegates with the common SDK controller
        commonSDKController.registerDelegate(apiFeaturesDelegate)
        // All seventeen delegates created above are registered before the web view is handed to
        // the common SDK controller.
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

        // pass internal Web View client instances to the internal web view
        klarnaWebView.webViewClient = standaloneWebViewClient.internalWebViewClient
        // Both clients come from the same wrapper, so page loading and chrome events from the
        // inner web view both pass through it.
        klarnaWebView.webChromeClient = standaloneWebViewClient.internalChromeClient

        // Report that a client was provided
        if (client != null) {
            // Sent only when the host passed a non-null client; a null client just skips this
            // event.
            sendAnalyticsEvent(createAnalyticsEvent(Analytics.Event.STANDALONE_WEB_VIEW_CLIENT_SET))
        }

        // Attach the web view to the common SDK controller
        commonSDKController.registerWebView(klarnaWebView, null)

        // Start by assuming that the SDK Web App is available
        commonSDKController.webViewController.markWebAppAvailable()
        // The components are passed as weak references, so the web view controller does not keep
        // the standalone view or inner web view alive.
        commonSDKController.webViewController.setComponents(
            StandaloneWebViewComponents(
                WeakReference(standaloneWebView),
                WeakReference(klarnaWebView)
            )
        )

        // Done last, after the web view and delegates are wired, so permission requests only reach
        // a fully built controller.
        permissionsController.registerHandler(this)
    }

    /**
     * Permissions can only be handled when the web view is attached to an Activity.
     */
    override fun canHandlePermissions(): Boolean {
        // The activity is looked up from the standalone view each time; both it and the context
        // must be non-null, so a detached or collected view returns false.
        val activity = (klarnaComponent as? KlarnaStandaloneWebView)?.findActivity()
        return (context != null && activity != null)
    }

    override fun onPermissionsRequired(permissions: Array<String>, resultCallback: PermissionsResultCallback) {
        // Without an activity this returns early and the result callback is never invoked.
        val activity = (klarnaComponent as? KlarnaStandaloneWebView)?.findActivity() ?: return
        // Only the granted flag is forwarded; the other three callback values are ignored.
        PermissionsUtil.requestPermissions(this, activity, permissions) { isGranted, _, _, _ ->
            resultCallback.onResult(isGranted)
        }
    }

    /** Runs [script] on the pages of the web view. */
    fun addUserScript(script: KlarnaUserScript) {
        // Storing and injecting the script is left entirely to the client wrapper.
        standaloneWebViewClient.addUserScript(script)
    }
}
