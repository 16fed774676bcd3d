package com.selviren.mobile.sdk.api.osm

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.selviren.mobile.sdk.api.KlarnaEnvironment
import com.selviren.mobile.sdk.api.KlarnaEventHandler
import com.selviren.mobile.sdk.api.KlarnaProduct
import com.selviren.mobile.sdk.api.KlarnaRegion
import com.selviren.mobile.sdk.api.KlarnaResourceEndpoint
import com.selviren.mobile.sdk.api.KlarnaTheme
import com.selviren.mobile.sdk.api.component.KlarnaComponent
import com.selviren.mobile.sdk.core.osm.OSMController

/**
 * An on-site messaging view: shows the payment-options message of a placement for a purchase
 * amount. Set the client id, placement key, locale, amount, environment, region and host activity,
 * then render.
 */
class KlarnaOSMView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), KlarnaComponent {

    var clientId: String? = null
    var placementKey: String? = null
    var locale: String? = null

    /** The amount in minor units (pence), e.g. 1299 for 12.99. */
    var purchaseAmount: Long? = null
    override var environment: KlarnaEnvironment? = null
    override var region: KlarnaRegion? = null
    var theme: KlarnaTheme = KlarnaTheme.LIGHT
    override var resourceEndpoint: KlarnaResourceEndpoint? = KlarnaResourceEndpoint.ALTERNATIVE_1
    override val products: Set<KlarnaProduct> = emptySet()
    override var eventHandler: KlarnaEventHandler? = null

    /** The activity that links of the message open over. */
    var hostActivity: Activity? = null

    private val controller = OSMController(this)

    /** Renders the message; [callback] hears, on the main thread, null or why it failed. */
    fun d(callback: RenderResult?) {
        controller.render(callback)
    }
}
