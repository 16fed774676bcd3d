package com.selviren.mobile.sdk.api.button

/**
 * The colour theme of a button; [AUTO] follows the system's dark mode.
 */
enum class KlarnaButtonTheme {
    KLARNA,
    DARK,
    LIGHT,
    AUTO
}
