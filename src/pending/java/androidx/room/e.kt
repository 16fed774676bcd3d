/*
 * Runs one of several deferred actions picked by an integer variant, casting the stored target and
 * two arguments to the types that action expects. The branches share no state with each other;
 * each works only on its own target. Variants 0 to 4 each have a branch, and every other value
 * goes to the frequency-limit lookup, so an unlisted variant still runs that last branch and its
 * casts.
 */
package androidx.room

import android.os.Handler
import android.view.ViewGroup
import animation.HintAnimator
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.belritra.datacapture.core.g4_2
import com.belritra.datacapture.core.internal.module.ui.NativeHintStyle
import com.belritra.datacapture.core.p2_2
import com.belritra.datacapture.core.p5_2
import com.belritra.datacapture.core.source.j_2
import com.urbanairship.m_2
import frequency.FrequencyChecker
import app.frequency.FrequencyLimitManager
import limits.FrequencyLimitRecord
import java.util.Collections

// Shared runnable; variant selects which deferred task runs with the given target and arguments.
class e(@JvmField val target: Any?, @JvmField val variant: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {
    override fun run() {
        when (variant) {
            0 -> {
                QueryInterceptorDatabase.i(target as QueryInterceptorDatabase, first as String, second as Array<Any?>)
            }
            1 -> {
                val dispatcher = target as com.google.android.exoplayer2.drm.b_2.a_2
                val listener = first as com.google.android.exoplayer2.drm.b_2
                val exception = second as Exception
                // The listener receives the dispatcher's a and b fields together with the
                // exception, in that order.
                listener.W(dispatcher.a, dispatcher.b, exception)
            }
            2 -> {
                TransportManager.a(target as TransportManager, first as GaugeMetric, second as ApplicationProcessState)
            }
            3 -> {
                val p2Var: p2_2 = target as p2_2
                val g4Var: g4_2 = first as g4_2
                val owner: p5_2 = second as p5_2
                val cVar = p2Var as com.belritra.datacapture.core.c
                val text: String = g4Var.a
                val style: NativeHintStyle = g4Var.b
                // The text and style are applied first, and then a PostedTask with variant 21 is
                // queued on the handler held in g to run 200 ms later.
                cVar.c().setText(text)
                cVar.a(style)
                val handler: Handler = cVar.g.value as Handler
                handler.postDelayed(androidx.constraintlayout.helper.widget.PostedTask(cVar, 21), 200L)
                val offsetAnimator = cVar.f
                val animator = offsetAnimator.value as HintAnimator
                // If the view's layout params are not margin params, the offset falls back to 0
                // instead of a top margin.
                val params = cVar.c().layoutParams as? ViewGroup.MarginLayoutParams
                animator.setOffset(if (params != null) params.topMargin else 0)
                // The animators start only when d is false, but the offset is set and owner.c()
                // runs in both cases.
                if (!cVar.d) {
                    (cVar.e.value as HintAnimator).start()
                    (offsetAnimator.value as HintAnimator).start()
                }
                owner.c()
            }
            4 -> {
                val mode = target as com.belritra.datacapture.core.capture.a_2
                val source = first as j_2
                val run = second as Runnable?
                mode.b = source
                // The runnable is optional, so a null one is skipped after the source has been
                // stored.
                if (run != null) {
                    run.run()
                }
            }
            else -> {
                val manager = target as FrequencyLimitManager
                val constraintIds = first as Collection<String>
                val result = second as m_2<Any?>
                // Constraint IDs that are already cached under the lock are skipped, and the rest
                // are loaded from the data store one at a time.
                for (constraintId in constraintIds) {
                    val known = synchronized(manager.lock) {
                        manager.constraints.containsKey(constraintId)
                    }
                    if (known) {
                        continue
                    }
                    val occurrences = manager.dataStore.getOccurrences(constraintId)
                    val records = manager.dataStore.getConstraints(Collections.singletonList(constraintId) as List<String>)
                    // Only exactly one record is cached, along with its occurrences. With zero or
                    // two records, the request ends with null and no later IDs are examined.
                    if (records.size == 1) {
                        synchronized(manager.lock) {
                            manager.constraints.put(constraintId, records[0] as FrequencyLimitRecord)
                            manager.occurrences.put(constraintId, occurrences)
                        }
                        continue
                    }
                    result.c(null)
                    return
                }
                // Once every ID is cached, a checker built from the manager and the full ID
                // collection is delivered.
                result.c(FrequencyChecker(manager, constraintIds))
            }
        }
    }
}
