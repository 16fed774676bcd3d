package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.g_2

/**
 * g_2.q(4) is evaluated again on each invoke.
 */
internal object qb_2 : () -> Int by { g_2.q(4) }
