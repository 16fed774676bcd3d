package androidx.compose.ui.node

import android.util.Range
import facebook.anr.AnrReportUploader
import com.facebook.internal.instrument.InstrumentData
import app.fensatix.FensaTix

/** Comparator whose ordering is chosen by [a]. */
class SharedComparator(@JvmField val a: Int) : Comparator<Any?> {

    /**
     * Each branch casts both arguments to its own type, so mixing types or a null in a non-null
     * branch throws ClassCastException or NullPointerException.
     */
    override fun compare(o: Any?, o1: Any?): Int {
        return when (a) {
            // 0 (compose's layout-node z order) and 3 (crashlytics' event-file order) were the
            // libraries' own comparators, which the served libraries keep internal and run themselves.
            // 2 was the video player's WebVTT cue order (app/subtitle/CueTimeline, its unbuilt copy).

            1 -> {
                val instrumentData = o as InstrumentData
                val instrumentData2 = o1 as InstrumentData
                var result = 0
                // Compares as equal (0) while FensaTix reports a crash for this class, and also
                // when the comparison throws.
                if (!FensaTix.isCrashed(AnrReportUploader::class.java)) {
                    try {
                        result = instrumentData.compareTo(instrumentData2)
                    } catch (e: Throwable) {
                        FensaTix.reportCrash(AnrReportUploader::class.java, e)
                    }
                }
                result
            }

            else -> {
                // Descending by upper bound, then by lower bound. For example, [0,60] sorts before
                // [15,30], and [20,30] sorts before [10,30].
                val r1 = o as Range<*>
                val r2 = o1 as Range<*>
                if ((r1.getUpper() as Number).toInt() > (r2.getUpper() as Number).toInt()) {
                    return -1
                }
                if ((r1.getUpper() as Number).toInt() < (r2.getUpper() as Number).toInt()) {
                    return 1
                }
                if ((r1.getLower() as Number).toInt() > (r2.getLower() as Number).toInt()) {
                    return -1
                }
                if ((r1.getLower() as Number).toInt() < (r2.getLower() as Number).toInt()) 1 else 0
            }
        }
    }
}
