package com.selviren.mobile.sdk.core.analytics.model.payload.general

import com.selviren.mobile.sdk.api.KlarnaProduct
import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload
import java.util.LinkedHashMap

/**
 * Generic analytics payload that contains the enabled products for multi component scenario.
 *
 * @property products The [com.selviren.mobile.sdk.api.KlarnaProduct]s enabled for the Klarna component.
 */
internal data class MultiComponentEnabledProductsSetPayload(
    val products: Collection<KlarnaProduct>
) : AnalyticsPayload {

    /**
     * Products are reported as one comma-joined string of their values. For example, values "a"
     * and "b" give "a,b", and an empty collection gives "". Duplicates are kept.
     */
    override val type: String = "component"

    /**
     * @return A [Map] used to attach the payload in analytics event properties.
     */
    override fun toMap(): LinkedHashMap<String, String?> = linkedMapOf(
        "products" to products.joinToString(separator = ",") { it.value }
    )
}
