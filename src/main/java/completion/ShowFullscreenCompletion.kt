package completion

import com.selviren.mobile.sdk.api.OnCompletion
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.natives.NativeFunctionsController
import com.selviren.mobile.sdk.core.natives.delegates.MovingFullscreenDelegate

/**
 * The step before fullscreen content shows: the web view's place is held by a placeholder, then
 * the web content is told whether that worked.
 */
class ShowFullscreenCompletion(
    val delegate: MovingFullscreenDelegate,
    val nativeFunctionsController: NativeFunctionsController,
    val message: WebViewMessage
) : OnCompletion {

    override fun run() {
        val success = delegate.o(nativeFunctionsController, message)
        delegate.n(success, message, nativeFunctionsController)
    }
}
