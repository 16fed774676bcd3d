package com.belritra.datacapture.core.capture

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext

/**
 * The data capture context that the capture modes are added to, around the engine's context.
 */
class DataCaptureContextWrapper(val impl: NativeDataCaptureContext)
