/*
 * Handles each Boolean by running a new SparkUiHideLambda through the listener's runOnMainThread,
 * so calls from other threads do nothing.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

internal class SparkUiToggleHideLambda(
    private val owner: SparkScanUiListener
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        owner.runOnMainThread(SparkUiHideLambda(owner))
    }
}
