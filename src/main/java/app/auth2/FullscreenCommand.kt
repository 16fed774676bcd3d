/*
 * Runs three delegate calls in a fixed order when invoked as a completion, passing the stored
 * native functions controller and web view message; the listener-hub callback does nothing.
 */
package app.auth2

import com.selviren.mobile.sdk.api.OnCompletion
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.hybrid.MerchantMovingFullscreenDelegate
import com.selviren.mobile.sdk.core.natives.NativeFunctionsController
import app.listeners.ListenerHub

class FullscreenCommand(val delegate: MerchantMovingFullscreenDelegate, val nativeFunctionsController: NativeFunctionsController, val message: WebViewMessage)
    : ListenerHub.ResponseCallback, OnCompletion {

    override fun invoke(listener: Any?) {
        // Nothing to do for this event.
    }

    override fun run() {
        // The first call gets null where the next two pass the message.
        delegate.p(nativeFunctionsController, null)
        delegate.h(nativeFunctionsController, message)
        delegate.n(true, message, nativeFunctionsController)
    }

}
