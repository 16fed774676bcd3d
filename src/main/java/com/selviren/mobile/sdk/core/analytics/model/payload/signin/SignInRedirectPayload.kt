/*
 * Describes what a sign-in redirect came back with: its state, error, error description and
 * redirect URI. Every field defaults to null, so callers set only what the redirect carried.
 */
package com.selviren.mobile.sdk.core.analytics.model.payload.signin

import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload

internal data class SignInRedirectPayload(
    val state: String? = null,
    val error: String? = null,
    val errorDescription: String? = null,
    val redirectUri: String? = null
) : AnalyticsPayload {
    override fun toMap(): LinkedHashMap<String, String?> = linkedMapOf(
        "state" to state,
        "error" to error,
        "errorDescription" to errorDescription,
        "redirectUri" to redirectUri
    )

    override val type: String = "signInRedirect"

    companion object
}
