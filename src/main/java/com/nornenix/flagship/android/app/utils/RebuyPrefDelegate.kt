/*
 * Holds one cached value read through Kotlin property delegation, while writes go to
 * AppPreferences under a fixed key.
 */
package com.nornenix.flagship.android.app.utils

import android.content.Context
import com.calberel.android.application.model.AppPreferences
import kotlin.reflect.KProperty

// The shared instance keeps the preference key in [value] and the saved string in [initializer].
class RebuyPrefDelegate {

        var value: Any? = null
        var initializer: Any? = null

        constructor(initializer: () -> Any?) {
            this.initializer = initializer
        }

        /**
         * Because value starts non-null here, getValue returns it without consulting initializer.
         */
        constructor() {
            value = prefKey
            initializer = ""
        }

    companion object {
        private const val prefKey = "homeRebuyResPrefKey"

        @JvmField
        var instance: RebuyPrefDelegate? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): RebuyPrefDelegate? {
            if (instance == null) {
                instance = RebuyPrefDelegate()
            }
            return instance
        }
    }


    /**
     * When value is null, initializer is invoked if it is a function, or used as is. A non-null
     * result is cached and the initializer dropped; a null result is returned without caching.
     */
    operator fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        return synchronized(this) {
            if (value == null) {
                val init = initializer
                val result = if (init is Function0<*>) init.invoke() else init
                if (result != null) {
                    this.value = result
                    initializer = null
                }
                result
            } else {
                value
            }
        }

    }

    /**
     * Writes the string under prefKey, then stores it as initializer, which getValue reads only
     * while value is null.
     */
    fun setValue(
        context: Context?,
        paramValue: String?
    ) {
        AppPreferences.putPlainStringValue(
            context,
            prefKey,
            paramValue
        )
        initializer = paramValue
    }

}
