package com.belritra.datacapture.barcode

/**
 * Puts [status] on the status icon of [view]: its image, and full or zero alpha and scale as
 * the status is shown or hidden.
 */
class IconStatusRunnable(private val view: StatusIconView, private val status: IconStatus) : Runnable {
    override fun run() {
        val shown = if (status.visible) 1f else 0f
        view.statusIcon.apply {
            setImageResource(status.iconRes)
            alpha = shown
            scaleX = shown
            scaleY = shown
        }
    }
}
