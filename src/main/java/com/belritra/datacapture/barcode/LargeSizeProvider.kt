/*
 * Supplies, typed as Any, the result of AppHelpers.dpToPxInt(350), recomputed on every invoke.
 */
package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.AppHelpers

private object LargeSizeProvider : () -> Any {
    override fun invoke(): Any = AppHelpers.dpToPxInt(350)
}
