package com.belritra.datacapture.barcode

import android.view.View

/**
 * Applies the [AnimationSpec] computed for each received animation factor to a [View].
 *
 * @param view The view to update.
 * @param transform The transform from factor to [AnimationSpec].
 */
internal class RectViewUpdater(
    private val view: View,
    private val transform: (Number) -> AnimationSpec,
) : (Number) -> Unit {
    /**
     * The factor is converted to Float before the transform, and a new spec is computed for every
     * call.
     */
    override fun invoke(factor: Number) = with(transform(factor.toFloat())) {
        view.applyViewState(this)
    }
}
