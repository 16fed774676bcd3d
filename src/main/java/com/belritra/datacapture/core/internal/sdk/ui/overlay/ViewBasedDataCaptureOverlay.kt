package com.belritra.datacapture.core.internal.sdk.ui.overlay

import android.view.View
import com.belritra.datacapture.core.ui.DataCaptureView

/**
 * An overlay drawn by a view of its own, [overlayView], which is put on a [DataCaptureView] when
 * the overlay is attached to it.
 */
abstract class ViewBasedDataCaptureOverlay(protected val overlayView: View?) : OverlayBase() {
    /** Puts this overlay on [view]. */
    abstract fun attachToView(view: DataCaptureView)
}
