package com.selviren.mobile.sdk.core.util.platform

import android.util.Base64

/**
 * Base64 in its URL-safe form without padding or line breaks, as OAuth (PKCE) and JWTs write it.
 */

/** The bytes as URL-safe Base64, e.g. for a PKCE code verifier or challenge. */
fun ByteArray.encodeBase64(): String =
    Base64.encodeToString(this, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

/** The UTF-8 text that this URL-safe Base64 string encodes; null when it is not Base64. */
fun String.decodeBase64(): String? = try {
    String(Base64.decode(this, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP), Charsets.UTF_8)
} catch (e: IllegalArgumentException) {
    null
}
