package com.selviren.mobile.sdk.core.natives.fullscreen

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageButton
import com.selviren.mobile.sdk.core.natives.NativeFunctionsController

/**
 * A separate fullscreen: a fullscreen dialog over the activity with a web view of its own, joined
 * to the message bridge, and, when the configuration asks for it, a close button.
 */
class SeparateFullscreenController(private val nativeFunctionsController: NativeFunctionsController) {

    private var dialog: Dialog? = null
    private var webView: WebView? = null

    val isShowing: Boolean
        get() = dialog?.isShowing == true

    /** Shows [configuration]'s page over [activity], replacing any separate fullscreen shown. */
    fun show(activity: Activity, configuration: FullscreenConfiguration) {
        hide()
        val fullscreenWebView = WebView(activity).apply {
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
        }
        nativeFunctionsController.registerWebView(fullscreenWebView)
        val root = FrameLayout(activity)
        root.addView(fullscreenWebView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        if (configuration.showCloseButton) {
            val close = ImageButton(activity).apply {
                setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
                contentDescription = activity.getString(android.R.string.cancel)
                setBackgroundColor(0)
            }
            close.setOnClickListener { clicked -> a(root, this, configuration, clicked) }
            root.addView(close, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        }
        webView = fullscreenWebView
        dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            setContentView(root)
            setCancelable(configuration.isCancelable)
            setOnDismissListener {
                nativeFunctionsController.unregisterWebView(fullscreenWebView)
                fullscreenWebView.destroy()
                if (webView === fullscreenWebView) {
                    webView = null
                    dialog = null
                }
            }
            show()
        }
        fullscreenWebView.loadUrl(configuration.url)
    }

    /** Closes the separate fullscreen; false when none was shown. */
    fun hide(): Boolean {
        val shown = dialog ?: return false
        shown.dismiss()
        dialog = null
        webView = null
        return true
    }

    companion object {
        /**
         * The close button's tap: closes [controller]'s fullscreen when [configuration] lets it be
         * cancelled; [container] is the fullscreen's root view.
         */
        @JvmStatic
        fun a(container: View, controller: SeparateFullscreenController, configuration: FullscreenConfiguration, clicked: View?) {
            if (configuration.isCancelable && container.isAttachedToWindow) {
                controller.hide()
            }
        }
    }
}
