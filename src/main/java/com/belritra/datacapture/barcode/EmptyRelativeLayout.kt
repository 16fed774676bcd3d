package com.belritra.datacapture.barcode

import android.content.Context
import android.widget.RelativeLayout

/**
 * A [RelativeLayout] that adds no behaviour of its own.
 */
class EmptyRelativeLayout(context: Context) : RelativeLayout(context) {
    companion object {
        /**
         * A compile-time constant is inlined where it is used, so changing it means recompiling
         * its callers.
         */
        const val defaultValue = 0
    }
}
