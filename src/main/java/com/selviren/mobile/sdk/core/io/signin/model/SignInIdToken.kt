package com.selviren.mobile.sdk.core.io.signin.model

import com.google.gson.annotations.SerializedName

/**
 * The claims of a sign-in ID token (the payload part of the JWT) that the SDK checks: audience
 * (one client id or a list of them), issuer, expiry and authentication time in epoch seconds, and
 * the nonce of the request.
 */
data class SignInIdToken(
    @SerializedName("aud") val audience: Any?,
    @SerializedName("iss") val issuer: String?,
    @SerializedName("exp") val expiresIn: Long?,
    @SerializedName("auth_time") val authTime: Long?,
    @SerializedName("nonce") val nonce: String?
) {
    /** The audience as a list, whether the token gives one value or many; null without one. */
    fun audienceList(): List<String>? = when (val value = audience) {
        null -> null
        is List<*> -> value.map { "$it" }
        else -> listOf("$value")
    }
}
