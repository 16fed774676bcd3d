/*
 * Answers the web content's putValue, getValue and removeValue messages from one private
 * shared-preferences file. The file is opened through the sending web view's context, or the
 * component's own context when that is missing. A message without a key, or without reachable
 * preferences, gets a failure answer before anything is written. Otherwise a put or remove is
 * applied, and the answer lists success, then key, then the value (except for a remove).
 */
package com.selviren.mobile.sdk.core.natives.delegates

import android.content.Context
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.natives.NativeFunctionsController
import com.selviren.mobile.sdk.core.natives.NativeFunctionsDelegate
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

/**
 * Keeps values for the web content across app runs, in the SDK's own shared preferences: put,
 * get and remove by key. Each answer carries the key and its value after the call.
 */
class PersistenceDelegate : NativeFunctionsDelegate, SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate<SdkComponent>()

    override fun canHandle(message: WebViewMessage): Boolean = message.action in ACTIONS

    override fun handleMessage(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
        // When params is null the key is null too, and the message is refused below.
        val key = message.params?.get(PARAM_KEY)
        val prefs = (message.wrapper?.webView?.context ?: context)
            ?.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        // An empty key is refused just like a null one.
        if (key.isNullOrEmpty() || prefs == null) {
            nativeFunctionsController.respond(message, mapOf(NativeFunctionsController.PARAM_SUCCESS to "false"))
            return
        }
        when (message.action) {
            // A missing value param is passed on to putString as null.
            ACTION_PUT -> prefs.edit().putString(key, message.params[PARAM_VALUE]).apply()
            ACTION_REMOVE -> prefs.edit().remove(key).apply()
        }
        val response = linkedMapOf(NativeFunctionsController.PARAM_SUCCESS to "true", PARAM_KEY to key)
        if (message.action != ACTION_REMOVE) {
            // A put echoes the value it was sent rather than reading it back, and a get reads the
            // stored string. When the value is null no value field is added, e.g. getValue for an
            // unknown key answers only success=true and the key.
            val value = if (message.action == ACTION_PUT) message.params[PARAM_VALUE] else prefs.getString(key, null)
            value?.let { response[PARAM_VALUE] = it }
        }
        nativeFunctionsController.respond(message, response)
    }

    companion object {
        const val ACTION_PUT = "putValue"
        const val ACTION_GET = "getValue"
        const val ACTION_REMOVE = "removeValue"
        private val ACTIONS = setOf(ACTION_PUT, ACTION_GET, ACTION_REMOVE)
        const val PARAM_KEY = "key"
        const val PARAM_VALUE = "value"
        const val PREFERENCES_NAME = "sdk_persistence"
    }
}
