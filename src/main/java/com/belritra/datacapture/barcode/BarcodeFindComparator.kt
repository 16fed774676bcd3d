/*
 * Sorts FindResultItem values so those whose filter equals the stored filter come first, while two
 * matches or two non-matches compare as equal.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.find.capture.FindCaptureResult

import java.util.Comparator

class BarcodeFindComparator internal constructor(@JvmField val filter: FindCaptureResult) : Comparator<FindResultItem> {
    override fun compare(a: FindResultItem, b: FindResultItem): Int = compareValues(
        b.filter == filter,
        a.filter == filter
    )
}
