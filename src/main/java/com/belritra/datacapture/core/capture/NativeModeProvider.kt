package com.belritra.datacapture.core.capture

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode

/**
 * A capture mode that hands its engine mode to the context it is attached to.
 */
interface NativeModeProvider {
    /** The engine's side of this mode. */
    fun nativeDataCaptureMode(): NativeDataCaptureMode

    /** Called when the mode is attached to [host], or detached with null. */
    fun attach(host: DataCaptureHost?)
}
