package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.tracking.data.b_2

/**
 * Predicate that rejects every item without reading it.
 */
internal object B : (b_2) -> Boolean {
    override fun invoke(data: b_2): Boolean = false
}
