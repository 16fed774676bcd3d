/*
 * Wraps an OSM component's client parameters, plus an optional browser URL and endpoint, so they
 * can be sent as analytics event properties under the type "osm". The companion factory builds the
 * payload, and toMap flattens it into string entries.
 */
package com.selviren.mobile.sdk.core.analytics.model.payload.osm

import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload
import com.selviren.mobile.sdk.core.osm.OSMClientParams
import java.util.LinkedHashMap

/**
 * Analytics payload OSM component.
 *
 * @property clientParams The [OSMClientParams] of the OSM component.
 * @property browserUrl The browser url.
 * @property endpoint The endpoint.
 */
internal data class OSMPayload(
    val clientParams: OSMClientParams,
    val browserUrl: String?,
    val endpoint: String?
) : AnalyticsPayload {

    override val type: String = "osm"

    /**
     * The factory defaults browserUrl and endpoint to null, so callers with only client parameters
     * can omit them.
     */
    companion object {

        /**
         * @return A [OSMPayload]
         */
        fun create(clientParams: OSMClientParams, browserUrl: String? = null, endpoint: String? = null): OSMPayload {
            return OSMPayload(
                clientParams = clientParams,
                browserUrl = browserUrl,
                endpoint = endpoint
            )
        }
    }

    override fun toMap(): LinkedHashMap<String, String?> {
        // Keys keep insertion order. Missing values stay null rather than being dropped, so every
        // key is always present. purchaseAmount becomes its toString text, and enum fields become
        // their names.
        return linkedMapOf(
            "clientId" to clientParams.clientId,
            "placementKey" to clientParams.placementKey,
            "locale" to clientParams.locale,
            "purchaseAmount" to clientParams.purchaseAmount?.toString(),
            "environment" to clientParams.environment?.name,
            "region" to clientParams.region?.name,
            "theme" to clientParams.theme.name,
            "browserUrl" to browserUrl,
            "endpoint" to endpoint
        )
    }
}
