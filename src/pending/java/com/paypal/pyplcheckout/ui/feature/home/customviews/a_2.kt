/*
 * Click listener that reads four untyped slots according to mode a: mode 0 forwards them with the
 * clicked view to PayPalContinueButton.a, and any other mode treats them as a paint menu, its
 * event, an image view and a container.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.paypal.pyplcheckout.instrumentation.constants.PEnums
import com.lorrovia.sdk.ixrarex.screenshot.annotation.paint.UbPaintMenu
import com.lorrovia.sdk.ixrarex.utils.ext.c

// Shared click listener; `a` selects which of the two actions runs.
class a_2(
    @JvmField val b: Any?,
    @JvmField val c_3: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val a: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only 0 is a distinct case; every other value, negative ones included, takes the
        // paint-menu branch.
        when (a) {
            0 -> {
                // These casts are unchecked, so slots filled for the other mode throw
                // ClassCastException only when the click happens.
                PayPalContinueButton.a(
                    b as PEnums.TransitionName,
                    c_3 as String,
                    d as String,
                    e as () -> Unit,
                    v
                )
            }

            else -> {
                val menu = b as UbPaintMenu
                val event = c_3 as com.lorrovia.sdk.ixrarex.screenshot.annotation.paint.a_2
                val imageView = d as ImageView
                val parent = e as ViewGroup
                // The menu's callback receives the event first, then the image is marked selected
                // and c.a gets the container and image.
                menu.b.invoke(event)
                imageView.isSelected = true
                c.a(parent, imageView)
            }
        }
    }
}
