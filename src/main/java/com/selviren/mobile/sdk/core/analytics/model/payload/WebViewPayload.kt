package com.selviren.mobile.sdk.core.analytics.model.payload

import android.webkit.WebView
import com.selviren.mobile.sdk.core.natives.models.SDKWebViewType

/** Analytics payload describing a web view: its page and the part it plays in the SDK. */
internal data class WebViewPayload(
    val url: String?,
    val webViewType: SDKWebViewType?
) : AnalyticsPayload {

    override val type: String = "webView"

    override fun toMap(): LinkedHashMap<String, String?> = linkedMapOf(
        "url" to url,
        "webViewType" to webViewType?.value
    )

    companion object {
        /** The payload of [webView]; its page address is read on the calling (main) thread. */
        fun create(webView: WebView?, webViewType: SDKWebViewType? = null): WebViewPayload =
            WebViewPayload(webView?.url, webViewType)
    }
}
