/*
 * Scales a channel value by 255, rounds it and clamps it to 0–255: 0.5 gives 127.5, which rounds
 * to 128, and 1.2 gives 306, which clamps to 255.
 */
package com.belritra.datacapture.core.internal.sdk.extensions

import kotlin.math.roundToInt

internal object ColorByteConverter : (Number) -> Int {
    override fun invoke(value: Number): Int {
        return (value.toFloat() * 255)
            .roundToInt()
            .coerceIn(0, 255)
    }
}
