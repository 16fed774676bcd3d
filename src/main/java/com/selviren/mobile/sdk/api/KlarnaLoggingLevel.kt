package com.selviren.mobile.sdk.api

/**
 * How much the SDK writes to the console: nothing, errors only, or everything.
 */
enum class KlarnaLoggingLevel(val priority: Int) {
    Off(Int.MAX_VALUE),
    Error(android.util.Log.ERROR),
    Verbose(android.util.Log.VERBOSE);

    /** Whether a message of the given android.util.Log priority is written at this level. */
    fun allows(logPriority: Int): Boolean = logPriority >= priority
}
