package com.belritra.datacapture.barcode.capture

import com.belritra.datacapture.barcode.feedback.BarcodeFeedback
import com.belritra.datacapture.barcode.internal.module.capture.NativeBarcodeCapture
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureHost
import com.belritra.datacapture.core.capture.NativeModeProvider
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The barcode capture mode: reads the barcodes of its [settings] from the frames of the context it
 * is attached to, and tells its listeners what it found.
 */
class BarcodeCapture private constructor(
    context: DataCaptureContext?,
    settings: BarcodeCaptureSettings
) : NativeModeProvider {

    val impl: NativeBarcodeCapture = NativeBarcodeCapture.create(context?.impl, settings.impl)

    var settings: BarcodeCaptureSettings = settings
        private set

    /** The sound and vibration given on a successful scan. */
    var feedback: BarcodeFeedback = BarcodeFeedback()

    private val listeners = CopyOnWriteArraySet<BarcodeCaptureListener>()

    /** Whether the mode reads barcodes; a disabled mode reports nothing. */
    var isEnabled: Boolean
        get() = impl.asDataCaptureMode().isEnabled
        set(value) {
            impl.asDataCaptureMode().isEnabled = value
        }

    fun addListener(listener: BarcodeCaptureListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: BarcodeCaptureListener) {
        listeners.remove(listener)
    }

    /** Takes [newSettings] in place of the current ones; true when the engine accepted them. */
    fun applySettings(newSettings: BarcodeCaptureSettings): Boolean {
        settings = newSettings
        return impl.applySettingsWrapped(newSettings.impl).get()
    }

    override fun nativeDataCaptureMode(): NativeDataCaptureMode = impl.asDataCaptureMode()

    override fun attach(host: DataCaptureHost?) {}

    companion object {
        /** A barcode capture with [settings], attached to [context] when one is given. */
        @JvmStatic
        fun forDataCaptureContext(context: DataCaptureContext?, settings: BarcodeCaptureSettings): BarcodeCapture =
            BarcodeCapture(context, settings).also { context?.addMode(it) }
    }
}
