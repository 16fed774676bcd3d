/*
 * Forwards the four web-view fullscreen steps of the hybrid integration to the merchant's
 * fullscreen callback instead of performing them itself. Each override checks that the message
 * still carries its web view and wraps the step in a runnable built from this delegate, the
 * NativeFunctionsController and the message. It hands that runnable to the callback, then sends an
 * analytics event naming the merchant callback that fired. Because runDirectly is false, no step
 * runs here. A lost web view or a callback that is gone only produces a logged error.
 */
package com.selviren.mobile.sdk.core.hybrid

import com.selviren.mobile.sdk.api.hybrid.KlarnaFullscreenEventCallback
import com.selviren.mobile.sdk.core.analytics.Analytics
import com.selviren.mobile.sdk.core.analytics.model.payload.general.MerchantCallbackCalledPayload
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.di.createAnalyticsEvent
import com.selviren.mobile.sdk.core.di.sendAnalyticsEvent
import com.selviren.mobile.sdk.core.log.logError
import com.selviren.mobile.sdk.core.natives.NativeFunctionsController
import com.selviren.mobile.sdk.core.natives.delegates.MovingFullscreenDelegate
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate
import com.calberel.android.cui.ui.fragment.KlarnaFullscreenLogger
import app.auth2.FullscreenCommand
import callback.ShownFullscreenCallback
import completion.HideFullscreenCompletion
import completion.ShowFullscreenCompletion

class MerchantMovingFullscreenDelegate(klarnaFullscreenLogger: KlarnaFullscreenLogger): MovingFullscreenDelegate(false) {

    /**
     * Read through WeakReferenceDelegate from the logger passed in, so it can become null; each
     * method then logs an error instead of forwarding.
     */
    private val fullscreenCallback: KlarnaFullscreenEventCallback? by WeakReferenceDelegate(klarnaFullscreenLogger)

    // When set, the fullscreen actions run immediately instead of going through the merchant's callback.
    private val runDirectly = false

    override fun moveWebView(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
        // The web view is only checked for null here; the runnable receives the whole message.
        val parent = message.wrapper?.webView
        if (parent != null) {
            // Pairing in this file: moveWebView builds ShownFullscreenCallback and reports
            // didShowFullscreenContent, replaceWebView builds ShowFullscreenCompletion with
            // willShowFullscreenContent, replaceOverlay builds HideFullscreenCompletion with
            // willHideFullscreenContent, and restoreWebView builds FullscreenCommand with
            // didHideFullscreenContent.
            val runnable = ShownFullscreenCallback(this, nativeFunctionsController, message)
            if (runDirectly) {
                runnable.run()
                return
            } else {
                // The let block always ends in return, so the elvis branch is reached only when
                // fullscreenCallback is null; the runnable is handed over, not run.
                fullscreenCallback?.let {
                    it.d(runnable)
                    // The event is sent after the handoff and records the merchant-facing callback
                    // name, with null as the second payload argument.
                    sendAnalyticsEvent(createAnalyticsEvent(Analytics.Event.MERCHANT_CALLBACK_CALLED).apply { addPayload(MerchantCallbackCalledPayload.create("didShowFullscreenContent", null, KlarnaFullscreenEventCallback::class.java)) })
                    return
                } ?: logError("moveWebView: Merchant's listener was deallocated. This should be reported to the merchant.")
            }
        } else
            logError("moveWebView: Web view source in this message was lost. This should be reported to the merchant.")
    }

    override fun replaceWebView(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
        if (message.wrapper?.webView != null) {
            // Same flow as moveWebView, without keeping the web view in a local.
            val runnable = ShowFullscreenCompletion(this, nativeFunctionsController, message)
            if (runDirectly) {
                runnable.run()
                return
            } else {
                fullscreenCallback?.let {
                    // Only the callback entry and the analytics name differ from moveWebView's
                    // flow.
                    it.a(runnable)
                    sendAnalyticsEvent(createAnalyticsEvent(Analytics.Event.MERCHANT_CALLBACK_CALLED).apply { addPayload(MerchantCallbackCalledPayload.create("willShowFullscreenContent", null, KlarnaFullscreenEventCallback::class.java)) })
                    return
                } ?: logError("replaceWebView: Merchant's listener was deallocated. This should be reported to the merchant.")
            }
        } else logError("replaceWebView: Web view source in this message was lost. This should be reported to the merchant.")
    }

    override fun replaceOverlay(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
        if (message.wrapper?.webView != null) {
            val runnable = HideFullscreenCompletion(this, nativeFunctionsController, message)
            if (runDirectly) {
                runnable.run()
                return
            } else {
                fullscreenCallback?.let {
                    it.c(runnable)
                    sendAnalyticsEvent(createAnalyticsEvent(Analytics.Event.MERCHANT_CALLBACK_CALLED).apply { addPayload(MerchantCallbackCalledPayload.create("willHideFullscreenContent", null, KlarnaFullscreenEventCallback::class.java)) })
                    return
                } ?: logError("replaceOverlay: Merchant's listener was deallocated. This should be reported to the merchant.")
            }
        } else logError("replaceOverlay: Web view source in this message was lost. This should be reported to the merchant.")
    }

    override fun restoreWebView(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
        if (message.wrapper?.webView != null) {
            val runnable = FullscreenCommand(this, nativeFunctionsController, message)
            if (runDirectly) {
                runnable.run()
                return
            } else {
                fullscreenCallback?.let {
                    it.b(runnable)
                    sendAnalyticsEvent(createAnalyticsEvent(Analytics.Event.MERCHANT_CALLBACK_CALLED).apply { addPayload(MerchantCallbackCalledPayload.create("didHideFullscreenContent", null, KlarnaFullscreenEventCallback::class.java)) })
                    return
                } ?: logError("restoreWebView: Merchant's listener was deallocated. This should be reported to the merchant.")
            }
        } else logError("restoreWebView: Web view source in this message was lost. This should be reported to the merchant.")
    }
}
