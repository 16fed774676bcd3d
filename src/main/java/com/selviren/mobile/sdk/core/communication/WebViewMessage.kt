package com.selviren.mobile.sdk.core.communication

import android.webkit.WebView
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate
import java.util.UUID

/**
 * A message between the native SDK and its web content: the action asked for, who sent it, the
 * web wrapper it is for (its receiver), its id, and its parameters (null when it has none).
 * [wrapper] is the web view the message came from, set on arrival; it is not part of the message.
 */
data class WebViewMessage(
    val action: String,
    val sender: String,
    val receiver: String?,
    val messageId: String,
    val params: Map<String, String>?,
) {
    @Transient
    var wrapper: Wrapper? = null

    /** The web view a message came from, held weakly. */
    class Wrapper(webView: WebView?) {
        val webView: WebView? by WeakReferenceDelegate(webView)
    }

    companion object {
        /** A new, unique message id. */
        @JvmStatic
        fun generateMessageId(): String = UUID.randomUUID().toString()
    }
}
