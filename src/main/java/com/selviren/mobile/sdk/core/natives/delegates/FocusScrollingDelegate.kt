package com.selviren.mobile.sdk.core.natives.delegates

import android.graphics.Rect
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.natives.NativeFunctionsController
import com.selviren.mobile.sdk.core.natives.NativeFunctionsDelegate
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

/**
 * Brings a focused field of the web content into view: the web content gives the field's top and
 * height in CSS pixels, and every scrolling parent of the web view is asked to show that part.
 */
class FocusScrollingDelegate : NativeFunctionsDelegate, SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate<SdkComponent>()

    override fun canHandle(message: WebViewMessage): Boolean = message.action == ACTION_FOCUS_SCROLL

    override fun handleMessage(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
        val webView = message.wrapper?.webView
        val top = message.params?.get(PARAM_TOP)?.toFloatOrNull()
        val height = message.params?.get(PARAM_HEIGHT)?.toFloatOrNull() ?: 0f
        val shown = if (webView != null && top != null) {
            val density = webView.resources.displayMetrics.density
            val rect = Rect(0, (top * density).toInt(), webView.width, ((top + height) * density).toInt())
            webView.requestRectangleOnScreen(rect, false)
            true
        } else {
            false
        }
        nativeFunctionsController.respond(message, mapOf(NativeFunctionsController.PARAM_SUCCESS to shown.toString()))
    }

    companion object {
        const val ACTION_FOCUS_SCROLL = "focusScroll"
        const val PARAM_TOP = "top"
        const val PARAM_HEIGHT = "height"
    }
}
