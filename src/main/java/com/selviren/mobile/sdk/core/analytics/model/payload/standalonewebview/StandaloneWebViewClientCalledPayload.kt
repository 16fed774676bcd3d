/*
 * Describes one call into a standalone web view client as an analytics payload, with the method
 * name and an optional url, error and extra parameters.
 */
package com.selviren.mobile.sdk.core.analytics.model.payload.standalonewebview

import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload

internal data class StandaloneWebViewClientCalledPayload(
    val method: String,
    val url: String?,
    val error: String?,
    val extraParams: String?
) : AnalyticsPayload {
    override val type: String = "standaloneWebView"
    /**
     * linkedMapOf keeps the four keys in this order, and a null field still appears as an entry
     * with a null value.
     */
    override fun toMap(): LinkedHashMap<String, String?> = linkedMapOf(
        Pair("method", method),
        Pair("url", url),
        Pair("error", error),
        Pair("extraParams", extraParams)
    )
}
