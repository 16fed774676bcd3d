package app.network2

import android.net.ConnectivityManager
import kotlin.jvm.functions.Function0
import kotlin.reflect.KProperty

// kind selects how payload is used: 2 wraps a ConnectivityManager, 3 a value supplier
class ConnectivityImpl(
    val payload: Any,
    val kind: Int
) {

    constructor(connectivityManager: ConnectivityManager) : this(payload = connectivityManager, kind = 2)

    constructor(function: Function0<*>) : this(payload = function, kind = 3)

    /**
     * Used when kind is 3: payload must be the supplier, and each read calls it again rather than
     * caching the result.
     */
    fun getValue(property: KProperty<*>): Any? {
        return (payload as Function0<*>).invoke()
    }

    // The keyframe-list branch (isStatic, createAnimation, getKeyframes) was Lottie's animatable path value.

    override fun toString(): String {
        // Only kind 2 gets the custom form. Every other kind falls back to the default.
        return when (kind) {
            2 -> "RealConnectivity@" + hashCode()
            else -> super.toString()
        }
    }
}
