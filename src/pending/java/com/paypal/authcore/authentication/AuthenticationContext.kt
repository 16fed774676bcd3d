/*
 * Authentication state, optional public credential and flow name, compared field by field.
 */
package com.paypal.authcore.authentication

import com.paypal.platform.authsdk.FlowName

data class AuthenticationContext @JvmOverloads constructor(
    val authState: AuthenticationState,
    val publicCredential: String?,
    val flowName: FlowName
)
