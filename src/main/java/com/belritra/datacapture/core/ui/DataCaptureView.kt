package com.belritra.datacapture.core.ui

import android.content.Context
import android.widget.FrameLayout
import com.belritra.datacapture.core.capture.DataCaptureHost
import com.belritra.datacapture.core.common.geometry.MarginsWithUnit

/**
 * The view that shows the camera preview, with the capture overlays attached to it.
 */
open class DataCaptureView(context: Context) : FrameLayout(context) {

    /** The data capture context whose camera frames this view shows. */
    var dataCaptureContext: DataCaptureHost? = null

    /** The margins of the scan area inside the view; a negative margin reaches past the edge. */
    var scanAreaMargins: MarginsWithUnit? = null

    companion object {
        /** A view showing the frames of [dataCaptureContext]. */
        @JvmStatic
        fun newInstance(context: Context, dataCaptureContext: DataCaptureHost?): DataCaptureView =
            DataCaptureView(context).also { it.dataCaptureContext = dataCaptureContext }
    }
}
