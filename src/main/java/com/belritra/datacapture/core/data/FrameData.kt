package com.belritra.datacapture.core.data

/**
 * A camera frame as the capture listeners are given it.
 */
interface FrameData
