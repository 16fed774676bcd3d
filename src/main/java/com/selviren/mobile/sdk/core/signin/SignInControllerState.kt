package com.selviren.mobile.sdk.core.signin

/**
 * The current state of the sign-in controller.
 */
internal sealed class SignInControllerState(
    val name: String,
    val data: SignInSessionData?
) {

    /**
     * No sign-in is in progress.
     */
    object Idle : SignInControllerState(name = "idle", data = null)

    /**
     * The user is authenticating.
     */
    class Auth(data: SignInSessionData?) : SignInControllerState(name = "auth", data = data)

    /**
     * The OIDC token exchange is running.
     */
    class TokenExchange(data: SignInSessionData?) : SignInControllerState(name = "tokenExchange", data = data)

    /**
     * Empty; it gives extension functions a receiver reachable through the class name itself.
     */
    companion object
}
