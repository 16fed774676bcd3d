package com.belritra.datacapture.core.source

/**
 * Which way a camera faces: away from the user (the back camera) or towards the user.
 */
enum class CameraPosition {
    WORLD_FACING,
    USER_FACING
}
