/*
 * Payload for the "signInTokenExchangeRequest" event, reporting the redirect URI together with a
 * fixed grant type.
 */
package com.selviren.mobile.sdk.core.analytics.model.payload.signin

import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload

internal class SignInTokenExchangeRequestPayload(
    val redirectUri: String?
) : AnalyticsPayload {
    /**
     * Always the OAuth authorization-code grant, so in practice only redirectUri tells two
     * instances apart.
     */
    val grantType = "authorization_code"

    override fun toMap(): LinkedHashMap<String, String?> = linkedMapOf(
        "grantType" to grantType,
        "redirectUri" to redirectUri
    )

    override val type: String = "signInTokenExchangeRequest"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignInTokenExchangeRequestPayload) return false
        if (grantType != other.grantType) return false
        if (redirectUri != other.redirectUri) return false
        return true
    }

    /**
     * Multiplies the grant type's hash by 31 and adds the redirect URI's hash, using 0 when the
     * URI is null, so payloads that equals treats as equal get equal hashes.
     */
    override fun hashCode(): Int {
        val result = grantType.hashCode() * 31
        return result + (redirectUri?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "SignInTokenExchangeRequestPayload(grantType=$grantType, redirectUri=$redirectUri)"
    }
}
