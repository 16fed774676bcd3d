package com.selviren.mobile.sdk.core.signin

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams

/**
 * When using the left aligned logo position, we must update the loading view size and the label padding based on the logo size.
 */
private class LeftAlignedSizeUpdater(
    private val renderer: SignInButtonRenderer
) : () -> Unit {

    fun applySizes() {
        renderer.loadingView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = renderer.logoView.width
            height = renderer.logoView.height
        }
        // Both sides get logo width plus padding so the label stays centred while clearing the
        // logo, e.g. 48px logo and 8px padding give 56px each.
        val horizontalPadding = renderer.logoView.width + renderer.padding
        renderer.textView.setPadding(horizontalPadding, 0, horizontalPadding, 0)
    }

    override fun invoke() {
        applySizes()
    }
}
