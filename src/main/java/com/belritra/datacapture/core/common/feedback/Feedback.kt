package com.belritra.datacapture.core.common.feedback

/**
 * Feedback given on an event: a vibration, a sound, both or neither.
 */
class Feedback(val vibration: Vibration?, val sound: Sound?)
