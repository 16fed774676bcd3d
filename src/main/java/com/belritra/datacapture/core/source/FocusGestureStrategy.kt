package com.belritra.datacapture.core.source

/**
 * How a tap to focus acts: MANUAL_UNTIL_CAPTURE keeps the tapped focus until the next capture.
 */
enum class FocusGestureStrategy {
    MANUAL_UNTIL_CAPTURE
}
