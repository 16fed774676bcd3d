/*
 * Singleton that maps any TrackedBarcode to null, whatever its content.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode

private object r_2 : (TrackedBarcode) -> Any? {
    override fun invoke(trackedData: TrackedBarcode): Any? = null
}
