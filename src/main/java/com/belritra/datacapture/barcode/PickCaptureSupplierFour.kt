/*
 * Each invoke hands back the one PickCaptureHolder captured when this supplier was built.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.internal.module.pick.capture.PickCaptureHolder

internal class PickCaptureSupplierFour(private val capture: PickCaptureHolder) : () -> PickCaptureHolder {

    override fun invoke(): PickCaptureHolder = capture
}
