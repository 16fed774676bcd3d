package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.g_2

private object UnitScaleProvider : () -> Any {
    /**
     * Gives the same value as FloatOneProvider, also converted to Float.
     */
    override fun invoke(): Any = g_2.q(1).toFloat()
}
