package com.belritra.datacapture.core.ui

import android.content.Context
import android.widget.FrameLayout

/**
 * The view that shows the camera preview, with the capture overlays attached to it.
 */
open class DataCaptureView(context: Context) : FrameLayout(context)
