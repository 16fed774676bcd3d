/*
 * Zero-argument supplier that returns Unit, typed as Any, on every call.
 */
package com.belritra.datacapture.barcode

private object UnitProvider : () -> Any {
    override fun invoke(): Any = Unit
}
