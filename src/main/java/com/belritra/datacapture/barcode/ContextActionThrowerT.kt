/*
 * Maps a Context to a nullable PreviewSource in type only; every invoke ends by throwing
 * NullPointerException, whatever context is passed.
 */
package com.belritra.datacapture.barcode

import android.content.Context

internal class ContextActionThrowerT(itemSelectionStore: PreviewSource?) : (Context) -> PreviewSource? {

    private var itemSelectionStore: PreviewSource? = null

    override fun invoke(context: Context): PreviewSource? {
        throw NullPointerException()
    }
}
