/*
 * Supplies, typed as Any, the result of AppHelpers.dpToPx(2.0f), recomputed on every invoke.
 */
package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.AppHelpers

private object FloatTwoProvider : () -> Any {
    override fun invoke(): Any = AppHelpers.dpToPx(2.0f)
}
