/*
 * Handles each Boolean by running a new SparkUiResetLambda through runOnMainThread, so calls from
 * other threads do nothing.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

internal class SparkUiToggleLambda(private val owner: SparkScanUiListener) :
    (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        owner.runOnMainThread(SparkUiResetLambda(owner))
    }
}
