/*
 * Builds a square, centered OverlayView inside a FrameLayout and moves a view's alpha, elevation,
 * uniform scale and vertical offset, either by an animation step or all at once. The (Float) ->
 * Unit from createViewStateAnimator has the callback type that MultiAnimationUpdateListener passes
 * values to.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

/**
 * Worked value: 0 coerced into 0..255 stays 0, and 0 shl 24 or 0xffffff gives 0x00ffffff, with the
 * alpha in the top byte.
 */
internal fun createOverlayView(container: FrameLayout, initialSize: Int, cornerRadius: Int): OverlayView {
    // The first two colors are fully transparent white.
    val colors = intArrayOf(
        (0.coerceIn(0, 255) shl 24) or 0xffffff,
        (0.coerceIn(0, 255) shl 24) or 0xffffff,
        Color.WHITE
    )
    return addOverlayView(container, initialSize, cornerRadius, colors)
}

internal fun addOverlayView(container: FrameLayout, initialSize: Int, cornerRadius: Int, viewColors: IntArray): OverlayView {
    val view = OverlayView(container.context, initialSize, cornerRadius, viewColors)
    // Index 0 puts the overlay first in child order, so it is drawn behind the container's
    // existing children.
    container.addView(view, 0)
    with(view) {
        // Width and height are both initialSize in pixels, so the overlay starts square, and
        // center gravity keeps it in the middle of the container.
        layoutParams = FrameLayout.LayoutParams(
            initialSize,
            initialSize
        ).apply {
            gravity = Gravity.CENTER
        }
    }
    return view
}

internal fun Context.isLandscape(): Boolean = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

internal fun View.createViewStateAnimator(
    targetState: AnimationSpec
): (Float) -> Unit {
    // The start scale is read from scaleX alone; applyViewState always sets scaleX and scaleY to
    // the same value.
    val startState =
        AnimationSpec(alpha, elevation, scaleX, translationY)
    val pendingDiff = BarcodeFieldPair(startState, targetState)
    val rectInterpolator =
        RectInterpolator(
            pendingDiff
        )
    return RectViewUpdater(this, rectInterpolator)
}

/**
 * Applies a state at once, with no animation, and one scale value drives both axes.
 */
internal fun View.applyViewState(state: AnimationSpec) {
    alpha = state.alpha
    elevation = state.elevation
    scaleX = state.scale
    scaleY = state.scale
    // translationY is an offset from the laid-out position.
    translationY = state.translationY
}
