package com.belritra.datacapture.core.capture

import com.belritra.datacapture.core.internal.sdk.common.NativeContextStatus

/**
 * Told when a data capture context's status changes; code 0 means the context can scan.
 */
interface DataCaptureContextListener {
    fun onStatusChanged(dataCaptureContext: DataCaptureContext, contextStatus: NativeContextStatus)
}
