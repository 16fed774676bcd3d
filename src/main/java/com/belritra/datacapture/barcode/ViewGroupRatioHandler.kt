package com.belritra.datacapture.barcode

import android.view.ViewGroup

internal class ViewGroupRatioHandler(
    uiOwner: ItemSelectionStore,
    private val ratio: Float
) : (ViewGroup) -> Any? {

    override fun invoke(view: ViewGroup): Any? =
        throw NullPointerException()

}
