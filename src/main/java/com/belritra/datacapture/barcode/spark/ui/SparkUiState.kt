package com.belritra.datacapture.barcode.spark.ui

/**
 * The state of the spark scan controls, as a number; 0 is the state they start in.
 */
data class SparkUiState(val value: Int)
