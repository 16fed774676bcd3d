/*
 * Turns the log action into an Android log line. It maps the level param to a Log priority and
 * checks that priority against the SDK's console level. Text that passes is printed under one
 * fixed tag, prefixed with the sender's name. A message without text is dropped, and no reply is
 * ever sent.
 */
package com.selviren.mobile.sdk.core.natives.delegates

import android.util.Log
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.log.Logger
import com.selviren.mobile.sdk.core.natives.NativeFunctionsController
import com.selviren.mobile.sdk.core.natives.NativeFunctionsDelegate

/**
 * Writes the web content's log lines to the console, at the level they give, when the SDK's
 * console logging level lets that level through.
 */
class LoggingDelegate : NativeFunctionsDelegate {

    override fun canHandle(message: WebViewMessage): Boolean = message.action == ACTION_LOG

    override fun handleMessage(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
        val text = message.params?.get(PARAM_MESSAGE) ?: return
        // Levels match without regard to case; an absent or unknown level, such as "trace", falls
        // to VERBOSE, the lowest priority.
        val priority = when (message.params[PARAM_LEVEL]?.lowercase()) {
            "error" -> Log.ERROR
            "warning", "warn" -> Log.WARN
            "info" -> Log.INFO
            "debug" -> Log.DEBUG
            else -> Log.VERBOSE
        }
        if (Logger.isLoggable(priority)) {
            Log.println(priority, TAG, "${message.sender}: $text")
        }
    }

    companion object {
        const val ACTION_LOG = "log"
        const val PARAM_MESSAGE = "message"
        const val PARAM_LEVEL = "level"
        const val TAG = "SdkWeb"
    }
}
