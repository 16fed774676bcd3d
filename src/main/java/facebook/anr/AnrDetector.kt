package facebook.anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting

import app.billing.BackgroundTask

import app.fensatix.FensaTix

import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

import org.json.JSONArray

/** Anr Detector class to send anr signal */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrDetector {
    @JvmField
    val myUid = Process.myUid()
    @JvmField
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    @JvmField
    var lastStackTrace: String = ""
    @JvmField
    val limiter = BackgroundTask(1)

    @VisibleForTesting
    @JvmStatic
    fun detect(activityManager: ActivityManager) {
        // This is skipped entirely once FensaTix has marked the class as crashed. Any throwable
        // below is handed back to FensaTix, not rethrown.
        if (FensaTix.isCrashed(AnrDetector::class.java)) {
            return
        }
        try {
            // A null error-state list means nothing is reported. Only NOT_RESPONDING entries for
            // this app's own uid are considered.
            activityManager.processesInErrorState?.forEach { anr ->
                if (anr.condition != ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING ||
                    anr.uid != myUid) {
                    return@forEach
                }

                // The trace is taken from the main looper's thread, not from the process entry
                // itself.
                val thread = Looper.getMainLooper().thread
                val stackTrace = thread.stackTrace
                val stackTraceArray = JSONArray()
                for (frame in stackTrace) {
                    stackTraceArray.put(frame.toString())
                }
                val stackTraceStr = stackTraceArray.toString()
                // this is for client side to enforce the crash with same ANR stack trace to be
                // reported only once
                if (stackTraceStr == lastStackTrace || !InstrumentUtility.isSDKRelatedThread(thread)) {
                    return@forEach
                }
                // This is updated only after both checks pass, so a skipped trace never replaces
                // the last saved one.
                lastStackTrace = stackTraceStr
                InstrumentData.Builder.build(anr.shortMsg, stackTraceStr).save()
            }
        } catch (t: Throwable) {
            FensaTix.reportCrash(AnrDetector::class.java, t)
        }
    }
}
