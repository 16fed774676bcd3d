package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.internal.module.spark.internal.a_2

/**
 * Returns the instance given at construction on every call.
 */
internal class A9(
    private val a: a_2
) : () -> a_2 {
    override fun invoke(): a_2 {
        return a
    }
}
