package com.selviren.mobile.sdk.core.analytics.model.payload.general

import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload

/**
 * Analytics payload for a merchant callback that was set on a component.
 *
 * @property interfaceName The callback interface that was set.
 */
internal data class MerchantCallbackInstancePayload(
    val interfaceName: String?
) : AnalyticsPayload {

    override val type: String = "merchantCallbackInstance"

    override fun toMap(): LinkedHashMap<String, String?> = linkedMapOf(
        "interfaceName" to interfaceName
    )

    companion object {
        fun create(callbackInterface: Class<*>?): MerchantCallbackInstancePayload =
            MerchantCallbackInstancePayload(callbackInterface?.name)
    }
}
