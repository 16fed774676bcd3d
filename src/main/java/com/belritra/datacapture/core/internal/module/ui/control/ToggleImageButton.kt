package com.belritra.datacapture.core.internal.module.ui.control

import android.content.Context
import android.widget.ImageButton

/**
 * An image button among the controls of the capture view.
 */
class ToggleImageButton(context: Context) : ImageButton(context)
