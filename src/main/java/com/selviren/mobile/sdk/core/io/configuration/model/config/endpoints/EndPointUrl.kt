package com.selviren.mobile.sdk.core.io.configuration.model.config.endpoints

import com.google.gson.annotations.SerializedName

/** An address in parts: scheme (https when blank), host and path. */
data class EndPointUrl(
    @SerializedName("protocol") val protocol: String?,
    @SerializedName("host") val host: String?,
    @SerializedName("path") val path: String?
)

/** The address as a URL, e.g. "https" + "login.example" + "/eu" gives "https://login.example/eu". */
fun EndPointUrl.toUrlString(): String {
    val scheme = protocol?.takeIf { it.isNotBlank() } ?: "https"
    val pathPart = path?.takeIf { it.isNotBlank() }?.let { if (it.startsWith("/")) it else "/$it" } ?: ""
    return "$scheme://${host.orEmpty()}$pathPart"
}
