package com.selviren.mobile.sdk.api.component

import com.selviren.mobile.sdk.api.KlarnaEnvironment
import com.selviren.mobile.sdk.api.KlarnaEventHandler
import com.selviren.mobile.sdk.api.KlarnaProduct
import com.selviren.mobile.sdk.api.KlarnaRegion
import com.selviren.mobile.sdk.api.KlarnaResourceEndpoint

/**
 * A component of the payment SDK that the merchant places in the app (a button, a view): where it
 * runs, which products it offers, and who hears its events.
 */
interface KlarnaComponent {
    val region: KlarnaRegion?
    val environment: KlarnaEnvironment?
    val resourceEndpoint: KlarnaResourceEndpoint?
    val products: Set<KlarnaProduct>
    val eventHandler: KlarnaEventHandler?
}
