/*
 * Finds the first value of a query parameter. Opaque URIs are parsed by hand because Android's
 * getQueryParameter supports only hierarchical URIs.
 */
package com.selviren.mobile.sdk.core.util.platform

import android.net.Uri
import java.net.URLDecoder

internal fun Uri.getQueryParameterValue(name: String): String? {
    return if (this.isOpaque) {
        // Opaque URIs are parsed manually instead of using Uri.getQueryParameter.

        val queryString = encodedQuery
        val parameters = mutableMapOf<String, ArrayList<String>>()

        if (queryString != null) {
            // Any exception stops parsing, and the pairs collected before it are kept.
            try {
                val query = queryString.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // For the query "x?a=1", the part after the first '?' is parsed. Without a '?',
                // the whole query is parsed.
                val target = if (query.size > 1) query[1] else query[0]
                val pairs = target.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (pair in pairs) {
                    // The limit of 2 keeps any later '=' inside the value. A pair such as "b" with
                    // no '=' maps to an empty string.
                    val params = pair.split("=".toRegex(), 2)
                    val key = URLDecoder.decode(params[0], "UTF-8")
                    val value = if (params.size > 1) {
                        URLDecoder.decode(params[1], "UTF-8")
                    } else {
                        ""
                    }
                    parameters.getOrPut(key) { arrayListOf() }.add(value)
                }
            } catch (_: Throwable) {
            }
        }
        // For duplicate keys, the first value wins. An unknown name gives null.
        parameters[name]?.firstOrNull()
    } else {
        getQueryParameter(name)
    }
}
