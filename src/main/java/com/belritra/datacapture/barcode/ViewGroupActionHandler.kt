package com.belritra.datacapture.barcode

import android.view.ViewGroup

internal class ViewGroupActionHandler(
    uiOwner: ItemSelectionStore,
    private val label: String,
    private val action: () -> Any?,
    private val expanded: Boolean
) : (ViewGroup) -> Any? {

    override fun invoke(view: ViewGroup): Any? = if (expanded) {
        throw NullPointerException()
    } else {
        throw NullPointerException()
    }

}
