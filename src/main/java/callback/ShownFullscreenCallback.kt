package callback

import com.selviren.mobile.sdk.api.OnCompletion
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.natives.NativeFunctionsController
import com.selviren.mobile.sdk.core.natives.delegates.MovingFullscreenDelegate

/**
 * Shows the fullscreen content: the web view is laid over its activity's content, then the web
 * content is told whether that worked.
 */
class ShownFullscreenCallback(
    val delegate: MovingFullscreenDelegate,
    val nativeFunctionsController: NativeFunctionsController,
    val message: WebViewMessage
) : OnCompletion {

    override fun run() {
        val success = delegate.m(nativeFunctionsController, message)
        delegate.n(success, message, nativeFunctionsController)
    }
}
