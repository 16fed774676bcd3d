package com.selviren.mobile.sdk.core.natives

import android.webkit.WebView
import com.selviren.mobile.sdk.api.standalonewebview.KlarnaStandaloneWebView
import com.selviren.mobile.sdk.core.webview.KlarnaWebView
import java.lang.ref.WeakReference

/** The views of a standalone web view integration: the merchant-facing view and its web view. */
class StandaloneWebViewComponents(
    private val standaloneWebView: WeakReference<KlarnaStandaloneWebView>,
    private val klarnaWebView: WeakReference<KlarnaWebView>
) : NativeComponents {

    val standaloneView: KlarnaStandaloneWebView?
        get() = standaloneWebView.get()

    override val webView: WebView?
        get() = klarnaWebView.get()
}
