/*
 * Builds ScreenIdentity records for activities and fragments and forwards debug log lines to the
 * tracker's logger.
 */
package app.screen

import android.app.Activity
import androidx.fragment.app.Fragment
import app.analytics.screen.ScreenIdentity
import com.lorvofen.analytics.Tracker
import com.lorvofen.analytics.model.ScreenType
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

/**
 * The id is the activity's hashCode as text, so two instances of one class share a name but differ
 * in id.
 */
fun fromActivity(activity: Activity): ScreenIdentity {
    return ScreenIdentity(
        id = activity.hashCode().toString(),
        name = activity.javaClass.simpleName,
        type = ScreenType.Activity
    )
}

fun fromFragment(fragment: Fragment): ScreenIdentity {
    // The fragment's internal id is not public, so it is read via reflection
    val property = Fragment::class.memberProperties
        .firstOrNull { it.name == "mWho" }
    property?.isAccessible = true
    // If mWho is not found or not a String, the id falls back to an empty string.
    val screenName = property?.get(fragment) as? String ?: ""
    return ScreenIdentity(
        id = screenName,
        name = fragment.javaClass.simpleName,
        type = ScreenType.Fragment
    )
}

fun logMessage(tag: String, message: String) {
    // The safe calls drop the message whenever any link in the chain is null.
    Tracker.j?.c_3?.logger()?.logDebug("$tag: $message")
}
