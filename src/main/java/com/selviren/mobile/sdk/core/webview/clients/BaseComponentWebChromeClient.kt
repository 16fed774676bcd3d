package com.selviren.mobile.sdk.core.webview.clients

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.log.logDebug
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

/**
 * The WebChromeClient of a component's web view. It belongs to the component tree, so subclasses
 * reach the tree's services, and it writes the page's console messages to the SDK's debug log;
 * everything else keeps the WebView's default handling.
 */
internal open class BaseComponentWebChromeClient(parentComponent: SdkComponent?) : WebChromeClient(), SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate(parentComponent)

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        consoleMessage?.let { logDebug("console: ${it.message()} (${it.sourceId()}:${it.lineNumber()})") }
        return super.onConsoleMessage(consoleMessage)
    }
}
