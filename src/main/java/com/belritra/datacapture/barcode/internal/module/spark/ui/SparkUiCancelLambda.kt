/*
 * No-argument action bound to a SparkScanUiListener; SparkUiScheduleCancelLambda runs it on the
 * main thread.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

internal class SparkUiCancelLambda(private val owner: SparkScanUiListener) :
    () -> Unit {

    override fun invoke() {
        throw NullPointerException()
    }
}
