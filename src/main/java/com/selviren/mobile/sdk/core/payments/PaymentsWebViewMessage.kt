/*
 * Builds an outgoing WebViewMessage for payments: actionToComponentMessage pairs three fixed
 * strings and a freshly generated id with the caller's map, which may be null.
 */
package com.selviren.mobile.sdk.core.payments

import com.selviren.mobile.sdk.core.communication.WebViewMessage

internal class PaymentsWebViewMessage {

    companion object {

        fun actionToComponentMessage(map: Map<String, String>?): WebViewMessage {
            return WebViewMessage(
                "actionToComponent",
                "Native",
                "KlarnaPaymentsWrapper",
                WebViewMessage.generateMessageId(),
                map
            )
        }
    }
}
