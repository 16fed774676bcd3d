package com.selviren.mobile.sdk.core.io.configuration.model.config

import com.google.gson.annotations.SerializedName
import com.selviren.mobile.sdk.core.io.configuration.model.config.endpoints.EndPointUrl

/** The configuration's named lists of API endpoints and of asset addresses. */
data class Configuration(
    @SerializedName("apis") val apis: List<ConfigUrls>?,
    @SerializedName("assets") val assets: List<ConfigUrls>? = null
)

/** A named list of endpoints, one for each resource endpoint, environment and region. */
data class ConfigUrls(
    @SerializedName("name") val name: String?,
    @SerializedName("urls") val urls: List<ConfigUrl>?
)

/** One endpoint of a named list: where it applies and its address. */
data class ConfigUrl(
    @SerializedName("alternative") val alternative: Boolean,
    @SerializedName("environment") val environment: String?,
    @SerializedName("region") val region: String?,
    @SerializedName("endpoint") val endpoint: EndPointUrl?
)

/** The list with that name, or null. */
fun List<ConfigUrls>.findUrls(name: String): ConfigUrls? = firstOrNull { it.name == name }

/** The endpoint for the resource endpoint ([alternative] or not), environment and region, or null. */
fun List<ConfigUrl>.findUrl(isAlternative: Boolean, environment: String, region: String): ConfigUrl? =
    firstOrNull { it.alternative == isAlternative && it.environment == environment && it.region == region }
