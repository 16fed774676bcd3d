/*
 * Carries no state, so its only behavior lies in equals, hashCode and toString, which always
 * returns the same fixed text.
 */
package com.belritra.datacapture.barcode.find.capture

class FindCaptureResult {

    // All instances compare equal; hashing is not supported.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FindCaptureResult) return false
        return true
    }

    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String = "BarcodeFindItem(searchOptions=null, content=null)"
}
