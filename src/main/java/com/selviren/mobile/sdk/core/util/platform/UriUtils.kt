package com.selviren.mobile.sdk.core.util.platform

import android.net.Uri

/** Checks on addresses that the SDK is asked to open. */
object UriUtils {

    private val UNSAFE_SCHEMES = setOf("javascript", "file", "content", "data", "about")

    /**
     * Whether [url] may be opened outside the page: it has a scheme, and it is not one that runs
     * script or reads local files or app data.
     */
    @JvmStatic
    fun isSafe(url: String): Boolean {
        val scheme = Uri.parse(url.trim()).scheme?.lowercase() ?: return false
        return scheme !in UNSAFE_SCHEMES
    }
}
