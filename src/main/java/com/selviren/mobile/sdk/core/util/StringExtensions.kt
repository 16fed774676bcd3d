package com.selviren.mobile.sdk.core.util

import java.util.Locale

/**
 * String helpers of the SDK: prefixes, paths and URL parts in the forms the SDK compares and
 * sends them in.
 */

/** The string without [prefix] at its start; unchanged when it does not start with it. */
fun String.stripPrefix(prefix: String): String = removePrefix(prefix)

/** A URL path without trailing slashes, so "/callback/" and "/callback" compare equal; "/" stays "/". */
fun String.normalizePath(): String = trimEnd('/').ifEmpty { if (isEmpty()) this else "/" }

/** A URL without surrounding blanks and without trailing slashes, for exact comparison. */
fun String.normalized(): String = trim().trimEnd('/')

/** A value as it is written in a URL: lower case, e.g. a region "EU" becomes "eu". */
fun formatForUrl(value: String): String = value.lowercase(Locale.ROOT)
