package com.selviren.mobile.sdk.core.analytics.model.payload.checkout

import com.selviren.mobile.sdk.api.KlarnaResourceEndpoint
import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload

/**
 * The Analytics Payload for statements about initializing a checkout view.
 * @property returnUrl The associated URL should be navigated back to.
 * @property resourceEndpoint The [KlarnaResourceEndpoint] that is configured to provide data.
 * @property instanceId The ID that was generated for this view.
 */
data class CheckoutViewInitializedPayload(
    val returnUrl: String?,
    val resourceEndpoint: KlarnaResourceEndpoint,
    val instanceId: String?
) : AnalyticsPayload {

    /**
     * Returns a Map representation of the data.
     * @return A Map representation of the data and the most top level data for this analytics component.
     */
    override fun toMap(): LinkedHashMap<String, String?> {
        // Every key is present; returnUrl and instanceId may map to null, and resourceEndpoint is
        // stored by its name.
        return linkedMapOf(
            "returnUrl" to returnUrl,
            "resourceEndpoint" to resourceEndpoint.name,
            "instanceId" to instanceId
        )
    }

    /**
     * Reusable string value that is the same for the analytically same data of the same class.
     */
    override val type: String = "checkout"

    /**
     * Prints resourceEndpoint itself rather than its name, and labels returnUrl and instanceId as
     * returnURL and viewInstanceID.
     */
    override fun toString(): String {
        return "CheckoutViewInitializedPayload(returnURL=$returnUrl, resourceEndpoint=$resourceEndpoint, viewInstanceID=$instanceId)"
    }
}
