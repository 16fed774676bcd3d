/*
 * Hands the open-external-browser action to a sandbox browser controller and sends its boolean
 * result back to the web content as the success param. The tree's controller is used when there is
 * one; otherwise a new one is made with this delegate as its parent, so the action still works in
 * a tree that has none.
 */
package com.selviren.mobile.sdk.core.natives.delegates

import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.natives.NativeFunctionsController
import com.selviren.mobile.sdk.core.natives.NativeFunctionsDelegate
import com.selviren.mobile.sdk.core.natives.browser.SandboxBrowserController
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

/**
 * Opens an http(s) page the web content names in the device's browser, and tells the web content
 * whether it opened.
 */
class ExternalBrowserDelegate : NativeFunctionsDelegate, SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate<SdkComponent>()

    override fun canHandle(message: WebViewMessage): Boolean = message.action == ACTION_OPEN_EXTERNAL_BROWSER

    override fun handleMessage(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
        val browser = sandboxBrowserController ?: SandboxBrowserController(this)
        // The URL param may be null and is passed as is, with the web view's context or else the
        // tree's.
        val opened = browser.openUrl(message.wrapper?.webView?.context ?: context, message.params?.get(PARAM_URL))
        nativeFunctionsController.respond(message, mapOf(NativeFunctionsController.PARAM_SUCCESS to opened.toString()))
    }

    companion object {
        const val ACTION_OPEN_EXTERNAL_BROWSER = "openExternalBrowser"
        const val PARAM_URL = "url"
    }
}
