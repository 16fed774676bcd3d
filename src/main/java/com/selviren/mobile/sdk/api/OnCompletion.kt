package com.selviren.mobile.sdk.api

/**
 * Work the SDK hands to a merchant's callback; the merchant runs it when it is ready for the SDK
 * to go on.
 */
interface OnCompletion {
    fun run()
}
