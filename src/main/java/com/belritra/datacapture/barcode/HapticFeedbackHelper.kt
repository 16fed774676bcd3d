package com.belritra.datacapture.barcode

/**
 * Gives haptic feedback for capture events.
 */
internal class HapticFeedbackHelper
