package com.selviren.mobile.sdk.core.io.signin.model

import com.google.gson.annotations.SerializedName

/** The sign-in identity provider's configuration document (OpenID discovery): its issuer and endpoints. */
data class SignInConfiguration(
    @SerializedName("issuer") val issuer: String? = null,
    @SerializedName("authorization_endpoint") val authorizationEndpoint: String? = null,
    @SerializedName("token_endpoint") val tokenEndpoint: String? = null,
)
