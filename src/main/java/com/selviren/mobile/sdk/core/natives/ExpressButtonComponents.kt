package com.selviren.mobile.sdk.core.natives

import android.webkit.WebView
import com.selviren.mobile.sdk.api.expressbutton.KlarnaExpressButton
import com.selviren.mobile.sdk.core.webview.KlarnaWebView
import java.lang.ref.WeakReference

/** The views of an express button integration: the button and the web view of its web app. */
class ExpressButtonComponents(
    private val expressButton: WeakReference<KlarnaExpressButton>,
    private val klarnaWebView: WeakReference<KlarnaWebView?>
) : NativeComponents {

    val button: KlarnaExpressButton?
        get() = expressButton.get()

    override val webView: WebView?
        get() = klarnaWebView.get()
}
