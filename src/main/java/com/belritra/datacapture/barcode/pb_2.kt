package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.g_2

/**
 * g_2.q(21) is evaluated again on each invoke; nothing is cached.
 */
internal object pb_2 : () -> Int by { g_2.q(21) }
