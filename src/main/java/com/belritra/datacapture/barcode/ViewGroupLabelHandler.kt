package com.belritra.datacapture.barcode

import android.view.ViewGroup

internal class ViewGroupLabelHandler(
    uiOwner: SparkScanDimensions,
    private val label: String,
    private val action: () -> Any?
) : (ViewGroup) -> Any? {

    override fun invoke(view: ViewGroup): Any? =
        throw NullPointerException()

}
