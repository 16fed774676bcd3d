package com.selviren.mobile.sdk.core.util.platform

import android.webkit.ValueCallback
import android.webkit.WebView

/** Runs a user script of the merchant in the page; [callback] gets the script's result as JSON. */
fun WebView.evaluateUserScript(script: String, callback: ValueCallback<String>?) {
    evaluateJavascript(script, callback)
}
