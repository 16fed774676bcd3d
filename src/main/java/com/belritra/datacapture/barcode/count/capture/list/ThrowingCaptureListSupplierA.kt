/*
 * Supplier tied to a list item; invoking it throws NullPointerException, so it never returns
 * normally.
 */
package com.belritra.datacapture.barcode.count.capture.list

private class ThrowingCaptureListSupplierA(private val owner: BarcodeCountListItem) : () -> Nothing {
    override fun invoke(): Nothing = owner.run {
        throw NullPointerException()
    }
}
