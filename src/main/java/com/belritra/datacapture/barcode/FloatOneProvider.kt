/*
 * Returns AppHelpers.dpToPxInt(1) converted to Float, so the whole-pixel result is handed out as a
 * Float.
 */
package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.AppHelpers

private object FloatOneProvider : () -> Any {
    override fun invoke(): Any = AppHelpers.dpToPxInt(1).toFloat()
}
