package com.selviren.mobile.sdk.core.webview

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import com.selviren.mobile.sdk.core.Integration

/** The SDK's own web view, set up for the SDK's web content, in the integration it serves. */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
class KlarnaWebView(context: Context, val integration: Integration) : WebView(context) {
    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.setSupportMultipleWindows(false)
    }
}
