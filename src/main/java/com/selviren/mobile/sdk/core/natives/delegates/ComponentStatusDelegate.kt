package com.selviren.mobile.sdk.core.natives.delegates

import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.log.logDebug
import com.selviren.mobile.sdk.core.natives.NativeFunctionsController
import com.selviren.mobile.sdk.core.natives.NativeFunctionsDelegate

/**
 * Keeps the status each part of the web content reports for itself (loading, ready, failed), by
 * the sender's name.
 */
class ComponentStatusDelegate : NativeFunctionsDelegate {

    private val statuses = mutableMapOf<String, String>()

    override fun canHandle(message: WebViewMessage): Boolean = message.action == ACTION_COMPONENT_STATUS

    override fun handleMessage(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
        val status = message.params?.get(PARAM_STATUS) ?: return
        synchronized(statuses) { statuses[message.sender] = status }
        logDebug("${message.sender} is $status")
    }

    /** The last status the named part reported, or null. */
    fun getStatus(sender: String): String? = synchronized(statuses) { statuses[sender] }

    companion object {
        const val ACTION_COMPONENT_STATUS = "componentStatus"
        const val PARAM_STATUS = "status"
    }
}
