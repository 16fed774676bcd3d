package com.selviren.mobile.sdk.core.analytics.model.payload.checkout

import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload

/**
 * The Analytics Payload for statements about detaching a checkout view.
 * @property instanceId The ID of the view that is shown.
 */
data class CheckoutViewDetachedPayload(
    val instanceId: String?
) : AnalyticsPayload {

    /**
     * Always contains the instanceId key, even when its value is null.
     */
    override fun toMap(): LinkedHashMap<String, String?> {
        return linkedMapOf(
            "instanceId" to instanceId
        )
    }

    /**
     * Same type string as the other checkout payloads, so the type alone does not distinguish a
     * detach.
     */
    override val type: String
        get() = "checkout"

    override fun toString(): String {
        return "CheckoutViewDetachedPayload(viewInstanceID=$instanceId)"
    }
}
