/*
 * Row view holding the spark scan trigger buttons: construction inflates the trigger-button layout
 * with this view as its parent, then assigns the shared row id.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.belritra.datacapture.barcode.internal.module.spark.ui.ScrollViewSwipeListenerParent

class Cb(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ScrollViewSwipeListenerParent(context, attrs, defStyleAttr)  {

    constructor(context: Context) : this(context, null, 0)

    init {
        // Passing this as root attaches the inflated views as children of this row, so no separate
        // addView is needed.
        View.inflate(context, R.layout.sc_spark_scan_view_button_triggers_layout, this)
        // Gives this view the id SparkScanViewIds.triggerButtonRowId, so lookups by that id find it.
        id = SparkScanViewIds.triggerButtonRowId
    }

    companion object {
        @JvmField
        val g = 0
    }
}
