package com.belritra.datacapture.barcode

/**
 * The sizes of the count toolbar, and the item count it showed last.
 */
internal class ToolbarDimensions {
    companion object {
        /** The number of items the toolbar showed last; 0 before anything was counted. */
        @JvmStatic
        var lastCount: Int = 0
    }
}
