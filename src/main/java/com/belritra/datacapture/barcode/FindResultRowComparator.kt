package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.find.capture.FindItem
import kotlin.comparisons.compareValues as compareNullable

/**
 * Comparator that FindResultSorter hands to sortedWith, built from an optional FindItem.
 */
class FindResultRowComparator(
    val item: FindItem?,
) : Comparator<FindResultRow> {

    override fun compare(o1: FindResultRow, o2: FindResultRow): Int {
        return compareNullable(null == item, null == item)
    }
}
