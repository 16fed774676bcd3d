/*
 * Runs a new SparkUiCancelLambda through the listener's runOnMainThread, so calls from any other
 * thread do nothing.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

internal class SparkUiScheduleCancelLambda(
    private val owner: SparkScanUiListener
) : () -> Unit {
    override fun invoke() {
        owner.runOnMainThread(SparkUiCancelLambda(owner))
    }
}
