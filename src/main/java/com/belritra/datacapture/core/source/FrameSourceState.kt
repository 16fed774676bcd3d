package com.belritra.datacapture.core.source

/**
 * Whether a frame source, e.g. the camera, delivers frames.
 */
enum class FrameSourceState {
    ON,
    OFF
}
