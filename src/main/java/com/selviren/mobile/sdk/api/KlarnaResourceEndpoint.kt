package com.selviren.mobile.sdk.api

/**
 * Which set of resource endpoints the SDK's components load from: the primary one, or the
 * alternative one ([alternative] true).
 */
enum class KlarnaResourceEndpoint(val alternative: Boolean) {
    ALTERNATIVE_1(false),
    ALTERNATIVE_2(true)
}
