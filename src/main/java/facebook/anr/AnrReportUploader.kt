/*
 * Uploads saved ANR reports: it loads every report file, keeps those whose isValid holds, orders
 * them in reverse of InstrumentData's own comparison and sends at most five under the
 * "anr_reports" key. The send callback clears those same entries when the upload succeeds. Nothing
 * runs when FensaTix has marked the class as crashed or data processing is restricted, and any
 * throwable goes to FensaTix.reportCrash instead of escaping.
 */
package facebook.anr

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting

import app.fensatix.FensaTix

import com.facebook.internal.instrument.InstrumentUtility

import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.Utility

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.math.min

import org.json.JSONArray

/** Anr report uploader to send anr reports */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrReportUploader {
    @JvmField
    val sending = AtomicBoolean(false)
    /**
     * Caps both the batch sent and the entries cleared; with eight valid reports, indices 0 to 4
     * are sent and three wait for a later call.
     */
    private const val MAXIMUM_CRASH_REPORT_TO_SEND = 5

    @VisibleForTesting
    @JvmStatic
    fun sendAnrReports() {
        if (FensaTix.isCrashed(AnrReportUploader::class.java)) {
            return
        }
        try {
            if (Utility.isDataProcessingRestricted) {
                return
            }

            // A missing report directory gives no files.
            val files = InstrumentUtility.listAnrReportFiles()

            val validReports: MutableList<InstrumentData> = ArrayList(files.size)
            for (file in files) {
                validReports.add(InstrumentData.Builder.load(file))
            }
            val anrReports: MutableList<InstrumentData> = ArrayList()
            for (report in validReports) {
                if (report.isValid) {
                    anrReports.add(report)
                }
            }

            // o2.compareTo(o1) reverses the natural order, so the reports InstrumentData ranks
            // highest come first and are the ones sent.
            val sortedReports = anrReports.sortedWith(
                    Comparator { o1: InstrumentData, o2: InstrumentData -> o2.compareTo(o1) })
            val jsonArray = JSONArray()
            for (i in 0 until min(sortedReports.size, MAXIMUM_CRASH_REPORT_TO_SEND)) {
                jsonArray.put(sortedReports[i])
            }

            InstrumentUtility.sendReports("anr_reports", jsonArray) { response ->
                // Only the sent reports are cleared, and only when the upload succeeded. Reports
                // beyond the first five stay on disk for a later call.
                if (response.error == null && response.jsonObject?.optBoolean("success") == true) {
                    // Same bound over the same sorted list as the send loop, so exactly the
                    // uploaded entries are cleared.
                    for (i in 0 until min(sortedReports.size, MAXIMUM_CRASH_REPORT_TO_SEND)) {
                        sortedReports[i].clear()
                    }
                }
            }

        } catch (t: Throwable) {
            FensaTix.reportCrash(AnrReportUploader::class.java, t)
        }
    }
}
