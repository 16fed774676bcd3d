/*
 * Keeps one shared barcode-scanning setup: a capture context licensed by a key read from app
 * config, a camera as frame source, and a barcode capture with success feedback. The init block
 * builds the context first, then picks a camera and attaches it, and last binds the capture to
 * that context. switchCamera changes the mutable frameSource: it turns the current camera off and,
 * after a delay, attaches the camera at the other position and turns it on.
 */
package com.nornenix.flagship.android.app.ui.shop.helper

import android.os.Handler
import android.util.Log

import com.adobe.marketing.mobile.util.AppConfig
import com.belritra.datacapture.barcode.capture.BarcodeCapture
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSettings
import com.belritra.datacapture.barcode.feedback.BarcodeFeedback
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.common.feedback.Feedback
import com.belritra.datacapture.core.common.feedback.Sound
import com.belritra.datacapture.core.common.feedback.Vibration
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.FocusGestureStrategy
import com.belritra.datacapture.core.source.FrameSourceState

class BelritraScannerDataCaptureManager {
    val dataCaptureContext: DataCaptureContext
    val barcodeCapture: BarcodeCapture

    companion object {
        val instance = BelritraScannerDataCaptureManager()
    }

    /**
     * Null when neither camera position gives a camera; switchCamera replaces it.
     */
    var frameSource: Camera?

    init {
        val sdkLicenseKey = AppConfig.value("Shop", "belritraSDKLicenceKey")
        dataCaptureContext = DataCaptureContext.forLicenseKey(sdkLicenseKey)

        val cameraSettings = CameraSettings()
        cameraSettings.focusGestureStrategy = FocusGestureStrategy.MANUAL_UNTIL_CAPTURE
        // Prefer the world-facing camera and fall back to the user-facing one
        var camera = Camera.getCamera(CameraPosition.WORLD_FACING, cameraSettings)
        if (camera == null) {
            camera = Camera.getCamera(CameraPosition.USER_FACING, cameraSettings)
        }
        frameSource = camera
        // With no camera the context gets no frame source, but the barcode capture is still
        // created.
        if (camera != null) {
            dataCaptureContext.setFrameSource(camera, null)
        }

        // A successful scan vibrates and plays the default beep.
        val barcodeFeedback = BarcodeFeedback()
        barcodeFeedback.success = Feedback(Vibration(), Sound(0))

        // The capture binds to the context, so the context must be built before this line.
        barcodeCapture = BarcodeCapture.forDataCaptureContext(dataCaptureContext, BarcodeCaptureSettings())
        barcodeCapture.feedback = barcodeFeedback
    }

    fun switchCamera() {
        try {
            // A null frameSource throws here, and the catch logs it.
            frameSource!!.switchToDesiredState(FrameSourceState.OFF, null)
            // The new camera is fetched 300 ms later on the Looper of the thread that created this
            // Handler.
            Handler().postDelayed({
                // Picks the other position: world-facing gives user-facing, and anything else
                // gives world-facing. A null result attaches nothing.
                frameSource = if (frameSource!!.position === CameraPosition.WORLD_FACING) Camera.getCamera(
                    CameraPosition.USER_FACING, null
                ) else Camera.getCamera(CameraPosition.WORLD_FACING, null)
                frameSource?.apply {
                    dataCaptureContext.setFrameSource(this, null)
                    switchToDesiredState(FrameSourceState.ON, null)
                }
            }, 300)
        } catch (ex: Exception) {
            Log.d("BelritraScannerDataCaptureManager", "Camera switch error: $ex")
        }
    }
}
