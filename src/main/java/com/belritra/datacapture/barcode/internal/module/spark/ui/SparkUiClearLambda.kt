/*
 * No-argument action bound to a SparkScanUiListener; SparkUiScheduleClearLambda runs it on the
 * main thread.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

internal class SparkUiClearLambda(private val owner: SparkScanUiListener) :
    () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
