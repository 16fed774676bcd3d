/*
 * Pairs a SparkScanUiListener with a callback as a function that takes one Boolean.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

internal class SparkUiGuardLambda(
    private val owner: SparkScanUiListener,
    private val callback: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        throw NullPointerException()
    }
}
