/*
 * Decides where checkout page navigations go, with both shouldOverrideUrlLoading overloads routing
 * to handleUrlLoading. Valid http and https URLs are offered to the sandbox browser controller as
 * a custom tab from the checkout view's activity. File URLs stay in the WebView. Any other URL is
 * reported to analytics, and handleFullscreenUrl gives the result. Because the view is held
 * weakly, no tab opens once it has been collected.
 */
package com.selviren.mobile.sdk.core.webview.clients.checkout

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.util.Patterns
import com.selviren.mobile.sdk.api.checkout.KlarnaCheckoutView
import com.selviren.mobile.sdk.core.CommonSDKController
import com.selviren.mobile.sdk.core.di.createAnalyticsEvent
import com.selviren.mobile.sdk.core.di.sendAnalyticsEvent
import com.selviren.mobile.sdk.core.log.logError
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate
import com.selviren.mobile.sdk.core.util.platform.findActivity
import com.selviren.mobile.sdk.core.webview.clients.BaseComponentWebViewClient

internal class CheckoutWebViewClient(
    commonSDKController: CommonSDKController,
    checkoutView: KlarnaCheckoutView
) : BaseComponentWebViewClient(
    commonSDKController = commonSDKController,
    context = checkoutView.context
) {
    // Weak reference so the client does not keep the view alive
    private val checkoutView: KlarnaCheckoutView? by WeakReferenceDelegate(checkoutView)

    // Forward to the shared URL handling logic
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return handleUrlLoading(view, request?.url.toString())
    }

    // Deprecated overload, forwarded to the same logic
    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return handleUrlLoading(view, url)
    }

    private fun handleUrlLoading(webView: WebView?, url: String?): Boolean {
        // An http or https URL must also match Patterns.WEB_URL. If it fails the pattern, has no
        // activity, or is refused by the controller, it falls through to the final return false.
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            if (Patterns.WEB_URL.matcher(url).matches()) {
                try {
                    checkoutView?.let { view ->
                        view.findActivity()?.let { activity ->
                            if (sandboxBrowserController?.openInCustomTab(activity, url, true) == true) {
                                // Returning true claims the URL, so the WebView does not load it
                                // itself.
                                return true
                            }
                        }
                    }
                } catch (tr: Throwable) {
                    // A failure while finding the activity or launching the tab is only logged.
                    // The URL then falls through to the WebView.
                    logError("Failed to load custom tabs intent for url $url, exception: ${tr.message}")
                }
            }
        } else if (url?.startsWith("file://") == true) {
            return false
        } else {
            // This branch is taken for non-web, non-file schemes and for a null url. The event
            // carries the url, or "not-available" when it is null.
            sendAnalyticsEvent(
                createAnalyticsEvent(
                    name = "failedToVerifyUrlForInternalBrowser",
                    message = "Failed to verify the provided url that was loaded in PaymentsWebView with Patterns.WEB_URL.matcher()",
                ).withComponent(checkoutView)
                    .addParam("url" to (url ?: "not-available"))
            )

            return handleFullscreenUrl(webView, url)
        }

        // Let the WebView load the URL itself when it could not be opened externally
        return false
    }
}
