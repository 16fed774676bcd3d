/*
 * Acts as the root component of one on-site messaging view, creating the network, analytics,
 * config and sandbox-browser services the tree reaches through it. render reads the view's current
 * parameters and rejects the first missing one. It then fetches the placement config on an IO
 * coroutine and shows it on the main thread. show builds the main text with an optional learn-more
 * link, styles it through an OSMRenderer and swaps it into the view. Each outcome reaches the
 * callback through finish.
 */
package com.selviren.mobile.sdk.core.osm

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import com.selviren.mobile.sdk.KlarnaMobileSDKError
import com.selviren.mobile.sdk.api.component.KlarnaComponent
import com.selviren.mobile.sdk.api.osm.KlarnaOSMError
import com.selviren.mobile.sdk.api.osm.KlarnaOSMView
import com.selviren.mobile.sdk.api.osm.RenderResult
import com.selviren.mobile.sdk.core.analytics.AnalyticLogger
import com.selviren.mobile.sdk.core.analytics.AnalyticsManager
import com.selviren.mobile.sdk.core.di.RootComponent
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.io.assets.manager.config.ConfigManager
import com.selviren.mobile.sdk.core.io.osm.OSMConfigManager
import com.selviren.mobile.sdk.core.io.osm.configuration.PlacementConfig
import com.selviren.mobile.sdk.core.io.osm.configuration.PlacementConfigNodeName
import com.selviren.mobile.sdk.core.natives.browser.SandboxBrowserController
import com.selviren.mobile.sdk.core.natives.network.NetworkManager
import com.selviren.mobile.sdk.core.ui.CustomTypefaceSpan
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Root of the component tree of one on-site messaging view: checks the view's parameters, fetches
 * its placement from the messaging service, and renders it into the view.
 */
internal class OSMController(osmView: KlarnaOSMView) : RootComponent {

    /**
     * Held weakly. Once the view is gone, render returns without calling back, and show returns no
     * error.
     */
    private val osmView: KlarnaOSMView? by WeakReferenceDelegate(osmView)

    /**
     * The root has no parent, and any assignment is ignored.
     */
    override var parentComponent: SdkComponent?
        get() = null
        set(value) {}

    override val klarnaComponent: KlarnaComponent?
        get() = osmView

    override val context
        get() = osmView?.context

    override val networkManager = NetworkManager(this)

    override val analyticsManager = AnalyticsManager(this, AnalyticLogger.create(this))

    override val configManager = ConfigManager.getInstance(this)

    override val sandboxBrowserController = SandboxBrowserController(this)

    private val configFetcher = OSMConfigManager(this)

    /**
     * The SupervisorJob keeps one failed fetch from cancelling the scope used by later renders.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val mainHandler = Handler(Looper.getMainLooper())

    /** The parameters of the render in progress or last done; the view's own before the first. */
    var clientParams: OSMClientParams = paramsOf(osmView)
        private set

    /** The activity links of the placement open over. */
    val hostActivity: Activity?
        get() = osmView?.hostActivity

    /** Renders the view's placement; [callback] hears the outcome on the main thread. */
    fun render(callback: RenderResult?) {
        val view = osmView ?: return
        val params = paramsOf(view)
        // Stored before validation, so clientParams also reflects a render that fails on a missing
        // parameter.
        clientParams = params
        // Only the first missing name is reported, e.g. a null clientId and a null locale give
        // "KlarnaOSMErrorMissingClientId".
        missingParameter(params)?.let { missing ->
            finish(callback, KlarnaOSMError("KlarnaOSMErrorMissing$missing", "$missing is required to render.", false, analyticsManager.sessionData.sessionId))
            return
        }
        scope.launch {
            configFetcher.fetchPlacementConfig(params, { config ->
                mainHandler.post {
                    val error = show(config)
                    finish(callback, error)
                }
            }, { error ->
                finish(callback, error)
            })
        }
    }

    private fun paramsOf(view: KlarnaOSMView) =
        OSMClientParams(view.clientId, view.placementKey, view.locale, view.purchaseAmount, view.environment, view.region, view.theme)

    private fun missingParameter(params: OSMClientParams): String? = when {
        params.clientId.isNullOrBlank() -> "ClientId"
        params.placementKey.isNullOrBlank() -> "PlacementKey"
        params.locale.isNullOrBlank() -> "Locale"
        params.environment == null -> "Environment"
        params.region == null -> "Region"
        // Read from the view at check time, not from params, and checked last.
        hostActivity == null -> "HostActivity"
        else -> null
    }

    /** Puts the placement into the view; an error when there is nothing to show. */
    private fun show(config: PlacementConfig?): KlarnaMobileSDKError? {
        val view = osmView ?: return null
        // A null config or null content gives an empty list, which ends in the no-content error.
        val nodes = config?.content?.nodes.orEmpty()
        val mainText = nodes.firstOrNull { it.name == PlacementConfigNodeName.TEXT_MAIN.toString() }?.value
        if (mainText.isNullOrBlank()) {
            // The view is hidden before the error is returned; its earlier children stay in place.
            view.visibility = View.GONE
            return KlarnaOSMError("KlarnaOSMErrorNoContent", "The placement has no text.", false, analyticsManager.sessionData.sessionId)
        }
        val renderer = OSMRenderer(view, this, this)
        val style = renderer.resolveStyle()
        val context = renderer.placementContext
        val text = SpannableStringBuilder(mainText)
        // When a text typeface exists it spans the whole main text, while the link span added
        // later covers only the label.
        style.getTextTypeface(context)?.let { text.setSpan(CustomTypefaceSpan(it), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        nodes.firstOrNull { it.name == PlacementConfigNodeName.ACTION_LEARN_MORE.toString() }?.let { action ->
            val label = action.label ?: return@let
            text.append(' ')
            val start = text.length
            text.append(label)
            text.setSpan(LinkSpan(renderer, action.url, style.getHeadlineTypeface(context)), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        renderer.mainTextView.text = text
        renderer.mainTextView.setTextColor(style.getForegroundColor(context))
        // Lets the link span receive taps.
        renderer.mainTextView.movementMethod = LinkMovementMethod.getInstance()
        // The badge is an SVG address; no SVG decoder comes with the SDK, so only its text is kept.
        val badge = nodes.firstOrNull { it.name == PlacementConfigNodeName.KLARNA_BADGE.toString() }
        renderer.badgeImageView.contentDescription = badge?.alt
        renderer.badgeImageView.visibility = View.GONE
        renderer.placementView.setBackgroundColor(style.getBackgroundColor(context))
        // Earlier content is removed first, so repeated renders replace the placement instead of
        // stacking.
        view.removeAllViews()
        view.addView(renderer.placementView)
        view.visibility = View.VISIBLE
        return null
    }

    private fun finish(callback: RenderResult?, error: KlarnaMobileSDKError?) {
        // Posted even from the main thread, so the callback runs asynchronously on both the error
        // and success paths.
        mainHandler.post { callback?.onResult(error) }
    }
}
