/*
 * Handles showSeparateFullscreen and hideSeparateFullscreen through one
 * SeparateFullscreenController, created on the first valid show and kept for this delegate's life.
 * A show checks the url and the activity, builds a configuration from the message's params, and
 * shows it over the activity reached from the sending web view. A hide reports whether a
 * fullscreen was open. Each message of either action gets a success answer.
 */
package com.selviren.mobile.sdk.core.natives.delegates

import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.log.logError
import com.selviren.mobile.sdk.core.natives.NativeFunctionsController
import com.selviren.mobile.sdk.core.natives.NativeFunctionsDelegate
import com.selviren.mobile.sdk.core.natives.fullscreen.FullscreenConfiguration
import com.selviren.mobile.sdk.core.natives.fullscreen.SeparateFullscreenController
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate
import com.selviren.mobile.sdk.core.util.platform.findActivity

/**
 * Fullscreen in a separate web view: the page the web content names opens in a
 * [SeparateFullscreenController] over the activity, and the web content hides it again.
 */
class SeparateFullscreenDelegate : NativeFunctionsDelegate, SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate<SdkComponent>()

    /**
     * Stays null until the first valid show, so a hide sent before that answers false.
     */
    private var controller: SeparateFullscreenController? = null

    override fun canHandle(message: WebViewMessage): Boolean =
        message.action == ACTION_SHOW || message.action == ACTION_HIDE

    override fun handleMessage(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
        when (message.action) {
            ACTION_SHOW -> {
                val url = message.params?.get(PARAM_URL)
                val activity = message.wrapper?.webView?.context?.findActivity()
                // The activity is found only through the sending web view; a finishing activity is
                // refused just like a missing one.
                if (url.isNullOrBlank() || activity == null || activity.isFinishing) {
                    logError("showSeparateFullscreen: missing url or activity.")
                    nativeFunctionsController.respond(message, mapOf(NativeFunctionsController.PARAM_SUCCESS to "false"))
                    return
                }
                val configuration = FullscreenConfiguration(
                    url = url,
                    showCloseButton = message.params[PARAM_CLOSE_BUTTON] != "false",
                    isCancelable = message.params[PARAM_CANCELABLE] != "false"
                )
                // The controller is bound to the nativeFunctionsController of the first show, and
                // later shows reuse it.
                val fullscreen = controller ?: SeparateFullscreenController(nativeFunctionsController).also { controller = it }
                fullscreen.show(activity, configuration)
                nativeFunctionsController.respond(message, mapOf(NativeFunctionsController.PARAM_SUCCESS to "true"))
            }
            ACTION_HIDE -> {
                // False both when no controller exists yet and when the controller holds no
                // dialog.
                val wasShown = controller?.hide() == true
                nativeFunctionsController.respond(message, mapOf(NativeFunctionsController.PARAM_SUCCESS to wasShown.toString()))
            }
        }
    }

    companion object {
        const val ACTION_SHOW = "showSeparateFullscreen"
        const val ACTION_HIDE = "hideSeparateFullscreen"
        const val PARAM_URL = "url"
        const val PARAM_CLOSE_BUTTON = "closeButton"
        const val PARAM_CANCELABLE = "cancelable"
    }
}
