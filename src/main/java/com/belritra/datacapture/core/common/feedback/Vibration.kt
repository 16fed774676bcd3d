package com.belritra.datacapture.core.common.feedback

/**
 * A short vibration given as feedback, [durationMillis] long.
 */
class Vibration(val durationMillis: Long = 100L)
