/*
 * Bundles several roles into one CaptureListener whose untyped primary and secondary fields mean
 * something different for each constructor. Built with a Camera2Session and a completion, it
 * notifies both when capture starts. On each completed frame it records the autofocus mode, the
 * latest frame and the color gains, runs automatic torch control when enabled, and reapplies
 * changed settings. Built with a Context, it serves a device id kept in private shared
 * preferences. Every method casts the fields, so it only works on an instance made by the matching
 * constructor.
 */
package com.belritra.datacapture.barcode.data

import android.content.Context
import android.content.SharedPreferences
import android.hardware.camera2.CaptureResult
import android.provider.Settings
import com.belritra.datacapture.barcode.count.capture.list.CountListProxyCache
import com.belritra.datacapture.barcode.internal.module.spark.internal.SparkScanMode
import com.belritra.datacapture.barcode.internal.sdk.data.NativeAbstractStructuredAppendData
import com.belritra.datacapture.core.Camera2Session
import com.belritra.datacapture.core.CaptureFrame
import com.belritra.datacapture.core.CaptureListener
import com.belritra.datacapture.core.Logger
import java.util.UUID
import proxy.ProxyCache

class CaptureCallbackHandler : CaptureListener {

    /**
     * Holds the Context, mode, structured-append data or completion callback, depending on the
     * constructor.
     */
    val primary: Any
    /**
     * Holds preferences, the shared proxy cache or the Camera2Session, and stays null after the
     * SparkScanMode constructor.
     */
    var secondary: Any? = null

    constructor(context: Context) {
        primary = context
        // Mode 0 is private mode; these preferences back deviceId.
        secondary = context.getSharedPreferences("com.belritra.device_id", 0)
    }

    constructor(mode: SparkScanMode) {
        primary = mode
    }

    constructor(data: NativeAbstractStructuredAppendData) {
        val proxyCache: CountListProxyCache = ProxyCache.shared
        primary = data
        secondary = proxyCache
    }

    constructor(session: Camera2Session, completion: (Boolean) -> Unit) {
        secondary = session
        primary = completion
    }

