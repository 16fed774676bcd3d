/*
 * A FrameLayout that stacks a SpinnerView at its default top-start position and a styled label
 * centered in the container; both children are built with the container's attrs and style
 * attribute.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class SpinnerContainerView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        val spinnerView = SpinnerView(context, attrs, defStyleAttr)
        spinnerView.layoutParams =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        addView(spinnerView)
        // Added after the spinner, so the label is drawn above it where they overlap.
        val label = TextView(context, attrs, defStyleAttr)
        label.layoutParams =
            LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        BarcodeLabelStyles.applyLabelStyle(label)
        addView(label)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }
}
