package com.selviren.mobile.sdk.api.callback

/**
 * The merchant's listener for what the SDK's web content reports: [a] when an error occurred,
 * [b] for any other event.
 */
interface KlarnaEventCallback {
    /** An error occurred in the SDK's web content. */
    fun a()

    /** The SDK's web content sent an event. */
    fun b()
}
