package com.selviren.mobile.sdk.core.osm

import com.selviren.mobile.sdk.api.KlarnaEnvironment
import com.selviren.mobile.sdk.api.KlarnaRegion
import com.selviren.mobile.sdk.api.KlarnaTheme

/**
 * What an on-site messaging placement is rendered for: the merchant's client id, the placement,
 * the locale, the purchase amount in minor units, and where and in which theme it runs.
 */
data class OSMClientParams(
    val clientId: String?,
    val placementKey: String?,
    val locale: String?,
    val purchaseAmount: Long?,
    val environment: KlarnaEnvironment?,
    val region: KlarnaRegion?,
    val theme: KlarnaTheme,
)
