package com.belritra.datacapture.barcode

import android.view.View

/**
 * A control of the capture screens whose clicks are handled by [d].
 */
class X6(@JvmField val d: View.OnClickListener)
