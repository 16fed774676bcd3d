/*
 * Supplies, typed as Any, the Float result of AppHelpers.dpToPx(24.0f) on each call.
 */
package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.AppHelpers

private object DpProvider24 : () -> Any {
    override fun invoke(): Any = AppHelpers.dpToPx(24.0f)
}
