/*
 * A FrameLayout that stacks two centered ImageViews showing sc_ic_status_none: a base icon fixed
 * at DEFAULT_ICON_SIZE square and a status icon that fills the layout but starts hidden. After
 * both are added, an IconStatusRunnable carrying InitialIconStatus is queued with post, so it runs
 * after the constructor returns.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.adobe.marketing.mobile.edge.consent.AppHelpers

class StatusIconView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
): FrameLayout(context, attrs, defStyleAttr) {

    lateinit var baseIcon: ImageView
    lateinit var statusIcon: ImageView

    init {
        baseIcon = ImageView(context).apply {
            setImageResource(R.drawable.sc_ic_status_none)
            adjustViewBounds = true
        }
        addView(baseIcon, LayoutParams(DEFAULT_ICON_SIZE, DEFAULT_ICON_SIZE).apply { gravity = Gravity.CENTER })
        statusIcon = ImageView(context).apply {
            setImageResource(R.drawable.sc_ic_status_none)
            adjustViewBounds = true
            // An alpha of 0 and scales of 0 keep the status icon invisible and shrunk to nothing
            // until something changes them.
            alpha = 0f
            scaleX = 0f
            scaleY = 0f
        }
        // Added after baseIcon, so the FrameLayout draws it on top of the base icon.
        addView(statusIcon, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply { gravity = Gravity.CENTER })
        post(IconStatusRunnable(this, InitialIconStatus))
    }

    companion object {
        /**
         * Computed once from AppHelpers.dpToPxInt(16) and used as both the width and the height of baseIcon.
         */
        val DEFAULT_ICON_SIZE = AppHelpers.dpToPxInt(16)
    }
}
