/*
 * Fetches the on-site messaging placement configuration for a set of client parameters and hands
 * the result to success or error callbacks. resolveOsmEndpoint picks the base URL: first from the
 * downloaded config file, then from built-in templates for two environments; when neither gives a
 * URL, a fixed demo configuration is returned instead. fetchPlacementConfig adds the query
 * parameters, runs a blocking OkHttp GET, maps any non-200 reply to an error code, parses the body
 * and then sends an impression request on the IO dispatcher. Analytics and error events are sent
 * along the way through the component's helpers.
 */
package com.selviren.mobile.sdk.core.io.osm

import com.selviren.mobile.sdk.api.KlarnaEnvironment
import com.selviren.mobile.sdk.api.KlarnaRegion
import com.selviren.mobile.sdk.api.KlarnaResourceEndpoint
import com.selviren.mobile.sdk.api.osm.KlarnaOSMError
import com.selviren.mobile.sdk.core.analytics.Analytics
import com.selviren.mobile.sdk.core.analytics.model.payload.osm.OSMPayload
import kotlinx.coroutines.Dispatchers
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.di.createAnalyticsEvent
import com.selviren.mobile.sdk.core.di.createErrorEvent
import com.selviren.mobile.sdk.core.di.sendAnalyticsEvent
import com.selviren.mobile.sdk.core.io.common.NetworkErrorResponse
import com.selviren.mobile.sdk.core.io.configuration.model.ConfigConstants
import com.selviren.mobile.sdk.core.io.configuration.model.getConfigFile
import com.selviren.mobile.sdk.core.io.configuration.model.config.findUrl
import com.selviren.mobile.sdk.core.io.configuration.model.config.findUrls
import com.selviren.mobile.sdk.core.io.configuration.model.config.endpoints.toUrlString
import com.selviren.mobile.sdk.core.io.osm.configuration.PlacementConfig
import com.selviren.mobile.sdk.core.io.osm.configuration.PlacementConfigContent
import com.selviren.mobile.sdk.core.io.osm.configuration.PlacementConfigNode
import com.selviren.mobile.sdk.core.io.osm.configuration.PlacementConfigNodeName
import com.selviren.mobile.sdk.core.io.osm.configuration.PlacementConfigNodeType
import com.selviren.mobile.sdk.core.natives.network.NetworkManager
import com.selviren.mobile.sdk.core.osm.OSMClientParams
import com.selviren.mobile.sdk.core.util.ParserUtil
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate
import com.selviren.mobile.sdk.core.util.formatForUrl

import java.net.HttpURLConnection

import kotlinx.coroutines.withContext

import kotlin.coroutines.cancellation.CancellationException

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Runs as a child SdkComponent, so analytics, config and network helpers are reached through the
 * parent chain.
 */
internal class OSMConfigManager internal constructor(parentComponent: SdkComponent) : SdkComponent {

    /**
     * The parent is held weakly, so parentComponent can turn null once the parent is collected,
     * and every lookup through it is null-safe.
     */
    private val parentComponentDelegate = WeakReferenceDelegate(parentComponent)

    final override var parentComponent: SdkComponent? by parentComponentDelegate

    /**
     * Created on first use: it reuses the network manager's client when one is reachable,
     * otherwise it builds a client for this component.
     */
    private val okHttpClient: OkHttpClient by lazy {
        networkManager?.getClient() ?: NetworkManager.createHttpClient(this)
    }

    /**
     * Query parameter names sent with every placement request, except the purchase amount, which
     * is sent only when present.
     */
    private val placementKeyParam = "placement_key"
    private val clientIdParam = "client_id"
    private val channelParam = "channel"
    private val localeParam = "locale"
    private val purchaseAmountParam = "purchase_amount"

