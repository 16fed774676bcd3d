package com.belritra.datacapture.core.source

/**
 * Whether the camera's torch (flash light) is on while scanning.
 */
enum class TorchState {
    ON,
    OFF
}
