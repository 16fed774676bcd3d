package app.network2

import android.net.ConnectivityManager
import animation.value.AnimatableValue
import app.animation.Keyframe
import kotlin.jvm.functions.Function0
import kotlin.reflect.KProperty
import status.ConnectivityStatus
import status.OfflineStatus
import status.OnlineStatus

// kind selects how payload is used: 2 wraps a ConnectivityManager, 3 a value supplier
class ConnectivityImpl(
    val payload: Any,
    val kind: Int
) : AnimatableValue {

    constructor(connectivityManager: ConnectivityManager) : this(payload = connectivityManager, kind = 2)

    constructor(function: Function0<*>) : this(payload = function, kind = 3)

    /**
     * Used when kind is 3: payload must be the supplier, and each read calls it again rather than
     * caching the result.
     */
    fun getValue(property: KProperty<*>): Any? {
        return (payload as Function0<*>).invoke()
    }

    /**
     * Static only when there is exactly one keyframe and it has no interpolator. Payload must be a
     * List<Keyframe> or the cast fails.
     */
    override fun isStatic(): Boolean {
        val list = payload as List<Keyframe>
        return list.size == 1 && list[0].hasNoInterpolator()
    }

    /**
     * The first keyframe alone picks the status type, so an empty list throws here.
     */
    override fun createAnimation(): ConnectivityStatus {
        val list = payload as List<Keyframe>
        return if (list[0].hasNoInterpolator()) OnlineStatus(list) else OfflineStatus(list)
    }

    override fun getKeyframes(): List<Keyframe> {
        return payload as List<Keyframe>
    }

    override fun toString(): String {
        // Only kind 2 gets the custom form. Every other kind falls back to the default.
        return when (kind) {
            2 -> "RealConnectivity@" + hashCode()
            else -> super.toString()
        }
    }
}
