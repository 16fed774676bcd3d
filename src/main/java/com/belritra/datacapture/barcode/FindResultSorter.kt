package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.find.capture.FindItem

internal class FindResultSorter(
    private val a: FindResultList,
    private val b: FindItem?
) : () -> Unit {

    /**
     * sortedWith returns a new, stably sorted list, so a.rows is left unchanged and entries FindResultRowComparator
     * ranks equal keep their order before a.showRows receives them.
     */
    override fun invoke() = a.showRows(a.rows.sortedWith(FindResultRowComparator(b)))
}
