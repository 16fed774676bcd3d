package com.selviren.mobile.sdk.api.signin

import com.selviren.mobile.sdk.KlarnaMobileSDKError

/**
 * A data class for the KlarnaSignIn error.
 * It has a [name] to associate an error type.
 * It has a [message] to describe the error details.
 * It has an isFatal boolean that indicates if the error stopped Klarna Sign In or, not.
 * [sessionId] is provided if that data is available.
 * [params] is an optional map for extra parameters
 */
data class KlarnaSignInError @JvmOverloads constructor(
    override val name: String,
    override val message: String,
    override val isFatal: Boolean,
    override val sessionId: String?,
    override val params: Map<String, Any> = emptyMap(),
) : KlarnaMobileSDKError(
    name = name,
    message = message,
    isFatal = isFatal,
    sessionId = sessionId,
    params = params
) {

    companion object
}
