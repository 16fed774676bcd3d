package com.belritra.datacapture.barcode

internal class ItemSelectionAction(
    private val store: ItemSelectionStore
) : () -> Any? {

    override fun invoke(): Any? =
        throw NullPointerException()

}
