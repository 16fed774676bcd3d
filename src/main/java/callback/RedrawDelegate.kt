/*
 * Forwards each native redraw request's delay, in milliseconds, to the listener as an index
 * change.
 */
package callback

import com.belritra.datacapture.core.internal.sdk.ui.NativeNeedsRedrawDelegate

class RedrawDelegate(@JvmField val listener: IndexListener) : NativeNeedsRedrawDelegate() {
    override fun setNeedsRedrawIn(timeIntervalInMillis: Int) {
        listener.onIndexChanged(timeIntervalInMillis)
    }
}
