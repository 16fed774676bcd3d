/*
 * Samples used system memory (total minus available) on each stop() call and keeps the minimum,
 * maximum, running total and sample count. getHeaders() reports these as strings, with the average
 * found by integer division, while refresh() does nothing.
 */
package monitor

import android.app.ActivityManager
import android.content.Context
import com.lorvofen.analytics.Tracker
import com.lorvofen.analytics.TrackerRuntimeConfig
import com.lorvofen.analytics.TrackerLogger

internal class MemoryMonitor(configuration: TrackerRuntimeConfig) :
    ConfigStore {
    /**
     * Starts at Long.MAX_VALUE so the first sample always becomes the minimum; with no samples,
     * getHeaders reports this value unchanged.
     */
    var minMemory: Long = Long.MAX_VALUE
    var maxMemory: Long = 0
    var totalMemory: Long = 0
    var sampleCount: Long = 0
    private val activityManager: ActivityManager? =
        Tracker.j?.let { tracker ->
            tracker.a.get()?.let { context ->
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            }
        }
    private val logger: TrackerLogger? = configuration.logger()


    override fun stop() {
        val memInfo = ActivityManager.MemoryInfo()
        activityManager?.getMemoryInfo(memInfo)
        val memory = memInfo.totalMem - memInfo.availMem
        logger?.logDebug("Used Memory: $memory")
        if (memory < minMemory) {
            minMemory = memory
        }
        if (memory > maxMemory) {
            maxMemory = memory
        }
        totalMemory += memory
        sampleCount++
    }

    override fun refresh() {}
    override fun getHeaders(): Map<String, String> {
        // Guards against division by zero; for example, samples of 300 and 401 total 701, giving
        // an average of 350 after truncation.
        val avg: Long = if (sampleCount != 0L) totalMemory / sampleCount else 0
        return mapOf(
            "minMemory" to minMemory.toString(),
            "maxMemory" to maxMemory.toString(),
            "avgMemory" to avg.toString()
        )
    }
}
