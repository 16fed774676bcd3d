package com.selviren.mobile.sdk.core.natives.models

/** What a web view is to the SDK: the merchant's own, the SDK's component view, or a fullscreen of either. */
enum class SDKWebViewType(val value: String) {
    MERCHANT("merchant"),
    COMPONENT("component"),
    FULLSCREEN("fullscreen"),
    SEPARATE_FULLSCREEN("separateFullscreen");

    override fun toString(): String = value
}
