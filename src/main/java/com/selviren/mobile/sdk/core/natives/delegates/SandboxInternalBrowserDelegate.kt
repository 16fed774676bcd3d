/*
 * Handles only openSandboxBrowser. It passes the message's url and a context (the sending web
 * view's, else the component's) to the tree's sandbox browser controller. It always answers with
 * success set to that controller's result, or to false when the tree has no controller.
 */
package com.selviren.mobile.sdk.core.natives.delegates

import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.log.logError
import com.selviren.mobile.sdk.core.natives.NativeFunctionsController
import com.selviren.mobile.sdk.core.natives.NativeFunctionsDelegate
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

/**
 * Opens a page in the sandboxed browser of the component tree (its [com.selviren.mobile.sdk.core.natives.browser.SandboxBrowserController]),
 * and tells the web content whether it opened.
 */
class SandboxInternalBrowserDelegate : NativeFunctionsDelegate, SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate<SdkComponent>()

    override fun canHandle(message: WebViewMessage): Boolean = message.action == ACTION_OPEN_SANDBOX_BROWSER

    override fun handleMessage(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
        // Read once, so that the null check and the call below use the same instance.
        val controller = sandboxBrowserController
        val opened = if (controller == null) {
            logError("openSandboxBrowser: no sandbox browser in this component tree.")
            false
        } else {
            // The url is null when params or its url entry is missing; the controller's Boolean
            // result becomes the answer either way.
            controller.openUrl(message.wrapper?.webView?.context ?: context, message.params?.get(PARAM_URL))
        }
        nativeFunctionsController.respond(message, mapOf(NativeFunctionsController.PARAM_SUCCESS to opened.toString()))
    }

    companion object {
        const val ACTION_OPEN_SANDBOX_BROWSER = "openSandboxBrowser"
        const val PARAM_URL = "url"
    }
}
