package com.belritra.datacapture.core.internal.sdk.extensions

import com.belritra.datacapture.core.internal.sdk.common.NativeColor

/**
 * Colour helpers for Java-style callers.
 */
object g_2 {
    /** The engine's colour as an Android colour int (see [toColorInt]). */
    @JvmStatic
    fun a(color: NativeColor): Int = color.toColorInt()
}
