package com.belritra.datacapture.barcode

import android.graphics.Color

internal object DimColorSupplier : () -> Any? {

    /**
     * Shares its last six hex digits with TranslucentColorSupplier, so only the alpha differs.
     */
    override fun invoke(): Any? = Color.parseColor("#4C121619")

}
