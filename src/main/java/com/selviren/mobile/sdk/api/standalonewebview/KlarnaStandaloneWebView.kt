package com.selviren.mobile.sdk.api.standalonewebview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.selviren.mobile.sdk.api.KlarnaEnvironment
import com.selviren.mobile.sdk.api.KlarnaEventHandler
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import com.selviren.mobile.sdk.api.KlarnaProduct
import com.selviren.mobile.sdk.api.KlarnaRegion
import com.selviren.mobile.sdk.api.KlarnaResourceEndpoint
import com.selviren.mobile.sdk.api.component.KlarnaComponent
import com.selviren.mobile.sdk.core.standalonewebview.StandaloneWebViewController

/**
 * A web view for pages of the payment service that the merchant loads, with the SDK's native
 * functions (fullscreen, browsers, sharing, permissions) available to them, and the merchant's
 * scripts run on each page.
 */
class KlarnaStandaloneWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    client: KlarnaStandaloneWebViewClient? = null
) : FrameLayout(context, attrs, defStyleAttr), KlarnaComponent {

    override var region: KlarnaRegion? = null
    override var environment: KlarnaEnvironment? = null
    override var resourceEndpoint: KlarnaResourceEndpoint? = KlarnaResourceEndpoint.ALTERNATIVE_1
    override val products: Set<KlarnaProduct> = emptySet()
    override var eventHandler: KlarnaEventHandler? = null

    private val controller: StandaloneWebViewController

    init {
        KlarnaMobileSDKCommon.setApplication(context)
        controller = StandaloneWebViewController(this, client)
        addView(controller.klarnaWebView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun loadUrl(url: String) {
        controller.klarnaWebView.loadUrl(url)
    }

    fun reload() {
        controller.klarnaWebView.reload()
    }

    fun canGoBack(): Boolean = controller.klarnaWebView.canGoBack()

    fun goBack() {
        controller.klarnaWebView.goBack()
    }

    /** Runs [script] on every page, when it starts or finishes loading as the script says. */
    fun addUserScript(script: KlarnaUserScript) {
        controller.addUserScript(script)
    }
}
