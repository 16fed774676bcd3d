package com.selviren.mobile.sdk.core.communication

import java.util.UUID

/**
 * A message between the native SDK and its web content: the action asked for, who sent it, the
 * web wrapper it is for, its id, and its parameters (null when it has none).
 */
data class WebViewMessage(
    val action: String,
    val sender: String,
    val wrapper: String?,
    val messageId: String,
    val params: Map<String, String>?,
) {
    companion object {
        /** A new, unique message id. */
        @JvmStatic
        fun generateMessageId(): String = UUID.randomUUID().toString()
    }
}
