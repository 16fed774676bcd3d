package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.tracking.data.b_2

private object r_2 : (b_2) -> Any? {
    /**
     * Returns null for every tracked item.
     */
    override fun invoke(trackedData: b_2): Any? = null
}
