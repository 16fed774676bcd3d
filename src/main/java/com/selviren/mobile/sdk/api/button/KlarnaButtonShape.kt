package com.selviren.mobile.sdk.api.button

/**
 * The outline of a button.
 */
enum class KlarnaButtonShape {
    ROUNDED_RECT,
    PILL,
    RECTANGLE
}
