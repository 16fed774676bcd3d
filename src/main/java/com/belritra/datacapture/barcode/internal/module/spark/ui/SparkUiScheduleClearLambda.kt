/*
 * Runs a new SparkUiClearLambda through the listener's runOnMainThread, so calls from any other
 * thread do nothing.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

internal class SparkUiScheduleClearLambda(
    private val owner: SparkScanUiListener
) : () -> Unit {
    override fun invoke() {
        owner.runOnMainThread(SparkUiClearLambda(owner))
    }
}
