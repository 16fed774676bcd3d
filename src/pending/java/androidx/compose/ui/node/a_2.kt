package androidx.compose.ui.node

import android.util.Range
import facebook.anr.AnrReportUploader
import com.facebook.internal.instrument.InstrumentData
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import app.fensatix.FensaTix
import subtitle.SubtitleEntry
import java.io.File

/** Comparator whose ordering is chosen by [a]. */
class a_2(@JvmField val a: Int) : Comparator<Any?> {

    /**
     * Each branch casts both arguments to its own type, so mixing types or a null in a non-null
     * branch throws ClassCastException or NullPointerException.
     */
    override fun compare(o: Any?, o1: Any?): Int {
        return when (a) {
            0 -> LayoutNode.a(o as LayoutNode, o1 as LayoutNode)

            1 -> {
                val instrumentData = o as InstrumentData
                val instrumentData2 = o1 as InstrumentData
                var result = 0
                // Compares as equal (0) while FensaTix reports a crash for this class, and also
                // when the comparison throws.
                if (!FensaTix.isCrashing(AnrReportUploader::class.java)) {
                    try {
                        result = instrumentData.a(instrumentData2)
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(AnrReportUploader::class.java, e)
                    }
                }
                result
            }

            2 -> {
                val entry1 = o as SubtitleEntry
                val entry2 = o1 as SubtitleEntry
                // Ascending by timestamp. Long.compare avoids the overflow that subtracting two
                // longs could cause.
                java.lang.Long.compare(
                    entry1.timestamp, entry2.timestamp
                )
            }

            3 -> CrashlyticsReportPersistence.c(o as File, o1 as File)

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
