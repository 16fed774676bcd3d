package com.belritra.datacapture.barcode

import android.graphics.Bitmap
import highlightstyle.HighlightIcon

/**
 * Wrapper for [Bitmap] whose equality and hash code are those of the wrapped bitmap.
 *
 * @param bitmap The wrapped [Bitmap].
 */
class BitmapWrapper(val bitmap: Bitmap) : HighlightIcon {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the exact same class can be equal, so subclasses never equal a BitmapWrapper.
        if (other?.javaClass != javaClass) return false
        other as BitmapWrapper
        if (bitmap != other.bitmap) return false
        return true
    }

    /**
     * Derived from the same bitmap as equals, so equal wrappers hash alike.
     */
    override fun hashCode(): Int = bitmap.hashCode()
}
