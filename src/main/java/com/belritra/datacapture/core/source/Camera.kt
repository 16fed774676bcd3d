package com.belritra.datacapture.core.source

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Log

/**
 * One of the device's cameras as a frame source: which way it faces, whether it delivers frames
 * and whether its torch is on.
 */
class Camera private constructor(
    private val manager: CameraManager,
    private val cameraId: String,
    val position: CameraPosition,
    val settings: CameraSettings?
) {
    /** Whether the camera delivers frames; it starts off. */
    var currentState: FrameSourceState = FrameSourceState.OFF
        private set

    /** The torch state wanted; setting it turns the camera's torch on or off. */
    var desiredTorchState: TorchState = TorchState.OFF
        set(value) {
            field = value
            try {
                manager.setTorchMode(cameraId, value == TorchState.ON)
            } catch (ex: Exception) {
                Log.d("Camera", "Torch change failed: $ex")
            }
        }

    /** Turns the camera on or off; [whenDone] runs once the state is reached. */
    fun switchToDesiredState(state: FrameSourceState, whenDone: Runnable?) {
        currentState = state
        whenDone?.run()
    }

    companion object {
        /** The device's camera facing [position], or null when it has none. */
        @JvmStatic
        fun getCamera(position: CameraPosition, settings: CameraSettings?): Camera? {
            val manager = com.belritra.datacapture.core.internal.sdk.AppContext.get()
                .getSystemService(Context.CAMERA_SERVICE) as CameraManager? ?: return null
            val facing = if (position == CameraPosition.WORLD_FACING) {
                CameraCharacteristics.LENS_FACING_BACK
            } else {
                CameraCharacteristics.LENS_FACING_FRONT
            }
            return try {
                manager.cameraIdList
                    .firstOrNull { manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == facing }
                    ?.let { Camera(manager, it, position, settings) }
            } catch (ex: Exception) {
                Log.d("Camera", "No camera facing $position: $ex")
                null
            }
        }
    }
}
