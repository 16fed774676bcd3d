package sorting

import android.util.Range
import com.google.android.exoplayer2.Format
import java.io.File
import java.util.Comparator
import java.util.Locale

/**
 * Comparator selected by [kind]:
 * 0 orders formats by bitrate descending, 1 orders report files, 2 orders locales by display country,
 * anything else orders ranges by upper bound descending, then lower bound ascending.
 */
class OrderingComparator(
    @JvmField val kind: Int
) : Comparator<Any?> {
    /**
     * Casts throw when an argument does not match the type for kind.
     */
    override fun compare(first: Any?, second: Any?): Int {
        return when (kind) {
            0 -> {
                // Subtracting first from second puts larger bitrates first.
                val a = first as Format
                (second as Format).bitrate - a.bitrate
            }

            // Crash report event files start with a 10-digit counter: the older (lower) one first.
            1 -> (first as File).name.take(10).compareTo((second as File).name.take(10))

            2 -> {
                val a = first as Locale
                val b = second as Locale
                a.displayCountry.compareTo(b.displayCountry)
            }

            else -> {
                val o1 = first as Range<*>
                val o2 = second as Range<*>
                // A larger upper bound returns -1 so it sorts first. For example, [1,5] before
                // [2,3]; with equal uppers, [1,5] before [2,5].
                if ((o1.upper as Number).toInt() <= (o2.upper as Number).toInt()) {
                    if ((o1.upper as Number).toInt() >= (o2.upper as Number).toInt()) {
                        if ((o1.lower as Number).toInt() < (o2.lower as Number).toInt()) return -1
                        if ((o1.lower as Number).toInt() <= (o2.lower as Number).toInt()) return 0
                    }
                    return 1
                }
                -1
            }
        }
    }
}
