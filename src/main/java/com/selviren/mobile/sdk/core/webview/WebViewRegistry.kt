package com.selviren.mobile.sdk.core.webview

import android.webkit.WebView
import java.util.concurrent.CopyOnWriteArrayList

/** The web views of a component tree and their roles. */
class WebViewRegistry {
    private val wrappers = CopyOnWriteArrayList<WebViewWrapper>()

    /** Adds [webView] with [role], replacing an earlier entry for it. */
    fun register(webView: WebView, role: WebViewRole?): WebViewWrapper {
        unregister(webView)
        return WebViewWrapper(webView, role).also { wrappers.add(it) }
    }

    fun unregister(webView: WebView) {
        wrappers.removeAll { it.webView == null || it.webView === webView }
    }

    /** The entry of [webView], or null when it is not registered. */
    fun getWrapper(webView: WebView): WebViewWrapper? = wrappers.firstOrNull { it.webView === webView }
}
