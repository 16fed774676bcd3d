package com.belritra.datacapture.barcode

import android.view.View

internal object ViewIdSupplier : () -> Any? {

    /**
     * Each call returns a new id, so invoke this once per view that needs one.
     */
    override fun invoke(): Any? = View.generateViewId()

}
