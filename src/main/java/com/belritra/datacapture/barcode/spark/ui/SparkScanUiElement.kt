package com.belritra.datacapture.barcode.spark.ui

/**
 * A control of the spark scan view.
 */
interface SparkScanUiElement
