package com.selviren.mobile.sdk.core.analytics.model.payload.checkout

import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload

/**
 * The Analytics Payload for statements about setting a checkout snippet.
 */
data class CheckoutApiSetSnippetPayload(private val instanceId: String?) : AnalyticsPayload {

    /**
     * Returns a Map representation of the data.
     * @return A Map representation of the data and the most top level data for this analytics component.
     */
    override fun toMap(): LinkedHashMap<String, String?> {
        // Unlike the null-skipping payloads, instanceId is always put, so the key exists even when
        // its value is null.
        return linkedMapOf(
            "instanceId" to instanceId
        )
    }

    /**
     * Reusable string value that is the same for the analytically same data of the same class.
     */
    override val type: String
        get() = "checkout"

    /**
     * The printed label is viewInstanceID, not instanceId, so log output and map key use different
     * names.
     */
    override fun toString(): String {
        return "CheckoutApiSetSnippetPayload(viewInstanceID=$instanceId)"
    }
}
