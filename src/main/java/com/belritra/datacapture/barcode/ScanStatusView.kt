/*
 * Clickable square status badge that stacks a pulsing overlay beneath a scanned-barcode icon, both
 * filling the view and centred. The pulse is shown when the view attaches to a window and hidden
 * when it detaches. Status, filter mode and colour scheme start at fixed defaults, and taps go
 * through a DispatchingClickListener bound to this view.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.tracking.data.TrackedBarcodeData
import app.zalrobex.DispatchingClickListener

class ScanStatusView @JvmOverloads internal constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Starts as UNKNOWN until a status is assigned.
     */
    private var status: ScanStatus = ScanStatus.UNKNOWN

    /**
     * Defaults to NOT_USING_LIST; the colour scheme below starts at DEFAULT.
     */
    private var listFilterMode: ListFilterMode = ListFilterMode.NOT_USING_LIST
    private var colorScheme: NativeBarcodeCountBasicOverlayColorScheme =
        NativeBarcodeCountBasicOverlayColorScheme.DEFAULT

    private lateinit var icon: ImageView
    private lateinit var warningBackground: PulseOverlayView

    /**
     * Receives the barcode, status and filter mode on an action; defaults to the no-op handler so
     * it can be invoked before anything is assigned.
     */
    internal var actionHandler: (TrackedBarcodeData, ScanStatus, ListFilterMode) -> Unit =
        NoOpTripleHandler

    init {
        setClickable(true)
        setFocusable(true)
        setOnClickListener(
            DispatchingClickListener(this, 10),
        )
        // Added first so it is drawn below the icon, since FrameLayout draws children in the order
        // they were added.
        warningBackground = PulseOverlayView(getContext()).apply {
            this@ScanStatusView.addView(
                this,
                FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
                    gravity = Gravity.CENTER
                },
            )
        }
        // Keeps the icon's aspect ratio while it fills the parent.
        icon = ImageView(context).apply {
            setImageResource(R.drawable.sc_ic_barcode_scanned)
            setAdjustViewBounds(true)
            this@ScanStatusView.addView(
                this,
                FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
                    gravity = Gravity.CENTER
                },
            )
        }
    }

    /**
     * The pulse starts only once the view is in a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        warningBackground.show()
    }

    /**
     * Hiding on detach stops the pulse while the view is off screen.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        warningBackground.hide()
    }
}
