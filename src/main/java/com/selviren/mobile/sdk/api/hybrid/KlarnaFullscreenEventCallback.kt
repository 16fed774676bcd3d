package com.selviren.mobile.sdk.api.hybrid

import app.auth2.FullscreenCommand
import callback.ShownFullscreenCallback
import completion.HideFullscreenCompletion
import completion.ShowFullscreenCompletion

/**
 * The merchant's listener for the fullscreen transitions of a hybrid integration. Each call hands
 * over the SDK's next step; the merchant runs it when its own UI is ready.
 */
interface KlarnaFullscreenEventCallback {
    /** The SDK will show fullscreen content. */
    fun a(completion: ShowFullscreenCompletion)

    /** The SDK has hidden its fullscreen content. */
    fun b(fullscreenCommand: FullscreenCommand)

    /** The SDK will hide its fullscreen content. */
    fun c(completion: HideFullscreenCompletion)

    /** The SDK has shown fullscreen content. */
    fun d(callback: ShownFullscreenCallback)
}
