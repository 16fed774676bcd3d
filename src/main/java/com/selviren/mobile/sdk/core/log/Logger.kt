package com.selviren.mobile.sdk.core.log

import com.selviren.mobile.sdk.api.KlarnaLoggingLevel

/**
 * The SDK's console logging level. A level set by the merchant holds until the merchant changes
 * it; the SDK's own setting applies only while the merchant has set none.
 */
class Logger private constructor() {

    companion object {
        @Volatile
        private var merchantLevel: KlarnaLoggingLevel? = null

        @Volatile
        private var sdkLevel: KlarnaLoggingLevel = KlarnaLoggingLevel.Off

        /** The level in force. */
        @JvmStatic
        fun a(): KlarnaLoggingLevel = merchantLevel ?: sdkLevel

        /** Sets the console logging level on behalf of [modifier]. */
        @JvmStatic
        fun b(level: KlarnaLoggingLevel, modifier: ConsoleLoggerModifier) {
            when (modifier) {
                ConsoleLoggerModifier.MERCHANT -> merchantLevel = level
                ConsoleLoggerModifier.SDK -> sdkLevel = level
            }
        }

        /** Whether a message of the given android.util.Log priority is written. */
        @JvmStatic
        fun isLoggable(logPriority: Int): Boolean = a().allows(logPriority)
    }
}
