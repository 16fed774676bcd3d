package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.g_2

private object SizeProvider230 : () -> Any {
    override fun invoke(): Any = g_2.q(230)
}
