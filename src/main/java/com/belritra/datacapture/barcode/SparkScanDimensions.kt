package com.belritra.datacapture.barcode

/**
 * The sizes of the spark scan controls. A control that is moved by a drag starts at
 * [INITIAL_OFFSET] from its resting place.
 */
internal class SparkScanDimensions {
    companion object {
        /** The offset, in pixels, of a control before it has been dragged. */
        const val INITIAL_OFFSET: Int = 0
    }
}
