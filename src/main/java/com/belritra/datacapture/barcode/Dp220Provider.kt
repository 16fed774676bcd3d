package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.AppHelpers

/**
 * AppHelpers.dpToPx(220f) runs on every invoke; toInt() truncates toward zero, so 12.9f becomes 12.
 */
internal object ob_2 : () -> Int by { AppHelpers.dpToPx(220f).toInt() }
