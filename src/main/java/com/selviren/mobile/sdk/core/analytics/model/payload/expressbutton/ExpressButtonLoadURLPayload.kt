package com.selviren.mobile.sdk.core.analytics.model.payload.expressbutton

import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload
import java.util.LinkedHashMap

/**
 * Analytics payload for a URL loaded by the Express Button.
 *
 * @property url The loaded URL.
 */
internal data class ExpressButtonLoadURLPayload(val url: String?) : AnalyticsPayload {

    /**
     * @return A [String] used to identify the payload type.
     */
    override val type: String = "expressButtonUrl"

    /**
     * @return A [Map] used to attach the payload in analytics event properties.
     */
    override fun toMap(): LinkedHashMap<String, String?> = linkedMapOf(
        "url" to url
    )
}
