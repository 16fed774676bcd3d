/*
 * Returns the held SparkScanMode's sessionProvider, throwing NullPointerException when that holder
 * is null.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.internal.module.spark.internal.SparkScanMode

internal class SparkFieldGetter(
    private val holder: SparkScanMode?
) : Function0<Any?> {
    override fun invoke(): Any? =
        holder!!.sessionProvider
}
