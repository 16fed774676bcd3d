package androidx.room

import android.view.View
import android.view.accessibility.AccessibilityEvent
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity

// Shared runnable; variant selects which deferred task runs with the given target and argument.
class FocusAnnounceTask(@JvmField val variant: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : Runnable {
    override fun run() {
        // The variant picks the task, and target and argument are cast to the types that task
        // expects. Only the app's own task (2) is kept; any other variant does nothing.
        when (variant) {
            // 0 was room's multi-instance invalidation callback, 1 the Adobe event hub's response listeners.
            2 -> {
                val activity: CheckoutLandingActivity = target as CheckoutLandingActivity
                val s: String = argument as String
                // An empty container gives no child, and then nothing is focused or announced.
                val childAt: View? = activity.checkoutContainer.getChildAt(0)
                if (childAt != null) {
                    childAt.requestFocus()
                    // The focus change is reported before the text is announced.
                    childAt.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    childAt.announceForAccessibility(s)
                }
            }
            // 3 and 4 were the Facebook SDK's install ping and view indexer timer, 5 and 6 ExoPlayer's
            // DRM session and video error dispatch, 7 Firebase Remote Config's rollouts handler, 8 and 9
            // the PayPal checkout SDK's payment callback and animation, and the rest the barcode SDK's.
        }
    }
}