    /**
     * Each call ends in at most one callback for the placement result: onSuccess or onError. The
     * placement request runs on the caller's dispatcher, and only the impression request switches
     * to IO.
     */
    suspend fun fetchPlacementConfig(
        osmClientParams: OSMClientParams,
        onSuccess: (PlacementConfig?) -> Unit,
        onError: (KlarnaOSMError) -> Unit
    ) {
        // Set just before onSuccess, so that a later throw from onSuccess, analytics or the
        // impression step is dropped instead of also producing onError.
        var successDelivered = false
        try {
            // A null endpoint covers DEMO, and also any environment without a template when the
            // config lookup fails (including a null environment). In that case the demo
            // configuration counts as a success.
            val endpointUrl = resolveOsmEndpoint(osmClientParams) ?: run {
                onSuccess(createDemoPlacementConfig())
                return
            }
            // toHttpUrlOrNull returns null for an unparsable endpoint; the throw below is caught
            // and reported as a network error with that message.
            val httpUrl = endpointUrl
                .toHttpUrlOrNull()
                ?.newBuilder()
                ?.apply {
                    addQueryParameter(clientIdParam, osmClientParams.clientId)
                    addQueryParameter(placementKeyParam, osmClientParams.placementKey)
                    addQueryParameter(channelParam, "mobile")
                    addQueryParameter(localeParam, osmClientParams.locale)
                    // Any fractional part is dropped by toLong, so an amount of 1999.9 would be
                    // sent as "1999".
                    osmClientParams.purchaseAmount?.let { purchaseAmount ->
                        addQueryParameter(purchaseAmountParam, purchaseAmount.toLong().toString())
                    }
                }?.build() ?: throw Exception("Failed to parse OSM url")

            val request = Request.Builder()
                .method("GET", null)
                .url(httpUrl)
                .build()
            // execute() blocks until the reply arrives; connection failures throw and end up in
            // the catch block as network errors.
            val response = okHttpClient.newCall(request).execute()
            // The body can be read only once, so it is kept as a string and used for both the
            // error and the success paths.
            val responseBodyString = response.body?.string()

            // Only exactly 200 counts. For example, 204 passes isSuccessful but is handled as an
            // error, usually with an empty body and so NoContent.
            val responseSuccessful = response.isSuccessful && response.code == HttpURLConnection.HTTP_OK

            if (!responseSuccessful) {
                // An empty or absent error body gives NoContent, with the HTTP reason phrase as
                // the message.
                if (responseBodyString.isNullOrEmpty()) {
                    onError(
                        KlarnaOSMError(
                            "KlarnaOSMErrorNoContent",
                            response.message,
                            false,
                            analyticsManager?.sessionData?.sessionId,
                        )
                    )
                    return
                }
                // Parsing only decides the error code: a parsable error body gives PlacementError,
                // and its fields are not copied into the message.
                ParserUtil.jsonToObjectFromGson<NetworkErrorResponse>(responseBodyString)?.let {
                    onError(
                        KlarnaOSMError(
                            "KlarnaOSMErrorPlacementError",
                            "Unknown error",
                            false,
                            analyticsManager?.sessionData?.sessionId,
                        )
                    )
                    return
                }
                // The error body could not be parsed either
                onError(
                    KlarnaOSMError(
                        "KlarnaOSMErrorNetworkError",
                        "Unknown error",
                        false,
                        analyticsManager?.sessionData?.sessionId
                    )
                )
                return
            }

            // May be null when the body is absent or does not parse into PlacementConfig; null is
            // still passed to onSuccess.
            val placementConfig = ParserUtil.jsonToObjectFromGson<PlacementConfig>(responseBodyString)

            successDelivered = true
            onSuccess(placementConfig)

            // The endpoint field records the host of response.request, which OkHttp sets to the
            // final request after any redirects.
            val builder = createAnalyticsEvent(Analytics.Event.OSM_FETCH_PLACEMENT_SUCCESS).apply {
                addPayload(
                    OSMPayload.create(
                        osmClientParams,
                        endpoint = response.request.url.host,
                    )
                )
            }
            sendAnalyticsEvent(builder)

            // A null config or a null impressionUrl skips the impression step entirely, as happens
            // with the demo configuration.
            val impressionUrl = placementConfig?.impressionUrl

            withContext(Dispatchers.IO) {
                if (impressionUrl != null) {
                    // The block yields an error message or null: a non-2xx status or a thrown
                    // error becomes a message, and only a message sends the error event. Nothing
                    // here reaches the callbacks.
                    runCatching {
                        val impressionEndpointRequest = Request.Builder()
                            .method("GET", null)
                            .url(impressionUrl)
                            .build()
                        // use closes the impression response whatever the outcome.
                        okHttpClient.newCall(impressionEndpointRequest).execute().use { impressionEndpointResponse ->
                            if (!impressionEndpointResponse.isSuccessful) {
                                "Failed to send impression to OSM endpoint: $impressionUrl. " +
                                    "Response Code: ${impressionEndpointResponse.code}"
                            } else {
                                null
                            }
                        }
                    }.getOrElse { error ->
                        "Failed to send impression to OSM endpoint: $impressionUrl. Error: ${error.message}"
                    }.also { errorMessage ->
                        errorMessage?.let {
                            sendAnalyticsEvent(
                                createErrorEvent(
                                    "osmFailedToSendImpression",
                                    it
                                )
                            )
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // This catches every throwable from the steps above, including URL parsing and request
            // failures, and reports each one as a network error unless success was already delivered.
            if (e is CancellationException) throw e
            // Cancellation has already been rethrown above. Failures after onSuccess are dropped
            // here so the caller never gets both callbacks.
            if (successDelivered) return
            // Exceptions without a message, such as some IO errors, are reported as "Unknown
            // error".
            val message = e.message ?: "Unknown error"
            onError(
                KlarnaOSMError(
                    "KlarnaOSMErrorNetworkError",
                    message,
                    false,
                    analyticsManager?.sessionData?.sessionId
                )
            )
        }
    }

    /**
     * Returns a base URL without query parameters, or null. The config file lookup comes first,
     * then the hard-coded templates; null tells the caller to use the demo configuration.
     */
    private fun resolveOsmEndpoint(osmClientParams: OSMClientParams): String? {
        var osmEndpoint: String? = null

        // DEMO skips the config lookup, yet the fallback branch below still runs for it, so an
        // endpoint-config error event is sent before null is returned.
        if (osmClientParams.environment != KlarnaEnvironment.DEMO) {
            // Missing pieces in the lookup default to ALTERNATIVE_1, the PRODUCTION value and the
            // EU value. A null environment is therefore looked up as production, even though the
            // fallback below gives it no template.
            osmEndpoint = configManager?.getConfigFile()
                ?.configuration
                ?.apis
                ?.findUrls(ConfigConstants.UrlNames.APIs.OSMPlacement)
                ?.urls?.findUrl(
                    (klarnaComponent?.resourceEndpoint ?: KlarnaResourceEndpoint.ALTERNATIVE_1).alternative,
                    osmClientParams.environment?.value ?: KlarnaEnvironment.PRODUCTION.value,
                    osmClientParams.region?.value ?: KlarnaRegion.EU.value,
                )?.endpoint?.toUrlString()
                ?.apply {
                    // apply returns the URL string unchanged; the success event is sent only when
                    // the config lookup found a URL.
                    val builder = createAnalyticsEvent(Analytics.Event.OSM_ENDPOINT_OVERRIDE_SUCCESS)
                    builder.addPayload(
                        OSMPayload.create(
                            osmClientParams,
                            endpoint = this,
                        )
                    )
                    sendAnalyticsEvent(builder)
                }
        }

        // The error message names the same defaults used in the lookup above, using the
        // environment's name but the region's value.
        if (osmEndpoint == null) {
            "Failed to fetch OSM endpoint from config file using environment: ${
                osmClientParams.environment?.name ?: KlarnaEnvironment.PRODUCTION.name
            }, region: ${osmClientParams.region?.value ?: KlarnaRegion.EU.value}".let {
                sendAnalyticsEvent(
                    createErrorEvent(
                        "osmFailedToFetchEndpointConfig",
                        it
                    )
                )
            }

            // Only PRODUCTION and PLAYGROUND have templates; any other environment, or null,
            // leaves the endpoint null.
            osmEndpoint = when (osmClientParams.environment) {
                KlarnaEnvironment.PRODUCTION -> "https://osm-{REGION}.klarnaservices.com/v3/messaging"
                KlarnaEnvironment.PLAYGROUND -> "https://osm-{REGION}.playground.klarnaservices.com/v3/messaging"
                else -> null
            }
            osmEndpoint?.let {
                // Uses the region's enum name (EU when region is null) run through formatForUrl,
                // not the region value used in the config lookup. For PLAYGROUND with no region,
                // the placeholder is replaced by the formatted "EU".
                val region = formatForUrl(osmClientParams.region?.name ?: KlarnaRegion.EU.name)
                osmEndpoint = it.replace(regionPlaceholder, region)
            }
        }
        return osmEndpoint
    }

    /**
     * A fixed configuration of six nodes (two text, two action, two image) returned in place of a
     * network reply. Its impressionUrl is null, so no impression is ever sent for it.
     */
    private fun createDemoPlacementConfig(): PlacementConfig = PlacementConfig(
        content = PlacementConfigContent(
            nodes = mutableListOf(
                PlacementConfigNode(
                    PlacementConfigNodeType.TEXT.toString(),
                    PlacementConfigNodeName.TEXT_MAIN.toString(),
                    "This is a placeholder for Demo environment with",
                    null,
                    null,
                    null,
                ),
                PlacementConfigNode(
                    PlacementConfigNodeType.TEXT.toString(),
                    PlacementConfigNodeName.TEXT_LEGAL.toString(),
                    "Legal text placeholder.",
                    null,
                    null,
                    null,
                ),
                PlacementConfigNode(
                    PlacementConfigNodeType.ACTION.toString(),
                    PlacementConfigNodeName.ACTION_LEARN_MORE.toString(),
                    null,
                    "Learn more placeholder.",
                    "https://docs.selviren.com",
                    null,
                ),
                PlacementConfigNode(
                    PlacementConfigNodeType.ACTION.toString(),
                    PlacementConfigNodeName.ACTION_PREQUALIFY.toString(),
                    null,
                    "Prequalify placeholder.",
                    "https://www.selviren.com",
                    null,
                ),
                PlacementConfigNode(
                    PlacementConfigNodeType.IMAGE.toString(),
                    PlacementConfigNodeName.KLARNA_BADGE.toString(),
                    null,
                    null,
                    "https://eu-assets.klarnaservices.com/images/badges/klarna.svg",
                    "Klarna",
                ),
                PlacementConfigNode(
                    PlacementConfigNodeType.IMAGE.toString(),
                    PlacementConfigNodeName.KLARNA_LOGO.toString(),
                    null,
                    null,
                    "https://eu-assets.klarnaservices.com/images/logo_black.svg",
                    "Klarna",
                )
            )
        ),
        impressionUrl = null
    )

    /**
     * Declared after the methods but read only inside resolveOsmEndpoint, which can run only after
     * construction has initialised it.
     */
    private val regionPlaceholder = "{REGION}"
}
