package com.selviren.mobile.sdk.api.signin.model

import com.google.gson.annotations.SerializedName

/** The tokens the sign-in flow ends with, as the identity provider's token endpoint returns them. */
data class KlarnaSignInToken(
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("token_type") val tokenType: String? = null,
    @SerializedName("expires_in") val expiresIn: String? = null,
    @SerializedName("scope") val scope: String? = null,
    @SerializedName("id_token") val idToken: String? = null,
    @SerializedName("refresh_token") val refreshToken: String? = null,
)
