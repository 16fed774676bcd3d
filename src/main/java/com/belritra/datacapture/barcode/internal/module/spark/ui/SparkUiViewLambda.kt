/*
 * Binds a SparkScanUiElement and a SparkScanUiListener into a no-argument action with an empty
 * body.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

import com.belritra.datacapture.barcode.spark.ui.SparkScanUiElement

internal class SparkUiViewLambda(
    private val owner: SparkScanUiListener,
    private val view: SparkScanUiElement
) : () -> Unit {
    override fun invoke() {
    }
}
