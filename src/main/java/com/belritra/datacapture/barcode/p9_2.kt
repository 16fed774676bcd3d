package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.find.capture.b_2
import kotlin.comparisons.compareValues as compareNullable

/**
 * Comparator that o6_2 hands to sortedWith, built from an optional b_2.
 */
class p9_2(
    val a: b_2?,
) : Comparator<n6_2> {

    override fun compare(o1: n6_2, o2: n6_2): Int {
        return compareNullable(null == a, null == a)
    }
}
