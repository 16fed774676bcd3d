/*
 * Blocks screen capture while a view is attached by setting FLAG_SECURE on its activity's window,
 * except in debug mode. The first attach records whether the flag was already set. On detach, the
 * flag is cleared only when it was not set before.
 */
package com.selviren.mobile.sdk.core.webview

import android.view.View
import android.view.Window
import android.view.WindowManager
import com.selviren.mobile.sdk.core.util.platform.findActivity

internal class FlagSecureListener(
    private val isDebug: Boolean
) : View.OnAttachStateChangeListener {

    /**
     * Holds either 0 or the FLAG_SECURE bit, taken at the first attach. It is never reset after
     * that.
     */
    private var savedFlags: Int? = null

    private fun getSecureFlag(window: Window) = window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE

    override fun onViewAttachedToWindow(view: View) {

        val activity = view.findActivity() ?: return

        if (!isDebug) {
            val window = activity.window
            //Save the secure state of current activity
            if (savedFlags == null) {
                savedFlags = getSecureFlag(window)
            }
            //Enable screen capture protection
            window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            val flags = window.attributes.flags
        }
    }

    override fun onViewDetachedFromWindow(view: View) {

        val activity = view.findActivity() ?: return

        if (!isDebug) {
            // restore state
            val window = activity.window
            when (savedFlags) {
                // A value of 0 means the window lacked the flag before attach, so it is removed.
                null, 0 -> window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }
}
