/*
 * Action with an empty body that SparkUiToggleHideLambda runs on the main thread.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

internal class SparkUiHideLambda(private val owner: SparkScanUiListener) :
    () -> Unit {
    override fun invoke() {
    }
}
