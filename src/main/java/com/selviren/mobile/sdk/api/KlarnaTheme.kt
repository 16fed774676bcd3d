package com.selviren.mobile.sdk.api

/**
 * The colour theme of the SDK's views; [AUTOMATIC] follows the system's dark mode.
 */
enum class KlarnaTheme {
    LIGHT,
    DARK,
    AUTOMATIC
}
