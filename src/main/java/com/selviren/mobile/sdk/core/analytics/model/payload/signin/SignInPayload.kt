/*
 * Captures a sign-in session's settings plus the controller state for the "signIn" analytics
 * event. Two factories build it: fromSessionData copies the fields out of a SignInSessionData, and
 * create takes each value separately for callers that have no such object. toMap writes the state
 * by its enum name and keeps the keys in declaration order.
 */
package com.selviren.mobile.sdk.core.analytics.model.payload.signin

import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload
import com.selviren.mobile.sdk.core.signin.SignInControllerState
import com.selviren.mobile.sdk.core.signin.SignInSessionData

internal data class SignInPayload(
    val clientId: String?,
    val scope: String?,
    val market: String?,
    val locale: String?,
    val redirectUri: String?,
    val funnelId: String?,
    val state: SignInControllerState?
) : AnalyticsPayload {

    override fun toMap(): LinkedHashMap<String, String?> = linkedMapOf(
        "clientId" to clientId,
        "scope" to scope,
        "market" to market,
        "locale" to locale,
        "redirectUri" to redirectUri,
        "funnelId" to funnelId,
        "state" to state?.name
    )

    override val type: String = "signIn"

    companion object {

        /**
         * A null data argument still yields a payload: every session field becomes null, and the
         * given state is kept as passed.
         */
        fun fromSessionData(data: SignInSessionData?, state: SignInControllerState?): SignInPayload {
            return SignInPayload(
                clientId = data?.clientId,
                scope = data?.scope,
                market = data?.market,
                locale = data?.locale,
                redirectUri = data?.redirectUri,
                funnelId = data?.funnelId,
                state = state
            )
        }

        /**
         * Gives the same result as calling the constructor with named arguments; nothing is
         * checked or defaulted.
         */
        fun create(
            clientId: String?,
            scope: String?,
            market: String?,
            locale: String?,
            redirectUri: String?,
            funnelId: String?,
            state: SignInControllerState?
        ): SignInPayload {
            return SignInPayload(
                clientId = clientId,
                scope = scope,
                market = market,
                locale = locale,
                redirectUri = redirectUri,
                funnelId = funnelId,
                state = state
            )
        }
    }
}
