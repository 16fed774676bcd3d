/*
 * Handles the open-external-app action by starting an ACTION_VIEW intent for the URL param, using
 * the web view's context or else the tree's. Both the missing-input path and the launch path end
 * in one reply, whose success param says whether an activity was started.
 */
package com.selviren.mobile.sdk.core.natives.delegates

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.log.logError
import com.selviren.mobile.sdk.core.natives.NativeFunctionsController
import com.selviren.mobile.sdk.core.natives.NativeFunctionsDelegate
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

/**
 * Opens a URL the web content names in whichever app on the device handles it (a bank app, a
 * store), and tells the web content whether one did.
 */
class ExternalAppDelegate : NativeFunctionsDelegate, SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate<SdkComponent>()

    override fun canHandle(message: WebViewMessage): Boolean = message.action == ACTION_OPEN_EXTERNAL_APP

    override fun handleMessage(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
        val url = message.params?.get(PARAM_URL)
        // The web view's own context is tried first; the component tree's context is used only
        // when the message has no wrapper or web view.
        val context = message.wrapper?.webView?.context ?: context
        var opened = false
        // A blank URL counts as missing, so no intent is built and the reply carries success
        // false.
        if (url.isNullOrBlank() || context == null) {
            logError("openExternalApp: missing url or context.")
        } else {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Starting an activity from a context that is not an activity, such as an application
            // context, needs FLAG_ACTIVITY_NEW_TASK, or Android throws.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            opened = try {
                context.startActivity(intent)
                true
            } catch (e: ActivityNotFoundException) {
                logError("openExternalApp: no app handles $url")
                false
            }
        }
        // The success value goes out as the string "true" or "false".
        nativeFunctionsController.respond(message, mapOf(NativeFunctionsController.PARAM_SUCCESS to opened.toString()))
    }

    companion object {
        const val ACTION_OPEN_EXTERNAL_APP = "openExternalApp"
        const val PARAM_URL = "url"
    }
}
