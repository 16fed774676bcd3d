package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.AppHelpers

/**
 * AppHelpers.dpToPxInt(4) is evaluated again on each invoke.
 */
internal object qb_2 : () -> Int by { AppHelpers.dpToPxInt(4) }
