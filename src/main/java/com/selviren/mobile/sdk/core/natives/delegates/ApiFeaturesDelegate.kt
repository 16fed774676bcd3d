package com.selviren.mobile.sdk.core.natives.delegates

import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.log.logError
import com.selviren.mobile.sdk.core.natives.NativeFunctionsController
import com.selviren.mobile.sdk.core.natives.NativeFunctionsDelegate
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

/**
 * Records the API features the web content supports (every param is a feature name and its
 * version number) in the component tree's API features manager.
 */
class ApiFeaturesDelegate : NativeFunctionsDelegate, SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate<SdkComponent>()

    override fun canHandle(message: WebViewMessage): Boolean = message.action == ACTION_SET_API_FEATURES

    override fun handleMessage(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
        val manager = apiFeaturesManager ?: return
        message.params?.forEach { (name, version) ->
            val number = version.toIntOrNull()
            if (number != null) manager.setFeature(name, number) else logError("setApiFeatures: bad version \"$version\" for $name")
        }
    }

    companion object {
        const val ACTION_SET_API_FEATURES = "setApiFeatures"
    }
}
