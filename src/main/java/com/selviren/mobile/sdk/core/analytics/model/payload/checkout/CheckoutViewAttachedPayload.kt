package com.selviren.mobile.sdk.core.analytics.model.payload.checkout

import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload

/**
 * The Analytics Payload for statements about the attached checkout view.
 */
data class CheckoutViewAttachedPayload(
    val instanceId: String?
) : AnalyticsPayload {

    /**
     * Returns a Map representation of the data.
     * @return A Map representation of the data and the most top level data for this analytics component.
     */
    override fun toMap(): LinkedHashMap<String, String?> {
        // The instanceId key is always present, holding null when no ID was given, so consumers
        // can rely on it existing.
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
     * Prints viewInstanceID rather than the property name instanceId; the map key stays
     * "instanceId".
     */
    override fun toString(): String {
        return "CheckoutViewAttachedPayload(viewInstanceID=$instanceId)"
    }
}
