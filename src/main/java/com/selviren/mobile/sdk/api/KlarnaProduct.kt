package com.selviren.mobile.sdk.api

/**
 * A product a component is enabled for; [value] is its name in analytics and configuration.
 */
enum class KlarnaProduct(val value: String) {
    KLARNA_SIGN_IN("klarnaSignIn");

    /** A set holding only this product. */
    fun toSet(): Set<KlarnaProduct> = setOf(this)
}
