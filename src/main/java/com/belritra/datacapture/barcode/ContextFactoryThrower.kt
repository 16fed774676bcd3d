/*
 * Function object from a Context to any value; invoke throws NullPointerException on every call
 * and never yields a result.
 */
package com.belritra.datacapture.barcode

import android.content.Context

internal class ContextFactoryThrower(itemSelectionStore: PreviewSource?) : (Context) -> Any? {

    private var itemSelectionStore: PreviewSource? = null

    override fun invoke(context: Context): Any? {
        throw NullPointerException()
    }
}
