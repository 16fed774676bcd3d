/*
 * Keeps a weakly held set of objects flagged as crashed and, only while enabled, flags each
 * reported target and hands the throwable to the Facebook SDK's exception analysis and instrument
 * data store.
 */
package app.fensatix

import com.facebook.FacebookSdk
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap

object FensaTix {
    @JvmField
    val crashedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    @JvmField
    var enabled: Boolean = false

    @JvmStatic
    fun isCrashed(target: Any): Boolean {
        return crashedObjects.contains(target)
    }

    @JvmStatic
    fun reportCrash(target: Any, throwable: Throwable?) {
        if (!enabled) return

        crashedObjects.add(target)

        if (!FacebookSdk.getAutoLogAppEventsEnabled()) return

        // A null throwable returns here, after the target has already been flagged as crashed.
        ExceptionAnalyzer.execute(throwable ?: return)

        InstrumentData.Builder.build(throwable, InstrumentData.Type.CrashShield).save()
    }
}
