package bundles

import android.os.Bundle

/**
 * Builds the small bundles that tracking calls carry.
 */
object Bundles {
    /** A bundle holding [value] under [key]. */
    @JvmStatic
    fun of(key: String?, value: String?): Bundle = Bundle().apply { putString(key, value) }
}
