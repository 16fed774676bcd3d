/*
 * Answers the handshake action with one reply that names the platform and the device's API level.
 * It adds the integration's name when the options controller has one, so the set of keys in the
 * reply varies.
 */
package com.selviren.mobile.sdk.core.natives.delegates

import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.natives.NativeFunctionsController
import com.selviren.mobile.sdk.core.natives.NativeFunctionsDelegate
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

/**
 * Answers the web content's handshake: which integration it runs in and on which platform, so it
 * knows the native side is there.
 */
class HandshakeDelegate : NativeFunctionsDelegate, SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate<SdkComponent>()

    override fun canHandle(message: WebViewMessage): Boolean = message.action == ACTION_HANDSHAKE

    override fun handleMessage(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
        // A linked map keeps the params in insertion order: platform, OS version, then
        // integration. OS version is the numeric SDK_INT, for example "34", not the release name.
        val params = linkedMapOf(
            PARAM_PLATFORM to PLATFORM,
            PARAM_OS_VERSION to android.os.Build.VERSION.SDK_INT.toString()
        )
        // With no options controller or no integration set, the integration key is left out rather
        // than sent empty.
        optionsController?.integration?.let { params[PARAM_INTEGRATION] = it.name }
        nativeFunctionsController.respond(message, params)
    }

    companion object {
        const val ACTION_HANDSHAKE = "handshake"
        const val PARAM_PLATFORM = "platform"
        const val PARAM_OS_VERSION = "osVersion"
        const val PARAM_INTEGRATION = "integration"
        const val PLATFORM = "android"
    }
}
