/*
 * Routes the web content's merchant event and error actions. When a callback was given at
 * construction, handleMessage calls it and records a callback-called analytics event. Without one,
 * reportToComponent builds an event or error object for the served component's handler and records
 * the same analytics event. Nothing is sent back to the web content. The message is simply dropped
 * when the held callback has been collected, or when the tree has no component or the component
 * has no handler.
 */
package com.selviren.mobile.sdk.core.natives.delegates

import com.selviren.mobile.sdk.KlarnaMobileSDKError
import com.selviren.mobile.sdk.api.KlarnaEventHandler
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
 * Passes the events and errors the web content reports for the merchant to the merchant's
 * event callback, held weakly, or, without one, to the event handler of the component the tree
 * serves.
 */
class MerchantEventDelegate(eventCallback: KlarnaEventCallback? = null) : NativeFunctionsDelegate, SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate<SdkComponent>()

    /**
     * Held through a weak reference, so this delegate does not keep the merchant's callback alive;
     * it can read null later even though one was given.
     */
    private val eventCallback: KlarnaEventCallback? by WeakReferenceDelegate(eventCallback)

    // Without a callback of its own, the delegate reports to the component's event handler.
    private val hasOwnCallback = eventCallback != null

    override fun canHandle(message: WebViewMessage): Boolean =
        message.action == ACTION_EVENT || message.action == ACTION_ERROR

    override fun handleMessage(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
        // Both actions share one path; isError picks the callback method, the analytics method
        // name and whether the name goes into the payload.
        val isError = message.action == ACTION_ERROR
        val name = message.params?.get(PARAM_NAME)
        // hasOwnCallback is fixed at construction, so a callback that has since been collected
        // never falls back to the component's handler; it is logged and dropped.
        if (!hasOwnCallback) {
            reportToComponent(isError, name, message)
            return
        }
        val callback = eventCallback
        if (callback == null) {
            logError("${message.action}: Merchant's listener was deallocated.")
            return
        }
        if (isError) callback.a() else callback.b()
        // For errors the payload carries the name param; for events it carries null.
        sendAnalyticsEvent(createAnalyticsEvent(Analytics.Event.MERCHANT_CALLBACK_CALLED).apply {
            addPayload(MerchantCallbackCalledPayload.create(
                if (isError) "onErrorOccurred" else "onEvent",
                if (isError) name else null,
                KlarnaEventCallback::class.java
            ))
        })
    }

    /** Passes the event or error to the event handler of the component this tree serves. */
    private fun reportToComponent(isError: Boolean, name: String?, message: WebViewMessage) {
        val component = klarnaComponent ?: return
        val handler = component.eventHandler ?: return
        val sessionId = analyticsManager?.sessionData?.sessionId
        // Without a name param the action names the event, so an unnamed error becomes
        // "merchantError".
        val eventName = name ?: message.action
        if (isError) {
            // The error's text is its message param, or the event name when there is none. The
            // third argument is passed as false, with the analytics session id when one exists.
            handler.onError(component, KlarnaMobileSDKError(eventName, message.params?.get(PARAM_MESSAGE) ?: eventName, false, sessionId))
        } else {
            // Events carry the component's products and every message param, or an empty map when
            // the message has none.
            handler.onEvent(component, KlarnaProductEvent(eventName, component.products, message.params.orEmpty(), sessionId))
        }
        sendAnalyticsEvent(createAnalyticsEvent(Analytics.Event.MERCHANT_CALLBACK_CALLED).apply {
            // Here the payload names the handler's method and the handler class, where
            // handleMessage names the callback class. For errors it carries the resolved event
            // name rather than the raw name param.
            addPayload(MerchantCallbackCalledPayload.create(if (isError) "onError" else "onEvent", if (isError) eventName else null, KlarnaEventHandler::class.java))
        })
    }

    companion object {
        const val PARAM_MESSAGE = "message"
        const val ACTION_EVENT = "merchantEvent"
        const val ACTION_ERROR = "merchantError"
        const val PARAM_NAME = "name"
    }
}
