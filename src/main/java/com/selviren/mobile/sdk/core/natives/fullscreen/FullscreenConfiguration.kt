package com.selviren.mobile.sdk.core.natives.fullscreen

/**
 * How a separate fullscreen is shown: the page it loads, whether it has a close button, and
 * whether a tap on that button (or back) may close it.
 */
data class FullscreenConfiguration(
    val url: String,
    val showCloseButton: Boolean = true,
    val isCancelable: Boolean = true
)
