package com.belritra.datacapture.barcode

import android.view.ViewGroup

internal class ViewGroupIndexHandler(
    uiOwner: SparkScanDimensions,
    private val index: Int,
    private val action: () -> Any?
) : (ViewGroup) -> Any? {

    override fun invoke(view: ViewGroup): Any? =
        throw NullPointerException()

}
