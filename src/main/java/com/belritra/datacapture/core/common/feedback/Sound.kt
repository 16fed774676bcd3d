package com.belritra.datacapture.core.common.feedback

/**
 * The sound played as feedback: the raw resource [resourceId], or the default beep when it is 0.
 */
class Sound(val resourceId: Int)
