package app.events

import android.content.Context
import android.os.Bundle
import androidx.annotation.RestrictTo
import com.facebook.internal.Utility
import d.KeyValueTask
import app.fensatix.FensaTix
import app.database2.AppContextHolder
import l5.FeatureGate

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class EventLogger {
    /**
     * All logging goes through this one store, bound to the given application id or to null.
     */
    val eventStore: AppEventLogger

    constructor(context: Context) {
        eventStore = AppEventLogger(context, null)
    }

    constructor(context: Context, applicationId: String?) {
        eventStore = AppEventLogger(context, applicationId)
    }

    /**
     * Events are dropped, not queued, while the logging gate is off.
     */
    fun logEvent(bundle: Bundle?, eventName: String?) {
        if (FeatureGate.isLoggingEnabled()) {
            eventStore.logEvent(eventName, bundle)
        }
    }

    class UserDataHelper {
        companion object {
            /**
             * Appends each hashed value to its key's comma-separated list, then persists the whole
             * map on the shared executor.
             */
            @JvmStatic
            @RestrictTo(RestrictTo.Scope.GROUP_ID)
            fun updateUserData(hashedUserData: HashMap<String, String>) {
                // If FensaTix reports this class as crashing, the call does nothing.
                if (FensaTix.isCrashing(UserDataStore::class.java)) {
                    return
                }
                try {
                    // The store is initialized lazily on first use.
                    if (!UserDataStore.initialized.get()) {
                        UserDataStore.initialize()
                    }
                    val userData = UserDataStore.internalUserData
                    for ((key, value) in hashedUserData) {
                        // Characters at or below ' ' are trimmed from both ends before normalizing
                        // and hashing, so padded input hashes the same as unpadded input.
                        val hashedValue = Utility.sha256hash(UserDataStore.normalizeData(key, value.trim { it <= ' ' }))
                        if (userData.containsKey(key)) {
                            val storedValue = userData[key]
                            val storedValues = storedValue?.let { Regex(",").split(it, 0).toTypedArray() } ?: arrayOf()
                            val storedSet = mutableSetOf(*storedValues)
                            if (storedSet.contains(hashedValue)) {
                                return
                            }
                            val builder = StringBuilder()
                            if (storedValues.isEmpty()) {
                                builder.append(hashedValue)
                            } else if (storedValues.size < 5) {
                                builder.append(storedValue)
                                builder.append(",")
                                builder.append(hashedValue)
                            } else {
                                // At most five values are kept per key: the oldest one is dropped.
                                for (i in 1 until 5) {
                                    builder.append(storedValues[i])
                                    builder.append(",")
                                }
                                builder.append(hashedValue)
                                storedSet.remove(storedValues[0])
                            }
                            userData[key] = builder.toString()
                        } else {
                            userData[key] = hashedValue
                        }
                    }
                    val userDataJson = Utility.mapToJsonStr(userData)
                    if (FensaTix.isCrashing(UserDataStore)) {
                        return
                    }
                    try {
                        // Persisting runs off the calling thread. A failure there goes to
                        // FensaTix instead of reaching the caller.
                        AppContextHolder.getExecutor().execute(
                            KeyValueTask(4, "com.facebook.appevents.UserDataStore.internalUserData", userDataJson)
                        )
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(UserDataStore, e)
                    }
                } catch (e: Throwable) {
                    FensaTix.handleThrowable(UserDataStore::class.java, e)
                }
            }
        }
    }
}
