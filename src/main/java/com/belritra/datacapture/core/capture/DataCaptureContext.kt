package com.belritra.datacapture.core.capture

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.common.NativeContextStatus
import com.belritra.datacapture.core.source.Camera
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The data capture context made for one licence key: the camera that feeds it frames and the
 * capture modes attached to it, around the engine's context [impl].
 */
class DataCaptureContext private constructor(
    val licenseKey: String?,
    val impl: NativeDataCaptureContext
) : DataCaptureHost {

    /** The camera that feeds this context, or null before one is set. */
    var frameSource: Camera? = null
        private set

    private val modes = CopyOnWriteArrayList<NativeModeProvider>()
    private val listeners = CopyOnWriteArraySet<DataCaptureContextListener>()

    /** Code 0 while a licence key is set; without one the context cannot scan. */
    val status: NativeContextStatus
        get() = if (licenseKey.isNullOrEmpty()) {
            NativeContextStatus(STATUS_LICENSE_KEY_MISSING, "No licence key is set")
        } else {
            NativeContextStatus(0, "")
        }

    /** Attaches [source], in place of any earlier one; [whenDone] runs once it is attached. */
    fun setFrameSource(source: Camera?, whenDone: Runnable?) {
        frameSource = source
        whenDone?.run()
    }

    /** Attaches [mode] once; a mode added again stays attached once. */
    fun addMode(mode: NativeModeProvider) {
        if (modes.addIfAbsent(mode)) {
            mode.attach(this)
        }
    }

    /** Adds [listener] and tells it the current status at once. */
    fun addListener(listener: DataCaptureContextListener) {
        if (listeners.add(listener)) {
            listener.onStatusChanged(this, status)
        }
    }

    fun removeListener(listener: DataCaptureContextListener) {
        listeners.remove(listener)
    }

    companion object {
        /** The status code of a context made without a licence key. */
        const val STATUS_LICENSE_KEY_MISSING = 1

        @JvmStatic
        fun forLicenseKey(licenseKey: String?): DataCaptureContext =
            DataCaptureContext(licenseKey, NativeDataCaptureContext())
    }
}
