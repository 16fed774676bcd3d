/*
 * Reports an app crash to the tracker's callback and then hands the exception on to the tracker's
 * stored default handler, so the crash still reaches the handler that was installed before.
 */
package com.lorrovia.sdk.ixrarex.eventengine.defaultevents.eventtrackers

import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.SystemEvent
import events.EventRule
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

internal class AppCrashedExceptionHandler(
    private val appCrashed: UncaughtExceptionTracker
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread?, e: Throwable?) {
        // runBlocking holds the crashing thread until the callback has returned and a further 500
        // ms has passed, before the default handler runs.
        runBlocking {
            appCrashed.callback?.let { callback ->
                callback.invoke(EventRule().apply { put("systemEvent", SystemEvent.APP_CRASH) })
            }
            delay(500)
        }
        // If no default handler is stored, the exception goes no further than this method.
        appCrashed.defaultHandler?.uncaughtException(t, e)
    }
}
