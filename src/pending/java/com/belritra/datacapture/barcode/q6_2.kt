package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.find.capture.FindItem

internal class q6_2(
    private val a: FindResultList,
    private val b: FindItem?
) : () -> Unit {

    /**
     * This follows the FindResultSorter flow but orders by va_2: a sorted copy of a.rows goes to a.showRows.
     */
    override fun invoke() {
        a.showRows(
            a.rows.sortedWith(va_2(b))
        )
    }
}
