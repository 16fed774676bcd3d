package com.belritra.datacapture.barcode

/**
 * The default sizes of the capture views.
 */
internal class ViewSizeDefaults {
    companion object {
        /** The size, in pixels, a view gets when none is set; 0 lets the layout decide. */
        const val DEFAULT_SIZE: Int = 0
    }
}
