/*
 * Caches the squared scaled touch slop from ViewConfiguration, so callers compare squared
 * distances without square roots.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.view.ViewConfiguration

class TouchSlopConfig(context: Context) {
    val squaredTouchSlop: Int

    init {
        val cfg = ViewConfiguration.get(context)
        val slop = cfg.scaledTouchSlop
        squaredTouchSlop = slop * slop
    }
}
