/*
 * Action with an empty body that SparkUiToggleLambda runs on the main thread.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

internal class SparkUiResetLambda(private val owner: SparkScanUiListener) :
    () -> Unit {
    override fun invoke() {
    }
}
