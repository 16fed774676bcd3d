package com.selviren.mobile.sdk.core.analytics.model.payload.general

import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload

/**
 * Analytics payload for a call the SDK made into a merchant's callback.
 *
 * @property callbackName The callback method that was called.
 * @property errorName The name of the error passed to it, if any.
 * @property interfaceName The callback interface the method belongs to.
 */
internal data class MerchantCallbackCalledPayload(
    val callbackName: String,
    val errorName: String?,
    val interfaceName: String?
) : AnalyticsPayload {

    override val type: String = "merchantCallback"

    override fun toMap(): LinkedHashMap<String, String?> = linkedMapOf(
        "callbackName" to callbackName,
        "errorName" to errorName,
        "interfaceName" to interfaceName
    )

    companion object {
        fun create(callbackName: String, errorName: String?, callbackInterface: Class<*>?): MerchantCallbackCalledPayload =
            MerchantCallbackCalledPayload(callbackName, errorName, callbackInterface?.name)
    }
}
