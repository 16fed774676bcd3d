/*
 * Keeps one shared ActivityManager2, created by getInstance with the no-argument constructor,
 * whose activities field is then a HashSet of activities. finishActivities calls finish on each
 * activity in that set whose runtime class equals the given class.
 */
package activity

import android.app.Activity

import com.facebook.internal.NativeObjectHolder
import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings
import com.belritra.datacapture.barcode.internal.sdk.data.NativeLocalizedOnlyBarcode

import java.util.HashSet

class ActivityManager2 {
    // Holds a set of activities only when built with the no-argument constructor.
    @JvmField val activities: Any

    constructor(settings: NativeSymbologySettings) {
        activities = NativeObjectHolder(settings)
    }

    constructor(impl: NativeLocalizedOnlyBarcode) {
        activities = NativeObjectHolder(impl)
    }

    constructor() {
        activities = HashSet<Activity>()
    }

    companion object {
        @JvmField var instance: ActivityManager2?= null
        /**
         * Synchronized so concurrent first calls build one object; a value assigned directly to
         * instance is returned as is.
         */
        @JvmStatic @Synchronized fun getInstance(): ActivityManager2?{
            if(instance==null)
                instance= ActivityManager2()
            return instance
        }
    }

    fun finishActivities(classObj: Class<*>) {
        // Needs an object from the no-argument constructor; otherwise activities holds a
        // NativeObjectHolder and this cast throws.
        val itr: Iterator<Activity> = (activities as Set<Activity>).iterator()
        while(itr.hasNext()) {
            val activity = itr.next()
            // Exact class equality, so activities of subclasses of classObj are not finished.
            if(activity.javaClass.equals(classObj))
                activity.finish()
        }
    }
}
