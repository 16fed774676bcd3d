package com.selviren.mobile.sdk.core.webview

import com.selviren.mobile.sdk.core.natives.models.SDKWebViewType

/** The part a registered web view plays in its component tree. */
class WebViewRole(private val type: SDKWebViewType) {
    fun getType(): SDKWebViewType = type
}
