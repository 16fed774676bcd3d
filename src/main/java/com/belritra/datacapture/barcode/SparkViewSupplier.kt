/*
 * Builds a new SparkUiState(0) on every call; nothing is cached between calls.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.spark.ui.SparkUiState

internal object SparkViewSupplier : () -> SparkUiState {

    override fun invoke(): SparkUiState =
        SparkUiState(0)
}
