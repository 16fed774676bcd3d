package com.selviren.mobile.sdk.core.analytics.model.payload

/** Analytics payload naming the return URL a component was given. */
internal data class ReturnUrlPayload(
    val returnUrlUsed: String?
) : AnalyticsPayload {

    override val type: String = "returnUrl"

    override fun toMap(): LinkedHashMap<String, String?> = linkedMapOf(
        "returnUrlUsed" to returnUrlUsed
    )
}
