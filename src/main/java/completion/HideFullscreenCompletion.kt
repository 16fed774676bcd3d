package completion

import com.selviren.mobile.sdk.api.OnCompletion
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.natives.NativeFunctionsController
import com.selviren.mobile.sdk.core.natives.delegates.MovingFullscreenDelegate

/**
 * The step before fullscreen content hides: the overlay in the web view's place is taken away,
 * then the web content is told.
 */
class HideFullscreenCompletion(
    val delegate: MovingFullscreenDelegate,
    val nativeFunctionsController: NativeFunctionsController,
    val message: WebViewMessage
) : OnCompletion {

    override fun run() {
        delegate.p(nativeFunctionsController, null)
        delegate.n(true, message, nativeFunctionsController)
    }
}
