package com.belritra.datacapture.barcode

internal class CallbackInvoker(
    private val callback: (Any?) -> Unit,
    private val holder: BarcodeEventListener
) : () -> Unit {

    override fun invoke() {
        // The callback must accept null, because no value is ever delivered to it.
        callback.invoke(null)
    }

}
