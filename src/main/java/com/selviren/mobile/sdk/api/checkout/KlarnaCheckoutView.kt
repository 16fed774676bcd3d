package com.selviren.mobile.sdk.api.checkout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.widget.FrameLayout
import com.selviren.mobile.sdk.api.KlarnaEnvironment
import com.selviren.mobile.sdk.api.KlarnaEventHandler
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import com.selviren.mobile.sdk.api.KlarnaProduct
import com.selviren.mobile.sdk.api.KlarnaRegion
import com.selviren.mobile.sdk.api.KlarnaResourceEndpoint
import com.selviren.mobile.sdk.api.component.KlarnaComponent
import com.selviren.mobile.sdk.core.analytics.model.payload.checkout.CheckoutApiSetSnippetPayload
import com.selviren.mobile.sdk.core.analytics.model.payload.checkout.CheckoutViewInitializedPayload
import com.selviren.mobile.sdk.core.checkout.CheckoutSDKController
import com.selviren.mobile.sdk.core.di.createAnalyticsEvent
import com.selviren.mobile.sdk.core.di.sendAnalyticsEvent
import com.selviren.mobile.sdk.core.webview.clients.checkout.CheckoutWebChromeClient
import com.selviren.mobile.sdk.core.webview.clients.checkout.CheckoutWebViewClient

/**
 * A checkout view: shows the merchant's checkout snippet (the HTML the checkout service gave the
 * merchant's back end) in a web view of its own. Links to web pages open in a Custom Tab, other
 * addresses in the app that handles them. [returnURL] is the app's URL third-party apps return to.
 */
@SuppressLint("SetJavaScriptEnabled")
class KlarnaCheckoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), KlarnaComponent {

    override var region: KlarnaRegion? = null
    override var environment: KlarnaEnvironment? = null
    override var resourceEndpoint: KlarnaResourceEndpoint? = KlarnaResourceEndpoint.ALTERNATIVE_1
    override val products: Set<KlarnaProduct> = emptySet()
    override var eventHandler: KlarnaEventHandler? = null
    var returnURL: String? = null

    private val controller = CheckoutSDKController(this)

    private val webView = WebView(context).apply {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }

    init {
        KlarnaMobileSDKCommon.setApplication(context)
        webView.webViewClient = CheckoutWebViewClient(controller.commonSDKController, this)
        webView.webChromeClient = CheckoutWebChromeClient(controller)
        controller.commonSDKController.registerWebView(webView)
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        controller.sendAnalyticsEvent(createAnalyticsEvent(EVENT_INITIALIZED, null).addPayload(
            CheckoutViewInitializedPayload(returnURL, resourceEndpoint ?: KlarnaResourceEndpoint.ALTERNATIVE_1, null)
        ))
    }

    /** Shows [snippet], the checkout HTML, with [baseUrl] as the page's address. */
    fun setSnippet(snippet: String, baseUrl: String? = null) {
        controller.sendAnalyticsEvent(createAnalyticsEvent(EVENT_SET_SNIPPET, null).addPayload(CheckoutApiSetSnippetPayload(null)))
        webView.loadDataWithBaseURL(baseUrl, snippet, "text/html", "utf-8", null)
    }

    private companion object {
        const val EVENT_INITIALIZED = "checkoutViewInitialized"
        const val EVENT_SET_SNIPPET = "checkoutApiSetSnippet"
    }
}
