/*
 * Sorts one of four entry kinds, chosen by comparatorType. Type 0 puts ReportEntry newest first,
 * type 1 sorts SortEntry by position and then key, type 2 delegates to f.b, and any other value
 * sorts PriorityGroup.Entry by descending priority.
 */
package app.reporting

import app.ordering.SortEntry
import app.priority.PriorityGroup
import com.google.android.exoplayer2.source.rtsp.f

class ReportComparator(@JvmField val comparatorType: Int) : Comparator<Any?> {

    override fun compare(obj: Any?, obj2: Any?): Int {
        if (comparatorType == 0) {
            val reportEntry = obj as ReportEntry
            val reportEntry2 = obj2 as ReportEntry
            val date = reportEntry.timestamp
            // A null first timestamp always sorts earlier. For timestamps 10 and 20, compare
            // returns 20.compareTo(10) > 0, so the newer entry comes first.
            return if (date == null) -1 else if (reportEntry2.timestamp == null) 1 else reportEntry2.timestamp.compareTo(date)
        }
        if (comparatorType != 1) {
            if (comparatorType == 2) {
                val left = obj as f.a_2
                val right = obj2 as f.a_2
                return f.b(left.a.c, right.a.c)
            }
            val entry = obj as PriorityGroup.Entry
            return (obj2 as PriorityGroup.Entry).priority.compareTo(entry.priority)
        }
        val left = obj as SortEntry
        val right = obj2 as SortEntry
        val compareTo = left.position.compareTo(right.position)
        // Equal positions fall back to key order. For example, position 2 with key "a" comes
        // before position 2 with key "b".
        return if (compareTo == 0) left.key.compareTo(right.key) else compareTo
    }
}
