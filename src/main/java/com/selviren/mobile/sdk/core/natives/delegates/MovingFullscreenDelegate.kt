package com.selviren.mobile.sdk.core.natives.delegates

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.log.logError
import com.selviren.mobile.sdk.core.natives.NativeFunctionsController
import com.selviren.mobile.sdk.core.natives.NativeFunctionsDelegate
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate
import com.selviren.mobile.sdk.core.util.platform.findActivity
import java.lang.ref.WeakReference

/**
 * Fullscreen by moving the web view itself: the web content asks to replace the web view by a
 * placeholder, move it over the activity's content, put an overlay where it was, and restore it.
 * Subclasses decide how each of the four steps is run; the steps themselves are here.
 *
 * @param isSdkOwned whether the web view belongs to the SDK rather than to the merchant.
 */
abstract class MovingFullscreenDelegate(val isSdkOwned: Boolean) : NativeFunctionsDelegate, SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate<SdkComponent>()

    private var originalParent: WeakReference<ViewGroup>? = null
    private var originalIndex = -1
    private var originalLayoutParams: ViewGroup.LayoutParams? = null
    private var placeholder: View? = null
    private var overlay: View? = null

    override fun canHandle(message: WebViewMessage): Boolean = message.action in ACTIONS

    override fun handleMessage(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
        when (message.action) {
            ACTION_MOVE -> moveWebView(message, nativeFunctionsController)
            ACTION_REPLACE -> replaceWebView(message, nativeFunctionsController)
            ACTION_REPLACE_OVERLAY -> replaceOverlay(message, nativeFunctionsController)
            ACTION_RESTORE -> restoreWebView(message, nativeFunctionsController)
        }
    }

    abstract fun moveWebView(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController)

    abstract fun replaceWebView(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController)

    abstract fun replaceOverlay(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController)

    abstract fun restoreWebView(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController)

    /**
     * Step of replaceWebView: puts a blank placeholder of the web view's size where it is, and
     * remembers that place. Returns false when the web view has no parent.
     */
    fun o(nativeFunctionsController: NativeFunctionsController, message: WebViewMessage): Boolean {
        val webView = message.wrapper?.webView ?: return false
        val parent = webView.parent as? ViewGroup ?: return false
        originalParent = WeakReference(parent)
        originalIndex = parent.indexOfChild(webView)
        originalLayoutParams = webView.layoutParams
        val blank = View(webView.context).apply { minimumHeight = webView.height }
        placeholder = blank
        parent.addView(blank, originalIndex, ViewGroup.LayoutParams(webView.width, webView.height))
        return true
    }

    /**
     * Step of moveWebView: takes the web view out of its place and lays it over the whole content
     * of its activity. Returns false when there is no activity to lay it over.
     */
    fun m(nativeFunctionsController: NativeFunctionsController, message: WebViewMessage): Boolean {
        val webView = message.wrapper?.webView ?: return false
        val content = webView.context.findActivity()?.findViewById<ViewGroup>(android.R.id.content) ?: return false
        if (originalParent == null) {
            o(nativeFunctionsController, message)
        }
        (webView.parent as? ViewGroup)?.removeView(webView)
        content.addView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return true
    }

    /**
     * Puts [view] as the overlay in the web view's original place, replacing the placeholder or
     * the previous overlay; with null, takes the overlay away.
     */
    fun p(nativeFunctionsController: NativeFunctionsController, view: View?) {
        val parent = originalParent?.get()
        overlay?.let { (it.parent as? ViewGroup)?.removeView(it) }
        overlay = null
        if (view != null && parent != null) {
            placeholder?.let { parent.removeView(it) }
            placeholder = null
            overlay = view
            parent.addView(view, originalIndex.coerceIn(0, parent.childCount), originalLayoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * Step of restoreWebView: puts the web view back in its original place and takes the
     * placeholder away. Returns false when that place is gone.
     */
    fun h(nativeFunctionsController: NativeFunctionsController, message: WebViewMessage): Boolean {
        val webView = message.wrapper?.webView ?: return false
        val parent = originalParent?.get()
        placeholder?.let { (it.parent as? ViewGroup)?.removeView(it) }
        placeholder = null
        if (parent == null) {
            logError("restoreWebView: the web view's original parent is gone.")
            return false
        }
        if (webView.parent !== parent) {
            (webView.parent as? ViewGroup)?.removeView(webView)
            val index = originalIndex.coerceIn(0, parent.childCount)
            val params = originalLayoutParams
            if (params != null) parent.addView(webView, index, params) else parent.addView(webView, index)
        }
        originalParent = null
        originalIndex = -1
        originalLayoutParams = null
        return true
    }

    /** Answers the message: its action with "Response" added, and whether the step succeeded. */
    fun n(success: Boolean, message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
        nativeFunctionsController.respond(message, mapOf(NativeFunctionsController.PARAM_SUCCESS to success.toString()))
    }

    companion object {
        const val ACTION_MOVE = "moveWebView"
        const val ACTION_REPLACE = "replaceWebView"
        const val ACTION_REPLACE_OVERLAY = "replaceOverlay"
        const val ACTION_RESTORE = "restoreWebView"
        private val ACTIONS = setOf(ACTION_MOVE, ACTION_REPLACE, ACTION_REPLACE_OVERLAY, ACTION_RESTORE)
    }
}
