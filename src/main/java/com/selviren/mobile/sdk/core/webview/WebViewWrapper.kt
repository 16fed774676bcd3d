package com.selviren.mobile.sdk.core.webview

import android.webkit.WebView
import java.lang.ref.WeakReference

/** A web view registered with a component tree, held weakly, with its role (null when it has none). */
class WebViewWrapper(webView: WebView, private val role: WebViewRole?) {
    private val reference = WeakReference(webView)

    val webView: WebView?
        get() = reference.get()

    fun getRole(): WebViewRole? = role
}
