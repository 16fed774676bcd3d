package com.belritra.datacapture.barcode

import android.content.Context
import android.widget.ImageButton

/**
 * A button shown on an overlay of a capture view.
 */
class OverlayButtonView(context: Context?) : ImageButton(context)
