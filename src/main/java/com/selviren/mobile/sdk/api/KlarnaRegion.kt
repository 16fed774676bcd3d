package com.selviren.mobile.sdk.api

/**
 * The region whose back-end the SDK's components use; [value] is its name in configuration
 * look-ups.
 */
enum class KlarnaRegion(val value: String) {
    EU("eu"),
    NA("na"),
    OC("oc")
}
