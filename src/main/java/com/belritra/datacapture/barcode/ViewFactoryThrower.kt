/*
 * Supplier of any value; invoke throws NullPointerException on every call and returns nothing.
 */
package com.belritra.datacapture.barcode

internal class ViewFactoryThrower(itemSelectionStore: PreviewSource?) : () -> Any? {

    private var cameraCoordinatesReference: PreviewSource? = null

    override fun invoke(): Any? {
        throw NullPointerException()
    }
}
