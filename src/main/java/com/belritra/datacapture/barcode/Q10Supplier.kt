package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.AppHelpers

internal object Q10Supplier : () -> Any? {
    override fun invoke(): Any? {
        // Each call re-reads AppHelpers.dpToPxInt(10); nothing is cached.
        return AppHelpers.dpToPxInt(10)
    }
}
