/*
 * Runs one of two background jobs, chosen by the constructor's mode: mode 0 reads DrugFormMap, and
 * any other mode passes the system ActivityManager to AnrDetector.detect. Each job is skipped once
 * FensaTix has flagged its class, and throwables it reports are filed under that same class.
 */
package app.billing

import android.app.ActivityManager
import android.content.Context
import app.fensatix.FensaTix
import facebook.anr.AnrDetector
import app.database2.AppContextHolder

class BackgroundTask(private val mode: Int) : Runnable {

    override fun run() {
        // Only 0 selects the DrugFormMap read, so every other value, negative ones included, runs
        // the ANR check.
        when (mode) {
            0 -> {
                if (!FensaTix.isCrashed(DrugFormMap::class.java)) {
                    try {
                        DrugFormMap.read()
                    } catch (e: Throwable) {
                        FensaTix.reportCrash(DrugFormMap::class.java, e)
                    }
                }
            }
            else -> {
                // Exception is caught first and dropped, so only non-Exception throwables such as
                // Errors reach FensaTix here.
                if (!FensaTix.isCrashed(AnrDetector::class.java)) {
                    try {
                        // The service is fetched from the application context held by
                        // AppContextHolder, so no caller context is needed.
                        val activityManager = AppContextHolder.getApplicationContext()
                            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                        AnrDetector.detect(activityManager)
                    } catch (e: Exception) {
                        // Failures while reading the process state are ignored.
                    } catch (e: Throwable) {
                        FensaTix.reportCrash(AnrDetector::class.java, e)
                    }
                }
            }
        }
    }
}
