/*
 * Holds a BarcodeCountListItem, and invoking it always returns null.
 */
package com.belritra.datacapture.barcode.count.capture.list

private class NullCaptureListSupplierC(private val owner: BarcodeCountListItem) : () -> Any? {
    override fun invoke(): Any? = null
}
