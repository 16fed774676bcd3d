/*
 * Supplier holding a BarcodeCountListEntry; each invocation throws NullPointerException, so no
 * value is ever returned.
 */
package com.belritra.datacapture.barcode.count.capture.list

private class ThrowingCaptureListSupplierC(private val owner: BarcodeCountListEntry) : () -> Nothing {
    override fun invoke(): Nothing = owner.run {
        throw NullPointerException()
    }
}
