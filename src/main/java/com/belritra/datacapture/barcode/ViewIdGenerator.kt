/*
 * Returns a fresh view ID from View.generateViewId on each invoke, typed as Any.
 */
package com.belritra.datacapture.barcode

import android.view.View

private object ViewIdGenerator : () -> Any {
    override fun invoke(): Any = View.generateViewId()
}
