package com.selviren.mobile.sdk.core.natives

import com.selviren.mobile.sdk.core.communication.WebViewMessage

/**
 * Handles the messages of some actions that the SDK's web content sends to the native side.
 */
interface NativeFunctionsDelegate {
    /** Whether this delegate handles the message's action. */
    fun canHandle(message: WebViewMessage): Boolean

    /** Handles the message; answers go back through [nativeFunctionsController]. */
    fun handleMessage(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController)
}
