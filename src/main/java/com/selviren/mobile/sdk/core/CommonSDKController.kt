package com.selviren.mobile.sdk.core

import android.webkit.WebView
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.natives.NativeFunctionsController
import com.selviren.mobile.sdk.core.natives.NativeFunctionsDelegate
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate
import com.selviren.mobile.sdk.core.webview.WebViewController
import com.selviren.mobile.sdk.core.webview.WebViewRegistry
import com.selviren.mobile.sdk.core.webview.WebViewRole

/**
 * What every integration's root controller shares: the message bridge to the SDK's web content
 * and the delegates that answer it.
 */
class CommonSDKController(parentComponent: SdkComponent?) : SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate(parentComponent)

    val nativeFunctionsController = NativeFunctionsController(this)

    fun registerDelegate(delegate: NativeFunctionsDelegate) {
        nativeFunctionsController.registerDelegate(delegate)
    }

    /** The web views of this tree and their roles. */
    val webViewRegistry = WebViewRegistry()

    /** Whether this tree's SDK web app is available, and the views that show it. */
    val webViewController = WebViewController()

    /** Opens the message bridge to [webView], which plays [role] in this tree (null: none given). */
    @JvmOverloads
    fun registerWebView(webView: WebView, role: WebViewRole? = null) {
        webViewRegistry.register(webView, role)
        nativeFunctionsController.registerWebView(webView)
    }

    fun unregisterWebView(webView: WebView) {
        webViewRegistry.unregister(webView)
        nativeFunctionsController.unregisterWebView(webView)
    }

    /** A page finished loading in [webView]: the web content there is told its address. */
    fun handlePageFinished(webView: WebView) {
        val message = WebViewMessage(ACTION_PAGE_FINISHED, nativeFunctionsController.targetName, null,
            WebViewMessage.generateMessageId(), webView.url?.let { mapOf(PARAM_URL to it) })
        message.wrapper = WebViewMessage.Wrapper(webView)
        nativeFunctionsController.sendMessage(message)
    }

    /**
     * Checks a URL a merchant gave (a return URL): null when it is an absolute URL with a scheme,
     * else the error that says what is wrong.
     */
    fun validateUrl(url: String?): Throwable? {
        if (url.isNullOrBlank()) return IllegalArgumentException("The URL is missing.")
        val uri = android.net.Uri.parse(url)
        return when {
            uri.scheme.isNullOrBlank() -> IllegalArgumentException("The URL has no scheme: $url")
            uri.isHierarchical && uri.host.isNullOrBlank() && uri.path.isNullOrBlank() ->
                IllegalArgumentException("The URL has no host or path: $url")
            else -> null
        }
    }

    companion object {
        const val ACTION_PAGE_FINISHED = "newPageLoad"
        const val PARAM_URL = "url"
    }
}
