/*
 * Defers reading the native capture list's session until invoked, so each call returns the list's
 * session at that moment, not one captured at construction.
 */
package com.belritra.datacapture.barcode.count.capture.list

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountCaptureList
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountCaptureListSession

private class CaptureListSessionSupplier(private val list: NativeBarcodeCountCaptureList) :
    () -> NativeBarcodeCountCaptureListSession {
    override fun invoke(): NativeBarcodeCountCaptureListSession = list.session
}
