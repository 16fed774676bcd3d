package com.selviren.mobile.sdk.api

/**
 * The back-end environment the SDK's components talk to; [value] is its name in configuration
 * look-ups.
 */
enum class KlarnaEnvironment(val value: String) {
    PRODUCTION("production"),
    PLAYGROUND("playground"),
    STAGING("staging"),
    DEMO("demo")
}
