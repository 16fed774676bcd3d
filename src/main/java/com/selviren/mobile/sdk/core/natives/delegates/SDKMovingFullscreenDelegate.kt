package com.selviren.mobile.sdk.core.natives.delegates

import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.natives.NativeFunctionsController

/**
 * Moving fullscreen for a web view the SDK owns: no merchant has to be asked, so each step runs
 * at once and the web content is told how it went.
 */
class SDKMovingFullscreenDelegate(isSdkOwned: Boolean) : MovingFullscreenDelegate(isSdkOwned) {

    override fun moveWebView(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
        n(m(nativeFunctionsController, message), message, nativeFunctionsController)
    }

    override fun replaceWebView(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
        n(o(nativeFunctionsController, message), message, nativeFunctionsController)
    }

    override fun replaceOverlay(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
        p(nativeFunctionsController, null)
        n(true, message, nativeFunctionsController)
    }

    override fun restoreWebView(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
        p(nativeFunctionsController, null)
        n(h(nativeFunctionsController, message), message, nativeFunctionsController)
    }
}
