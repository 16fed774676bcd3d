package com.selviren.mobile.sdk.core.natives

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.log.logDebug
import com.selviren.mobile.sdk.core.log.logError
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The native end of the message bridge between the SDK's web content and its delegates. Web views
 * registered here get a JavaScript interface; each message they post is handed, on the main
 * thread, to the first delegate that handles its action. Answers go back to the sending web view.
 */
class NativeFunctionsController(parentComponent: SdkComponent?) : SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate(parentComponent)

    /** The name the native side signs its messages with. */
    val targetName: String = TARGET_NAME

    private val delegates = CopyOnWriteArrayList<NativeFunctionsDelegate>()

    private val webViews = CopyOnWriteArrayList<WeakReference<WebView>>()

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Adds a delegate; a delegate that is a component joins this controller's tree. */
    fun registerDelegate(delegate: NativeFunctionsDelegate) {
        if (delegate is SdkComponent) {
            delegate.parentComponent = this
        }
        if (!delegates.contains(delegate)) {
            delegates.add(delegate)
        }
    }

    /** Opens the bridge to [webView]; registering the same web view again does nothing. */
    @SuppressLint("JavascriptInterface", "AddJavascriptInterface")
    fun registerWebView(webView: WebView) {
        if (webViews.any { it.get() === webView }) return
        KlarnaMobileSDKCommon.setApplication(webView.context)
        webViews.add(WeakReference(webView))
        webView.addJavascriptInterface(Bridge(this, webView), BRIDGE_NAME)
    }

    /** Closes the bridge to [webView]. */
    fun unregisterWebView(webView: WebView) {
        webViews.removeAll { it.get() == null || it.get() === webView }
        webView.removeJavascriptInterface(BRIDGE_NAME)
    }

    /** The web views whose bridge is open and that are still alive. */
    fun getWebViews(): List<WebView> = webViews.mapNotNull { it.get() }

    /** Hands a message from the web content to the delegate for its action. */
    fun receiveMessage(message: WebViewMessage) {
        val delegate = delegates.firstOrNull { it.canHandle(message) }
        if (delegate == null) {
            logError("No delegate handles the action \"${message.action}\".")
            return
        }
        logDebug("Handling \"${message.action}\" from ${message.sender}.")
        delegate.handleMessage(message, this)
    }

    /**
     * Sends a message to the web content: to the web view the message is for when it carries
     * one, else to every registered web view.
     */
    fun sendMessage(message: WebViewMessage) {
        val script = "window.$RECEIVER_NAME && window.$RECEIVER_NAME(${JSONObject.quote(toJson(message).toString())});"
        val targets = message.wrapper?.webView?.let { listOf(it) } ?: getWebViews()
        mainHandler.post {
            targets.forEach { webView ->
                try {
                    webView.evaluateJavascript(script, null)
                } catch (e: Throwable) {
                    logError("Failed to send \"${message.action}\" to the web view: ${e.message}")
                }
            }
        }
    }

    /**
     * Answers [request]: a message named after its action with "Response" added, to its sender,
     * with the same id, so the web content can match it.
     */
    fun respond(request: WebViewMessage, params: Map<String, String>) {
        val response = WebViewMessage(request.action + RESPONSE_SUFFIX, targetName, request.sender, request.messageId, params)
        response.wrapper = request.wrapper
        sendMessage(response)
    }

    /** Reads a message the web content posted; null when it is not a message. */
    internal fun parseMessage(json: String?, webView: WebView?): WebViewMessage? = try {
        val obj = JSONObject(json ?: "")
        val params = obj.optJSONObject(KEY_PARAMS)?.let { p ->
            p.keys().asSequence().associateWith { key -> p.optString(key) }
        }
        WebViewMessage(
            obj.getString(KEY_ACTION),
            obj.optString(KEY_SENDER),
            obj.optString(KEY_RECEIVER).takeIf { it.isNotEmpty() },
            obj.optString(KEY_MESSAGE_ID).takeIf { it.isNotEmpty() } ?: WebViewMessage.generateMessageId(),
            params
        ).also { it.wrapper = WebViewMessage.Wrapper(webView) }
    } catch (e: Exception) {
        logError("Dropped a malformed message: ${e.message}")
        null
    }

    private fun toJson(message: WebViewMessage): JSONObject = JSONObject().apply {
        put(KEY_ACTION, message.action)
        put(KEY_SENDER, message.sender)
        put(KEY_RECEIVER, message.receiver)
        put(KEY_MESSAGE_ID, message.messageId)
        put(KEY_PARAMS, message.params?.let { JSONObject(it) })
    }

    /** The object the web content calls; messages are handled on the main thread. */
    private class Bridge(controller: NativeFunctionsController, webView: WebView) {
        private val controllerRef = WeakReference(controller)
        private val webViewRef = WeakReference(webView)

        @JavascriptInterface
        fun postMessage(json: String?) {
            val controller = controllerRef.get() ?: return
            val message = controller.parseMessage(json, webViewRef.get()) ?: return
            controller.mainHandler.post { controller.receiveMessage(message) }
        }
    }

    companion object {
        const val TARGET_NAME = "Native"
        const val BRIDGE_NAME = "SdkNativeBridge"
        const val RECEIVER_NAME = "SdkNativeBridgeReceive"
        const val RESPONSE_SUFFIX = "Response"
        const val PARAM_SUCCESS = "success"
        private const val KEY_ACTION = "action"
        private const val KEY_SENDER = "sender"
        private const val KEY_RECEIVER = "receiver"
        private const val KEY_MESSAGE_ID = "messageId"
        private const val KEY_PARAMS = "params"
    }
}
