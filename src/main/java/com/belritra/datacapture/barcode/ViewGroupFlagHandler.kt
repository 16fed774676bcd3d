package com.belritra.datacapture.barcode

import android.view.ViewGroup

internal class ViewGroupFlagHandler(
    uiOwner: ItemSelectionStore,
    private val label: String,
    private val action: () -> Any?,
    private val flag: Boolean
) : (ViewGroup) -> Any? {

    override fun invoke(view: ViewGroup): Any? =
        throw NullPointerException()

}
