@file:JvmName("SdkLog")

package com.selviren.mobile.sdk.core.log

import android.util.Log

/**
 * Logging for the SDK's own classes: each message is tagged with the simple class name of the
 * object that logs it.
 */
private const val TAG_PREFIX = "Sdk"

private fun tagOf(source: Any?): String =
    TAG_PREFIX + ":" + (source?.javaClass?.simpleName?.takeIf { it.isNotEmpty() } ?: "Anonymous")

private fun write(priority: Int, source: Any?, message: String) {
    try {
        Log.println(priority, tagOf(source), message)
    } catch (e: RuntimeException) {
        // android.util.Log is not available outside a device (plain JVM unit tests).
        System.err.println(tagOf(source) + ": " + message)
    }
}

fun Any.logError(message: String) = write(Log.ERROR, this, message)

fun Any.logDebug(message: String) = write(Log.DEBUG, this, message)
