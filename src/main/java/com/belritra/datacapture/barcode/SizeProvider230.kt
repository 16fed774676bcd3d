/*
 * Supplies, typed as Any, the result of AppHelpers.dpToPxInt(230), recomputed on every invoke.
 */
package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.AppHelpers

private object SizeProvider230 : () -> Any {
    override fun invoke(): Any = AppHelpers.dpToPxInt(230)
}
