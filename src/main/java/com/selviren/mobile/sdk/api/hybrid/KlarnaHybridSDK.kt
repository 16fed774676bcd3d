package com.selviren.mobile.sdk.api.hybrid

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.selviren.mobile.sdk.api.KlarnaEnvironment
import com.selviren.mobile.sdk.api.KlarnaEventHandler
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import com.selviren.mobile.sdk.api.KlarnaProduct
import com.selviren.mobile.sdk.api.KlarnaRegion
import com.selviren.mobile.sdk.api.KlarnaResourceEndpoint
import com.selviren.mobile.sdk.api.component.KlarnaComponent
import com.selviren.mobile.sdk.core.hybrid.HybridSDKController
import com.selviren.mobile.sdk.core.log.logError
import com.calberel.android.cui.ui.fragment.KlarnaEventLogger
import com.calberel.android.cui.ui.fragment.KlarnaFullscreenLogger
import java.net.URISyntaxException

/**
 * The SDK in a merchant's own web views (a hybrid integration). The merchant adds each web view
 * that shows the payment pages, asks before following a navigation in them, and reports each new
 * page. [returnURL] is the merchant app's own URL that third-party apps send the user back to.
 */
class KlarnaHybridSDK(
    val returnURL: String?,
    eventCallback: KlarnaEventLogger,
    fullscreenCallback: KlarnaFullscreenLogger
) : KlarnaComponent {

    override val region: KlarnaRegion? = null
    override val environment: KlarnaEnvironment? = null
    override val resourceEndpoint: KlarnaResourceEndpoint? = null
    override val products: Set<KlarnaProduct> = emptySet()
    override val eventHandler: KlarnaEventHandler? = null

    private val controller = HybridSDKController(this, eventCallback, fullscreenCallback)

    /** Adds a web view whose pages the SDK serves. */
    fun addWebView(webView: WebView) {
        KlarnaMobileSDKCommon.setApplication(webView.context)
        controller.registerWebView(webView)
    }

    /**
     * Whether the web view should load [url] itself. Web pages are followed. The return URL is
     * not: it only brings the user back to this app. Any other address is for another app (a
     * bank app, a store); the SDK opens it there and the web view stays where it is.
     */
    fun shouldFollowNavigation(url: String): Boolean {
        val uri = Uri.parse(url)
        val scheme = uri.scheme?.lowercase()
        if (scheme == null || scheme in WEB_SCHEMES) return true
        if (!returnURL.isNullOrEmpty() && url.startsWith(returnURL)) return false
        openExternally(url, scheme)
        return false
    }

    /** Reports that [webView] has loaded a new page. */
    fun newPageLoad(webView: WebView) {
        controller.newPageLoad(webView)
    }

    private fun openExternally(url: String, scheme: String) {
        val context = controller.getWebViews().firstOrNull()?.context ?: KlarnaMobileSDKCommon.getContext() ?: return
        val intent = try {
            if (scheme == "intent") Intent.parseUri(url, Intent.URI_INTENT_SCHEME) else Intent(Intent.ACTION_VIEW, Uri.parse(url))
        } catch (e: URISyntaxException) {
            logError("Bad app address: ${e.message}")
            return
        }
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.component = null
        intent.selector = null
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            logError("No app handles $scheme addresses.")
        }
    }

    private companion object {
        val WEB_SCHEMES = setOf("http", "https", "about", "data", "blob", "javascript", "file")
    }
}
