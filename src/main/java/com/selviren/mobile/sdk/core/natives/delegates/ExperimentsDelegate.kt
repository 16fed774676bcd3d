package com.selviren.mobile.sdk.core.natives.delegates

import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.natives.NativeFunctionsController
import com.selviren.mobile.sdk.core.natives.NativeFunctionsDelegate
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

/**
 * Records the experiments the web content reports (every param is an experiment name and its
 * variant) in the component tree's experiments manager.
 */
class ExperimentsDelegate : NativeFunctionsDelegate, SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate<SdkComponent>()

    override fun canHandle(message: WebViewMessage): Boolean = message.action == ACTION_SET_EXPERIMENTS

    override fun handleMessage(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
        val manager = experimentsManager ?: return
        message.params?.forEach { (name, variant) -> manager.setExperiment(name, variant) }
    }

    companion object {
        const val ACTION_SET_EXPERIMENTS = "setExperiments"
    }
}
