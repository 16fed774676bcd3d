/*
 * Reports the token type, scope and expiry of the token returned by a sign-in token exchange, for
 * the "signInTokenExchangeResponse" event. fromToken copies those three fields and leaves all of
 * them null when no token is given.
 */
package com.selviren.mobile.sdk.core.analytics.model.payload.signin

import com.selviren.mobile.sdk.api.signin.model.KlarnaSignInToken
import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload

internal data class SignInTokenExchangeResponsePayload(
    val tokenType: String?,
    val scope: String?,
    val expiresIn: String?
) : AnalyticsPayload {

    /**
     * Only these three fields go into the map; nothing else is read from the token.
     */
    override fun toMap(): LinkedHashMap<String, String?> = linkedMapOf(
        "tokenType" to tokenType,
        "scope" to scope,
        "expiresIn" to expiresIn
    )

    override val type: String = "signInTokenExchangeResponse"

    companion object {

        fun fromToken(token: KlarnaSignInToken?): SignInTokenExchangeResponsePayload {
            return SignInTokenExchangeResponsePayload(
                tokenType = token?.tokenType,
                scope = token?.scope,
                expiresIn = token?.expiresIn
            )
        }
    }
}
