package app.billing

import android.content.Context

/**
 * Calls billing service methods by reflection, so the app needs no compile-time billing library.
 */
object InAppBillingUtils {
    /**
     * Calls methodName of the class named className (loaded through the context's class loader)
     * on receiver, or statically when receiver is null, with args. The first public method with
     * that name and as many parameters is used. Returns null when the class or method is missing
     * or the call fails.
     */
    @JvmStatic
    fun invokeMethod(context: Context, className: String, methodName: String, receiver: Any?, args: Array<Any?>): Any? {
        return try {
            val type = Class.forName(className, false, context.classLoader)
            val method = type.methods.firstOrNull { it.name == methodName && it.parameterTypes.size == args.size }
                ?: return null
            method.invoke(receiver, *args)
        } catch (e: Exception) {
            null
        }
    }
}
