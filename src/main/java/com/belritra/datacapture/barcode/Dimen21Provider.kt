package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.AppHelpers

/**
 * AppHelpers.dpToPxInt(21) is evaluated again on each invoke; nothing is cached.
 */
internal object pb_2 : () -> Int by { AppHelpers.dpToPxInt(21) }
