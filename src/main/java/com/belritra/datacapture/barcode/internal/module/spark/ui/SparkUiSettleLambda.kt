/*
 * Couples a SparkScanUiListener with a block as one no-argument action.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

internal class SparkUiSettleLambda(
    private val owner: SparkScanUiListener,
    private val block: () -> Unit
) : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
