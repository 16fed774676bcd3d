package com.belritra.datacapture.core.internal.sdk.extensions

import com.belritra.datacapture.core.internal.sdk.common.NativeColor

/**
 * Colour helpers for Java-style callers.
 */
object ColorHelpers {
    /** The engine's colour as an Android colour int (see [toColorInt]). */
    @JvmStatic
    fun colorInt(color: NativeColor): Int = color.toColorInt()
}
