package com.belritra.datacapture.core.source

/**
 * The settings a camera is opened with: how a tap to focus acts (the camera's default when null).
 */
class CameraSettings {
    var focusGestureStrategy: FocusGestureStrategy? = null
}
