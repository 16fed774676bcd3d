package app.home3

import androidx.fragment.app.Fragment
import app.cache.CacheKey
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.InspireMeFragment

/**
 * Dispatches an action by tag. The target and arg are cast to the types that tag expects, so a
 * mismatched pair throws ClassCastException. Tags other than 0 do nothing.
 */
class SwitchRunnable(
    val tag: Int,
    val target: Any?,
    val arg: Any?
) : Runnable {
    // Runs the action selected by tag on the given target and argument.
    override fun run() {
        when(tag) {
            0 -> switchRunnable0(target as Fragment, arg as CacheKey)
            // Tags 1 to 7 were copies of internal code of ExoPlayer, PayPal checkout and the barcode
            // SDK: the served libraries hold them and nothing in the app builds those tags.
        }
    }
}
private fun switchRunnable0(ref: Fragment, ref1: CacheKey) {

    HomeTabsFragment.primaryTabKeys
    val fragment = ref as InspireMeFragment
    val cacheKey = ref1
    fragment.showInspireMe(cacheKey)

}
