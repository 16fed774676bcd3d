package com.belritra.datacapture.barcode

import android.view.ViewGroup

internal class OwnerFlagActionHandler(
    uiOwner: SparkScanDimensions,
    private val flag: Boolean,
    private val action: () -> Any?
) : (ViewGroup) -> Any? {

    override fun invoke(view: ViewGroup): Any? =
        throw NullPointerException()

}