    /**
     * Runs the session's start callback and then the completion with true, and only afterwards
     * sets started, so both callbacks still see started as false.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCaptureStarted(timestamp: Long) {
        (secondary as Camera2Session).startCallback?.onStarted(timestamp)
        (primary as (Boolean) -> Unit).invoke(true)
        (secondary as Camera2Session).started = true
    }

    override fun onCaptureCompleted(frame: CaptureFrame) {
        val session = secondary as Camera2Session
        val result = frame.result
        // A missing autofocus mode is stored as 0.
        session.afMode = result.get(CaptureResult.CONTROL_AF_MODE) ?: 0
        (secondary as Camera2Session).frameStore.latestFrame.set(frame)
        val controller = (secondary as Camera2Session).settingsController
        val colorGains = controller.colorGains
        colorGains.gains = result.get(CaptureResult.COLOR_CORRECTION_GAINS)
        colorGains.update(controller, controller.colorCorrectionMode)
        if (controller.autoTorchEnabled) {
            val estimator = controller.torchEstimator
            // Exposure time is reported in nanoseconds, so 10,000,000 ns becomes 0.01 s; a missing
            // value counts as 0.
            val exposureSeconds = (result.get(CaptureResult.SENSOR_EXPOSURE_TIME) ?: 0L) * 1e-09f
            val sensitivity = (result.get(CaptureResult.SENSOR_SENSITIVITY) ?: 0).toFloat()
            val focusDistance = result.get(CaptureResult.LENS_FOCUS_DISTANCE) ?: 0f
            val lensInfo = estimator.lensInfo
            val lowerBound = lensInfo.lowerFocusBound()
            // Focus distance normalized to [0, 1] over the lens range
            val normalized = 1f - (focusDistance - lowerBound) / (lensInfo.upperFocusBound() - lowerBound)
            // With bounds 0 and 10 and a distance of 2, the value is 1 - 0.2 = 0.8. Values above 1
            // become 1 and values below 0 become 0, while NaN fails both tests and passes through
            // unchanged.
            val focus = if (normalized > 1f) {
                1f
            } else if (!(normalized < 0f)) {
                normalized
            } else {
                0f
            }
            // Running averages of exposure time and sensitivity
            val previousCount = estimator.sampleCount
            // Folds the new sample into an average over sampleCount samples, and this method never
            // increments sampleCount. For example, with a count of 4, an average of 0.01 and a new
            // value of 0.02, the result is (0.01*3 + 0.02)/4 = 0.0125.
            val weight = (previousCount - 1).toFloat()
            val count = previousCount.toFloat()
            estimator.avgExposure = (estimator.avgExposure * weight + exposureSeconds) / count
            estimator.avgSensitivity = (estimator.avgSensitivity * weight + sensitivity) / count
            // Shorter exposure and lower sensitivity give a larger estimate, so a high value means
            // a bright scene; for example, 0.01 s at a sensitivity of 100 gives 1.
            val estimate = 1f / (estimator.avgExposure * estimator.avgSensitivity)
            // States: 1 = OFF, 2 = ON, 3 = DELAY_TO_OFF
            val torchOn = when (estimator.state) {
                0 -> throw NullPointerException()
                // A dark scene, with the estimate below onThreshold, switches the torch on at
                // once.
                1 -> if (!(estimate < estimator.onThreshold)) {
                    false
                } else {
                    estimator.state = 2
                    Logger.debug("CAM2_AT FD:$focus, EST:$estimate OFF -> ON")
                    true
                }
                2 -> {
                    // A bright scene starts a countdown of offDelay frames instead of switching
                    // the torch off immediately.
                    if (estimate > estimator.offThreshold) {
                        estimator.offDeadline = estimator.frameCount + estimator.offDelay
                        estimator.state = 3
                        Logger.debug("CAM2_AT FD:$focus, EST:$estimate ON -> DELAY_TO_OFF")
                    }
                    true
                }
                3 -> {
                    // While focus stays below focusThreshold, the deadline keeps moving forward
                    // and the torch stays on.
                    if (focus < estimator.focusThreshold) {
                        estimator.offDeadline = estimator.frameCount + estimator.offDelay
                    }
                    // The torch is still reported on for the frame that returns to OFF; the OFF
                    // branch decides from the next frame.
                    if (estimator.frameCount > estimator.offDeadline) {
                        estimator.state = 1
                        Logger.debug("CAM2_AT FD:$focus, EST:$estimate DELAY_TO_OFF -> OFF")
                    }
                    true
                }
                else -> false
            }
            // If the counter overflows to a negative value, counting restarts at 0.
            if (++estimator.frameCount < 0) {
                estimator.frameCount = 0
            }
            controller.applyTorch(torchOn)
        }
        val latestController = (secondary as Camera2Session).settingsController
        // Checked on every frame, with or without auto torch, and settings are reapplied only when
        // their hash differs from the recorded applied hash.
        if (latestController.settings.hashCode() != latestController.appliedSettingsHash) {
            Camera2Session.applySettings(secondary as Camera2Session)
        }
    }

    /**
     * Requires the Context constructor.
     */
    fun deviceId(): String {
        val preferences = secondary as SharedPreferences
        var candidate: String? = null
        // A stored id wins. Otherwise ANDROID_ID is used when it has at least 16 characters, but
        // it is not stored, so it is read again on each call.
        var id = preferences.getString("device_id", null)
        if (id == null) {
            val androidId = Settings.Secure.getString((primary as Context).contentResolver, "android_id")
            if (androidId != null && androidId.length >= 16) {
                candidate = androidId
            }
            if (candidate == null) {
                val uuid = UUID.randomUUID().toString()
                // With no usable ANDROID_ID, the id is a fixed prefix followed by a random UUID's
                // 32 hex digits without dashes, and this id is persisted.
                id = "bad1d000" + uuid.replace("-", "")
                val editor = (secondary as SharedPreferences).edit()
                editor.putString("device_id", id)
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.apply()
            } else {
                id = candidate
            }
        }
        return id
    }
}
