package barcodecapture

import com.belritra.datacapture.barcode.internal.module.capture.NativeBarcodeCapture
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode

/**
 * Holds either a native barcode capture together with its data capture mode,
 * or a name together with a heading value.
 */
@Suppress("unused")
class CaptureModeHolder {
    @JvmField
    val capture: Any

    @JvmField
    val dataCaptureMode: Any

    /**
     * Both fields are typed Any because each constructor stores different kinds: native capture
     * objects here, or a name and heading below.
     */
    constructor(capture: NativeBarcodeCapture) {
        this.capture = capture
        // The mode is taken from the same capture, so both fields refer to one native object.
        val mode: NativeDataCaptureMode = capture.asDataCaptureMode()
        dataCaptureMode = mode
    }

    constructor(name: String, heading: Any) {
        capture = name
        dataCaptureMode = heading
    }
}
