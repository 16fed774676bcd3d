/*
 * Supplier built from FindModeSettings that returns null on every call.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.find.serialization.FindModeSettings

private class r1_2(private val a: FindModeSettings) : () -> Any? {
    override fun invoke(): Any? = null
}
