package com.nornenix.flagship.android.app.ui.shop.helper

import android.content.Context
import android.content.res.AssetManager
import android.os.Build
import android.os.Handler
import android.util.Log

import barcodefeedback.BarcodeFeedback
import com.adobe.marketing.mobile.util.e
import com.belritra.datacapture.barcode.capture.b0_2
import com.belritra.datacapture.barcode.capture.c0_2
import com.belritra.datacapture.barcode.data.d_2
import com.belritra.datacapture.barcode.internal.module.capture.NativeBarcodeCapture
import com.belritra.datacapture.barcode.internal.module.capture.NativeBarcodeCaptureSettings
import com.belritra.datacapture.core.capture.t_2
import com.belritra.datacapture.core.internal.sdk.battery.f
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContextSettings
import com.belritra.datacapture.core.o_2
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.FocusGestureStrategy
import com.belritra.datacapture.core.source.FrameSourceState
import com.belritra.datacapture.core.source.b_2
import com.belritra.datacapture.core.source.i_2

import feedback.Feedback
import feedback.FeedbackHandler
import feedback.Sound
import feedback.Vibration

import java.io.File
import java.util.ArrayList

/**
 * One shared instance is created in the companion object, so all camera and capture setup runs on
 * the first access.
 */
class BelritraScannerDataCaptureManager {
    val dataCaptureContext: com.belritra.datacapture.core.capture.a_2
    val barcodeCapture: c0_2

    companion object {
        val instance = BelritraScannerDataCaptureManager()
    }

    var frameSource: b_2?

    init {
        val sdkLicenseKey = e.n("Shop", "belritraSDKLicenceKey")
        val contextSettings = t_2()
        val noBackupFilesDir: File = com.belritra.datacapture.core.internal.sdk.e.a().noBackupFilesDir
        val writablePath = noBackupFilesDir.absolutePath
        val osVersion = Build.VERSION.RELEASE
        val deviceModel = Build.MODEL
        val packageName = com.belritra.datacapture.core.internal.sdk.e.a().packageName
        val appContext: Context = com.belritra.datacapture.core.internal.sdk.e.a()
        val deviceId = d_2(appContext).c()
        val externalIds = ArrayList(o_2.c(com.belritra.datacapture.core.internal.sdk.e.a()))
        val assets: AssetManager = com.belritra.datacapture.core.internal.sdk.e.a().assets
        val nativeContext = NativeDataCaptureContext.createWithDeviceName(
            sdkLicenseKey, writablePath, osVersion,
            "native", null, deviceModel, packageName, deviceId, "", "", externalIds,
            com.belritra.datacapture.core.internal.sdk.capture.a_2(assets), false,
            contextSettings.a.a as NativeDataCaptureContextSettings
        )
        dataCaptureContext = com.belritra.datacapture.core.capture.a_2(nativeContext)

        val cameraSettings = i_2()
        cameraSettings.d = FocusGestureStrategy.MANUAL_UNTIL_CAPTURE
        val cameraFactory = b_2.d
        // Prefer the world-facing camera and fall back to the user-facing one
        var camera = cameraFactory.a(CameraPosition.WORLD_FACING, cameraSettings)
        // If neither camera is available, frameSource stays null.
        if (camera == null) {
            camera = cameraFactory.a(CameraPosition.USER_FACING, cameraSettings)
        }
        frameSource = camera
        if (camera != null) {
            // The camera is attached to the context only when one was obtained.
            dataCaptureContext.d(camera, null)
        }

        val barcodeFeedback = BarcodeFeedback(Feedback(null, null))
        val sound = Sound(0)
        val vibration = Vibration()
        val successFeedback = Feedback(vibration, sound)
        val previousFeedback = barcodeFeedback.success
        // The previous success feedback is handed to the main handler before it is replaced.
        FeedbackHandler.mainHandler.post(androidx.constraintlayout.helper.widget.a_2(previousFeedback, 22))
        barcodeFeedback.success = successFeedback

        val captureSettings = NativeBarcodeCaptureSettings.create()
        val batteryContext: Context = com.belritra.datacapture.core.internal.sdk.e.a()
        val applicationContext = batteryContext.applicationContext
        val batteryMonitor = f(applicationContext)
        val batteryListener = com.belritra.datacapture.core.internal.sdk.battery.c(batteryMonitor)
        val nativeCapture = NativeBarcodeCapture.create(dataCaptureContext.a.a, captureSettings)
        val capture = c0_2(nativeCapture, batteryListener)
        // The capture is added to the context before it is stored and before its success feedback
        // is set.
        dataCaptureContext.b(capture)
        barcodeCapture = capture
        (barcodeCapture.b.a as NativeBarcodeCapture).setSuccessFeedback(b0_2(barcodeFeedback))
    }

    fun switchCamera() {
        try {
            // The current camera is turned off first. A null frameSource throws here, and the
            // error is caught and logged.
            frameSource!!.c(FrameSourceState.OFF, null)
            // Handler() binds to the calling thread's Looper. The switch then happens 300 ms
            // later.
            Handler().postDelayed({
                // The replacement camera is created with null settings, so the
                // MANUAL_UNTIL_CAPTURE focus setting from init is not passed to it.
                frameSource = if (frameSource!!.getPosition() === CameraPosition.WORLD_FACING) b_2.d.a(
                    CameraPosition.USER_FACING, null
                ) else b_2.d.a(CameraPosition.WORLD_FACING, null)
                // The new camera is attached to the context before it is turned on. Nothing
                // happens if no camera was returned.
                frameSource?.apply {
                    dataCaptureContext.d(this, null)
                    c(FrameSourceState.ON, null)
                }
            }, 300)
        } catch (ex: Exception) {
            Log.d("BelritraScannerDataCaptureManager", "Camera switch error: $ex")
        }
    }
}
