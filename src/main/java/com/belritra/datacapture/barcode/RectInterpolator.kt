/*
 * Linearly blends two animation states: for factor t each of alpha, elevation, scale and
 * translationY becomes first*(1−t) + second*t. Example: alpha 0 and 1 at t = 0.25 gives 0.25. A
 * factor outside 0..1 is not clamped, so the values extrapolate.
 */
package com.belritra.datacapture.barcode

internal class RectInterpolator(
    private val rectPair: BarcodeFieldPair
) : (Number) -> AnimationSpec {

    override fun invoke(factor: Number): AnimationSpec {
        val t = factor.toFloat()
        val inverse = 1f - t

        rectPair.first.also {
            val a = it.alpha * inverse
            val e = it.elevation * inverse
            val s = it.scale * inverse
            val y = it.translationY * inverse

            rectPair.second.also {
                val a2 = it.alpha * t
                val e2 = it.elevation * t
                val s2 = it.scale * t
                val y2 = it.translationY * t

                return AnimationSpec(a + a2, e + e2, s + s2, y + y2)
            }
        }
    }
}
