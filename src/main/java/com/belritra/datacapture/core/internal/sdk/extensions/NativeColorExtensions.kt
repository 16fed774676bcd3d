package com.belritra.datacapture.core.internal.sdk.extensions

import android.graphics.Color
import com.belritra.datacapture.core.internal.sdk.common.NativeColor

/**
 * The engine's colour as an Android colour int, each channel mapped from 0..1 to 0..255.
 */
fun NativeColor.toColorInt(): Int = Color.argb(
    ColorByteConverter(a),
    ColorByteConverter(r),
    ColorByteConverter(g),
    ColorByteConverter(b)
)
