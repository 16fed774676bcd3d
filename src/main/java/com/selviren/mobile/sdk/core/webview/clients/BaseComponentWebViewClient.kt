package com.selviren.mobile.sdk.core.webview.clients

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.selviren.mobile.sdk.core.CommonSDKController
import com.selviren.mobile.sdk.core.analytics.model.payload.WebViewPayload
import com.selviren.mobile.sdk.core.di.createAnalyticsEvent
import com.selviren.mobile.sdk.core.di.sendAnalyticsEvent
import com.selviren.mobile.sdk.core.log.logError
import com.selviren.mobile.sdk.core.natives.models.SDKWebViewType
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate
import com.selviren.mobile.sdk.core.util.platform.UriUtils
import com.selviren.mobile.sdk.core.util.platform.findActivity
import com.selviren.mobile.sdk.core.util.platform.tryOpenUrl

/**
 * A client for configuring the SDK WebView client.
 */
internal abstract class BaseComponentWebViewClient(
    commonSDKController: CommonSDKController,
    context: Context
) : CardScanningWebViewClient(commonSDKController, context) {

    /**
     * A weak reference to the common SDK controller.
     */
    val commonSDKController: CommonSDKController? by WeakReferenceDelegate(commonSDKController)

    /**
     * Handles url for a full screen view.
     * @param view: WebView invoked from view with type of [SDKWebViewType]
     * @param url: URL to load.
     * @return [Boolean] true if loading was overridden.
     */
    fun handleFullscreenUrl(view: WebView?, url: String?): Boolean {
        // An unsafe URL is never opened. It is logged, reported with its URL and web view payload,
        // and the call returns false.
        if (url != null && !UriUtils.isSafe(url)) {
            // Setup log
            val message = "BaseComponentWebViewClient.handleOtherUrlSchema(): URL \"$url\" is unsafe"
            logError(message)

            // Setup analytics
            val analyticsEventBuilder = createAnalyticsEvent("movingFullscreenRejectedUnsecureUrl", message)
            analyticsEventBuilder.addParam("url" to url)

            // Get WebViewType
            val webViewType = view?.let { commonSDKController?.webViewRegistry?.getWrapper(it) }?.getRole()?.getType()

            analyticsEventBuilder.addPayload(WebViewPayload.create(view, webViewType = webViewType))

            // Dispatch the event
            sendAnalyticsEvent(analyticsEventBuilder)
            return false
        }

        // First tries an external activity. The two names identify the analytics events for a
        // missing activity or a bad URI.
        if (url != null && tryOpenUrl(
                context, this,
                url, null,
                view,
                "externalActivityNotFound",
                "fullscreenLoadUriSyntaxException"
            )
        ) {
            return true
        }

        // Fall back to the sandbox browser of the WebView's activity.
        if (url != null && view != null) {
            val activity = view.findActivity()
            if (activity != null) {
                if (sandboxBrowserController?.openUrl(activity, url, true) == true) return true
            }
        }

        // Dispatch the event
        val analyticsEvent = createAnalyticsEvent(
            "failedToResolveFullscreenUrl",
            "Failed to resolve $url when overriding fullscreen url loading"
        )
        sendAnalyticsEvent(analyticsEvent)

        return false
    }

    /**
     * Called when the page has finished loading.
     * @param view: WebView.
     * @param url: Current URL.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Does nothing if the weakly held controller has already been collected.
        commonSDKController?.handlePageFinished(view!!)
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        debugManager
        return super.shouldInterceptRequest(view, request)
    }
}
