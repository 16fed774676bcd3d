package monitor

import android.os.Handler
import android.os.Looper
import com.lorvofen.analytics.TrackerRuntimeConfig

internal class FrameDelayMonitor(configuration: TrackerRuntimeConfig) :
    ConfigStore {
    private val handler = Handler(Looper.getMainLooper())
    private val callback = DelayedInitTask(0)
    var startTime: Long = 0
    var maxDelay: Long = 0

    override fun stop() {
        // Only post a new probe when no previous one is still waiting on the main thread
        if (!handler.hasMessages(0)) {
            startTime = System.currentTimeMillis()
            // Posting at the front of the queue lets the measured delay show how long the main
            // thread was blocked.
            handler.postAtFrontOfQueue(callback)
        }
    }

    override fun getHeaders(): Map<String, String> = mapOf()

    override fun refresh() {
        // Time since the probe was posted; maxDelay keeps the largest, e.g. posted at 1000, run at
        // 1040 gives 40.
        val delay: Long = System.currentTimeMillis() - startTime
        maxDelay = if (maxDelay < delay) delay else maxDelay
    }
}
