package com.selviren.mobile.sdk.core.webview.clients

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.log.logError
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

/**
 * The base web view client of the SDK's web views: a component of its tree, with the tree's
 * context held weakly. A page's request to scan a card (an address with the card-scan scheme) is
 * answered here: no card scanner comes with this SDK, so the request is logged and not loaded.
 */
open class CardScanningWebViewClient(parentComponent: SdkComponent?, context: Context) : WebViewClient(), SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate(parentComponent)

    private val contextRef: Context? by WeakReferenceDelegate(context)

    override val context: Context?
        get() = contextRef ?: parentComponent?.context

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        isCardScanRequest(request?.url?.toString())

    @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean = isCardScanRequest(url)

    private fun isCardScanRequest(url: String?): Boolean {
        if (url?.startsWith(CARD_SCAN_SCHEME) != true) return false
        logError("Card scanning was requested, but no card scanner is available.")
        return true
    }

    companion object {
        const val CARD_SCAN_SCHEME = "cardscan:"
    }
}
