package com.belritra.datacapture.barcode

/**
 * Adapts the spark scan callbacks to the listeners of the spark scan view.
 */
internal class SparkScanAdapter
