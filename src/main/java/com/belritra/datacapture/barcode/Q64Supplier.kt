package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.AppHelpers

/**
 * Each call re-reads AppHelpers.dpToPxInt(64); nothing is cached here.
 */
internal object Q64Supplier : () -> Any? {
    override fun invoke(): Any? {
        return AppHelpers.dpToPxInt(64)
    }
}
