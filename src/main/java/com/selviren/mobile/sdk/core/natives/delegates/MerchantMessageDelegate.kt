package com.selviren.mobile.sdk.core.natives.delegates

import com.selviren.mobile.sdk.api.KlarnaProductEvent
import com.selviren.mobile.sdk.api.callback.KlarnaEventCallback
import com.selviren.mobile.sdk.core.analytics.Analytics
import com.selviren.mobile.sdk.core.analytics.model.payload.general.MerchantCallbackCalledPayload
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.di.createAnalyticsEvent
import com.selviren.mobile.sdk.core.di.sendAnalyticsEvent
import com.selviren.mobile.sdk.core.log.logError
import com.selviren.mobile.sdk.core.natives.NativeFunctionsController
import com.selviren.mobile.sdk.core.natives.NativeFunctionsDelegate
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

/**
 * Passes the messages the web content addresses to the merchant on to the merchant's event
 * callback, held weakly, or, without one, to the event handler of the component the tree serves;
 * and tells the web content whether anyone heard it.
 */
class MerchantMessageDelegate(eventCallback: KlarnaEventCallback? = null) : NativeFunctionsDelegate, SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate<SdkComponent>()

    private val eventCallback: KlarnaEventCallback? by WeakReferenceDelegate(eventCallback)

    // Without a callback of its own, the delegate reports to the component's event handler.
    private val hasOwnCallback = eventCallback != null

    override fun canHandle(message: WebViewMessage): Boolean = message.action == ACTION_MESSAGE

    override fun handleMessage(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
        if (!hasOwnCallback) {
            val component = klarnaComponent
            val handler = component?.eventHandler
            handler?.onEvent(component, KlarnaProductEvent(message.action, component.products, message.params.orEmpty(), analyticsManager?.sessionData?.sessionId))
            nativeFunctionsController.respond(message, mapOf(NativeFunctionsController.PARAM_SUCCESS to (handler != null).toString()))
            return
        }
        val callback = eventCallback
        if (callback != null) {
            callback.b()
            sendAnalyticsEvent(createAnalyticsEvent(Analytics.Event.MERCHANT_CALLBACK_CALLED).apply {
                addPayload(MerchantCallbackCalledPayload.create("onEvent", null, KlarnaEventCallback::class.java))
            })
        } else {
            logError("merchantMessage: Merchant's listener was deallocated.")
        }
        nativeFunctionsController.respond(message, mapOf(NativeFunctionsController.PARAM_SUCCESS to (callback != null).toString()))
    }

    companion object {
        const val ACTION_MESSAGE = "merchantMessage"
    }
}
