/*
 * A Boolean callback holding a registry and a Spark UI state; invoking it throws
 * NullPointerException for either argument.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.spark.ui.SparkUiState

internal class SparkToggleCallback(
    private val pendingToggle: BarcodeCaptureRegistry,
    private val sparkUiState: SparkUiState
) : (Boolean) -> Unit {
    override fun invoke(toggle: Boolean) = pendingToggle.run {
        throw NullPointerException()
    }
}
