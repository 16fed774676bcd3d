/*
 * Holds the audience, issuer, expiry and auth time of a sign-in ID token as ready-made strings,
 * and toMap emits them under those same names, in this order, for the "signInIdToken" event.
 */
package com.selviren.mobile.sdk.core.analytics.model.payload.signin

import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload

internal data class SignInIdTokenPayload(
    val audience: String?,
    val issuer: String?,
    val expiresIn: String?,
    val authTime: String?
) : AnalyticsPayload {

    override fun toMap(): LinkedHashMap<String, String?> = linkedMapOf(
        "audience" to audience,
        "issuer" to issuer,
        "expiresIn" to expiresIn,
        "authTime" to authTime
    )

    override val type: String = "signInIdToken"

    companion object
}
