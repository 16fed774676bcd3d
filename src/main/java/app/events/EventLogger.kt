package app.events

import android.content.Context
import android.os.Bundle
import androidx.annotation.RestrictTo
import com.facebook.appevents.AppEventsLogger

// This class was a copy of the Facebook SDK's internal app-events logger; its members go to the
// SDK's public AppEventsLogger, which applies the SDK's own logging gate.
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class EventLogger {
    /**
     * All logging goes through this one store, bound to the given application id or to null.
     */
    val eventStore: AppEventsLogger

    constructor(context: Context) {
        eventStore = AppEventsLogger.newLogger(context)
    }

    constructor(context: Context, applicationId: String?) {
        eventStore = AppEventsLogger.newLogger(context, applicationId)
    }

    fun logEvent(bundle: Bundle?, eventName: String?) {
        eventStore.logEvent(eventName, bundle)
    }

    // UserDataHelper was a copy of the SDK's internal hashed user-data store: the served library
    // holds it and nothing in the app calls it.
}
