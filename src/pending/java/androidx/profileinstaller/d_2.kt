/*
 * A Runnable with an integer selector and two captured objects, b and c, that performs one
 * deferred step when run: the profile installer call, recording an app event and deciding when to
 * flush, delivering a player message, or passing an exception on to the object in b. Each branch
 * casts b and c to the types it needs, so callers must pair the selector with matching objects.
 * The event branch uses AppEventsManager's static collection, flush threshold and scheduled
 * future, which other flush code also touches.
 */
package androidx.profileinstaller

import android.content.Context
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.FlushReason
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.audio.j_2
import com.google.android.exoplayer2.y0_2
import app.fensatix.FensaTix
import app.events.AppEventLogger
import app.events.AppEventsManager
import mediautil.AppVersionInfo
import mediautil.PlayerLog
import java.util.concurrent.TimeUnit

/**
 * Runs one of several deferred actions, selected by [a], on the captured [b] and [c].
 */
class d_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : Runnable {
    override fun run() {
        // Selectors 0, 1 and 2 have their own branches, and every other value takes the else
        // branch, which casts b and c and throws ClassCastException if they are not of those
        // types.
        when (this.a) {
            0 -> {
                ProfileInstallerInitializer.a(this.b as ProfileInstallerInitializer, this.c as Context)
                return
            }
            1 -> {
                val accessTokenAppId = this.b as AccessTokenAppIdPair
                val appEvent = this.c as AppEvent
                val tag = AppEventsManager.TAG
                // When FensaTix has disabled AppEventsManager, the event is neither stored nor
                // flushed, and nothing is reported.
                if (!FensaTix.isDisabled(AppEventsManager::class.java)) {
                    try {
                        val collection = AppEventsManager.eventCollection
                        synchronized(collection) {
                            val eventsState = collection.getEventsState(accessTokenAppId)
                            // A pair with no events state drops the event, yet the flush check
                            // below still runs.
                            if (eventsState != null) {
                                eventsState.addEvent(appEvent)
                            }
                        }
                        val loggerTag = AppEventLogger.TAG
                        // Flush at once past the threshold, otherwise schedule a delayed flush
                        if (AppEventLogger.FilterItemClickListener.getFlushBehavior() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY &&
                            AppEventsManager.eventCollection.countEvents() > AppEventsManager.flushThreshold
                        ) {
                            // With a threshold of 100, the 101st stored event flushes at once
                            // unless the flush behaviour is EXPLICIT_ONLY.
                            AppEventsManager.flush(FlushReason.EVENT_THRESHOLD)
                        } else if (AppEventsManager.scheduledFuture == null) {
                            // A delayed flush is scheduled only when none is pending, so a burst
                            // of events shares one flush 15 seconds out.
                            AppEventsManager.scheduledFuture =
                                AppEventsManager.executor.schedule(AppEventsManager.flushRunnable, 15L, TimeUnit.SECONDS)
                        }
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(AppEventsManager::class.java, e)
                    }
                }
                return
            }
            2 -> {
                val message = this.c as y0_2
                try {
                    synchronized(message) {}
                    try {
                        message.a.i(message.d, message.e)
                    } finally {
                        // The finally block calls b(true) on the message whether delivery returned
                        // or threw.
                        message.b(true)
                    }
                } catch (e: ExoPlaybackException) {
                    PlayerLog.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    // The checked playback error is logged, then rethrown wrapped in
                    // RuntimeException, because run cannot declare it.
                    throw RuntimeException(e)
                }
            }
            else -> {
                val dispatcher = this.b as j_2.a_2
                val exception = this.c as Exception
                val sdkInt = AppVersionInfo.sdkInt
                dispatcher.b.I(exception)
            }
        }
    }
}
