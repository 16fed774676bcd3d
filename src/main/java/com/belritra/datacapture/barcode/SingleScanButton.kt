/*
 * ImageButton preset in its constructor to the single scan icon, with no background and a content
 * description from NativeBarcodeCountViewDefaults.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import com.belritra.datacapture.barcode.internal.module.count.ui.NativeBarcodeCountViewDefaults

/**
 * An [ImageButton] showing the single scan icon.
 */
class SingleScanButton(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ImageButton(context, attrs, defStyleAttr) {

    init {
        // Remove default button background
        background = null
        setImageResource(R.drawable.sc_ic_single_scan)
        // Gives accessibility services a spoken label, since the button shows only an icon.
        contentDescription = NativeBarcodeCountViewDefaults.singleScanButtonContentDescription()
    }
}
