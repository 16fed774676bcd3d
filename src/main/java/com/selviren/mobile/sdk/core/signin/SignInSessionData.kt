package com.selviren.mobile.sdk.core.signin

/**
 * Data class holding context for a Sign in with Klarna flow.
 */
internal data class SignInSessionData(
    val clientId: String?,
    val scope: String?,
    val market: String?,
    val locale: String?,
    val redirectUri: String?,
    val funnelId: String?,
    val nonce: String?,
    val state: String?,
    /**
     * PKCE code verifier; null until it is set.
     */
    var codeVerifier: String? = null,
) {
    /**
     * Empty companion, so extensions can be called as SignInSessionData.name(...).
     */
    companion object
}
