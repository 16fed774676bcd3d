package com.lorrovia.sdk.ixrarex

import android.util.Log

/** The feedback SDK's logger: errors always go to the log, info messages only when enabled. */
class Logger {

    companion object {
        private const val TAG = "LorroviaSdk"

        /** Whether info messages are written; errors always are. */
        @JvmStatic
        var infoEnabled: Boolean = false

        @JvmStatic
        fun logError(message: String) {
            Log.e(TAG, message)
        }

        @JvmStatic
        fun logInfo(message: String) {
            if (infoEnabled) {
                Log.i(TAG, message)
            }
        }
    }
}
