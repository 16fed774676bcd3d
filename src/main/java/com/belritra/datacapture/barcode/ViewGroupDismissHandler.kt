/*
 * Takes a host ViewGroup and throws NullPointerException on every call, whether isDismissible is
 * true or false; nothing is added to the container.
 */
package com.belritra.datacapture.barcode

import android.view.ViewGroup

private class ViewGroupDismissHandler(
    store: ItemSelectionStore,
    private val title: String,
    private val onAction: () -> Unit,
    private val isDismissible: Boolean
) : (ViewGroup) -> Unit {

    override fun invoke(hostContainer: ViewGroup) {
        if (isDismissible) {
            throw NullPointerException()
        }
        throw NullPointerException()
    }
}
