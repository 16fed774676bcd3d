/*
 * Shows and hides an in-app browser dialog in answer to two actions, keeping at most one dialog in
 * the dialog field. show builds a new web view and a fullscreen dialog on the activity behind the
 * message's web view, then replies success true. hide dismisses the current dialog and replies
 * whether it was showing. However a dialog is dismissed, its listener destroys the browser web
 * view, clears the field if it still holds that dialog, and sends the hidden event with the URL.
 */
package com.selviren.mobile.sdk.core.natives.delegates

import android.app.Dialog
import android.webkit.WebView
import android.webkit.WebViewClient
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.log.logError
import com.selviren.mobile.sdk.core.natives.NativeFunctionsController
import com.selviren.mobile.sdk.core.natives.NativeFunctionsDelegate
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate
import com.selviren.mobile.sdk.core.util.platform.findActivity

/**
 * The in-app browser: a fullscreen dialog holding a web view that opens the page the web content
 * names. When it closes, by the web content or by the user, the web content is told.
 */
class InternalBrowserDelegate : NativeFunctionsDelegate, SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate<SdkComponent>()

    private var dialog: Dialog? = null

    override fun canHandle(message: WebViewMessage): Boolean =
        message.action == ACTION_SHOW || message.action == ACTION_HIDE

    override fun handleMessage(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
        when (message.action) {
            ACTION_SHOW -> show(message, nativeFunctionsController)
            ACTION_HIDE -> {
                // Read before dismiss, so the reply tells whether a browser was on screen; with no
                // dialog it is false.
                val wasShown = dialog?.isShowing == true
                dialog?.dismiss()
                nativeFunctionsController.respond(message, mapOf(NativeFunctionsController.PARAM_SUCCESS to wasShown.toString()))
            }
        }
    }

    private fun show(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
        val url = message.params?.get(PARAM_URL)
        val activity = message.wrapper?.webView?.context?.findActivity()
        // A missing URL, a missing activity and a finishing activity are all refused with success
        // false, and no dialog is built.
        if (url.isNullOrBlank() || activity == null || activity.isFinishing) {
            logError("showInternalBrowser: missing url or activity.")
            nativeFunctionsController.respond(message, mapOf(NativeFunctionsController.PARAM_SUCCESS to "false"))
            return
        }
        // An open browser is closed first, and its dismiss listener still sends the hidden event
        // for the old URL. The identity check in the listener keeps that old dialog from clearing
        // the field that now holds the new one.
        dialog?.dismiss()
        val browser = WebView(activity).apply {
            webViewClient = WebViewClient()
            // JavaScript is on for the loaded page, and the plain WebViewClient makes links load
            // inside this web view instead of going to another app.
            settings.javaScriptEnabled = true
            loadUrl(url)
        }
        dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            setContentView(browser)
            setOnDismissListener {
                browser.destroy()
                if (dialog === it) dialog = null
                // The hidden event is a new message with a fresh id, addressed back to the sender
                // of the show request, and it carries that request's wrapper.
                val hidden = WebViewMessage(EVENT_HIDDEN, nativeFunctionsController.targetName, message.sender, WebViewMessage.generateMessageId(), mapOf(PARAM_URL to url))
                hidden.wrapper = message.wrapper
                nativeFunctionsController.sendMessage(hidden)
            }
            show()
        }
        // Success is sent once show() has put the dialog up, not when the page finishes loading.
        nativeFunctionsController.respond(message, mapOf(NativeFunctionsController.PARAM_SUCCESS to "true"))
    }

    companion object {
        const val ACTION_SHOW = "showInternalBrowser"
        const val ACTION_HIDE = "hideInternalBrowser"
        const val EVENT_HIDDEN = "internalBrowserHidden"
        const val PARAM_URL = "url"
    }
}
