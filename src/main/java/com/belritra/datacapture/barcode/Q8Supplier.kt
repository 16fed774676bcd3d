package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.AppHelpers

internal object Q8Supplier : () -> Any? {
    override fun invoke(): Any? {
        // Each call re-reads AppHelpers.dpToPxInt(8); the result may be null.
        return AppHelpers.dpToPxInt(8)
    }
}
