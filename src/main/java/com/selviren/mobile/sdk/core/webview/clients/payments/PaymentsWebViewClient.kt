/*
 * Routes payment WebView navigations through one when expression shared by both
 * shouldOverrideUrlLoading overloads. A valid http or https URL is offered to the sandbox browser
 * controller as a custom tab from the payment view's activity. True is returned only when that tab
 * opens. File URLs and every other web-URL outcome return false, so the WebView loads them. Any
 * other scheme, or a null URL, is reported to analytics with the payment view attached, and
 * handleFullscreenUrl then decides.
 */
package com.selviren.mobile.sdk.core.webview.clients.payments

import android.util.Patterns
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.selviren.mobile.sdk.bridge.PaymentViewAbstraction
import com.selviren.mobile.sdk.core.CommonSDKController
import com.selviren.mobile.sdk.core.di.createAnalyticsEvent
import com.selviren.mobile.sdk.core.di.sendAnalyticsEvent
import com.selviren.mobile.sdk.core.log.logError
import com.selviren.mobile.sdk.core.util.platform.findActivity
import com.selviren.mobile.sdk.core.webview.clients.BaseComponentWebViewClient

/**
 * [PaymentsWebViewClient] manages a WebView.
 *
 * @param paymentView The [PaymentViewAbstraction] whose activity opens external links and which is attached to analytics events.
 */
internal class PaymentsWebViewClient(
    commonSDKController: CommonSDKController,
    private val paymentView: PaymentViewAbstraction,
) : BaseComponentWebViewClient(
    commonSDKController = commonSDKController,
    context = paymentView.context
) {
    // Modern intercept (API 24+)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request gives a null url, which reaches the fallback branch.
        return handleUrlLoading(view, request?.url?.toString())
    }

    // Legacy intercept
    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return handleUrlLoading(view, url)
    }

    /**
     * Core logic for URL handling.
     */
    private fun handleUrlLoading(webView: WebView?, url: String?): Boolean {
        return when {
            // Case: HTTP/HTTPS (Handle external links)
            url != null && (url.startsWith("http://") || url.startsWith("https://")) -> {
                // A malformed http or https string is neither opened externally nor reported. It
                // is left to the WebView.
                if (Patterns.WEB_URL.matcher(url).matches()) {
                    try {
                        paymentView.findActivity()?.let { activity ->
                            val browser = sandboxBrowserController
                            // Only an explicit true from openInCustomTab claims the URL. A missing
                            // controller or activity yields false.
                            browser?.openInCustomTab(activity, url, true) == true
                        } ?: false
                    } catch (tr: Throwable) {
                        // Exceptions from finding the activity or launching the tab are logged and
                        // turned into false.
                        logError("Failed to load custom tabs intent for url $url, exception: ${tr.message}")
                        false
                    }
                } else {
                    false
                }
            }

            // Case: Local file
            url?.startsWith("file://") == true -> false

            else -> {
                // Handle fallback/unknown schemes
                sendAnalyticsEvent(
                    createAnalyticsEvent(
                        name = "failedToVerifyUrlForInternalBrowser",
                        message = "Failed to verify the provided url that was loaded in PaymentsWebView with Patterns.WEB_URL.matcher()",
                    ).withComponent(paymentView)
                        .addParam("url" to (url ?: "not-available"))
                )

                // The fullscreen handler's answer becomes the override result for these URLs.
                handleFullscreenUrl(webView, url)
            }
        }
    }
}
