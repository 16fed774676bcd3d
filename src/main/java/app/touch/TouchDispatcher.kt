/*
 * Routes touch events for two screens through one View.OnTouchListener, with kind choosing the
 * handler for target. Kind 0 swallows touches on the onboarding pager while its paging is off.
 * Every other kind treats target as a sign-in button and swaps its label and logo colours between
 * pressed and normal as the finger goes down and up.
 */
package app.touch

import android.view.MotionEvent
import android.view.View
import com.nornenix.flagship.android.app.ui.onboarding.activity.BootsOnBoardingActivity
import com.selviren.mobile.sdk.core.signin.SignInButtonRenderer

/**
 * Shared touch listener; [kind] selects which handler runs for [target].
 */
class TouchDispatcher(val target: Any, val kind: Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Any kind other than 0 reaches the sign-in branch, so a target of another type throws
        // ClassCastException there.
        when (kind) {
            0 -> {
                val activity = target as BootsOnBoardingActivity
                // Returning true consumes the touch, so it is consumed while the pager is locked
                // and passed on while unlocked.
                return !activity.viewPager.pagingEnabled
            }

            else -> {
                val button = target as SignInButtonRenderer
                val actAn = event.action
                val textView = button.getLabelView()
                val logoView = button.logoView

                when (actAn) {
                    MotionEvent.ACTION_DOWN -> {
                        // Pressed colours come from the button style with a context that may be
                        // null, and a null colour leaves that part as it is.
                        val textPressedColor = button.getStyle()
                            .getTextPressedColor(button.getContainerView()?.context)
                        if (textPressedColor != null) {
                            textView.setTextColor(textPressedColor.toInt())
                        }
                        val logoPressedColor = button.getStyle()
                            .getLogoPressedColor(button.getContainerView()?.context)
                        if (logoPressedColor != null) {
                            logoView.setColorFilter(logoPressedColor.toInt())
                        }
                    }

                    // CANCEL is handled together with UP, so the normal colours come back even
                    // when the gesture is aborted instead of released.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        val textColor = button.getTextColor()
                        if (textColor != null) {
                            textView.setTextColor(textColor.toInt())
                        }
                        val iconTintColor = button.getIconTintColor()
                        if (iconTintColor != null) {
                            logoView.setColorFilter(iconTintColor.toInt())
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the view's own click handling
                // still runs after the colour change.
                return false
            }
        }
    }
}
