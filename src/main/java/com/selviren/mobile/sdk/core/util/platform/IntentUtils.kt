package com.selviren.mobile.sdk.core.util.platform

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import com.selviren.mobile.sdk.core.log.logError

/** Checks and starts intents for the SDK's components. */
object IntentUtils {

    /** Whether some activity on the device handles [intent]. */
    @JvmStatic
    fun isIntentResolvable(context: Context, intent: Intent): Boolean =
        intent.resolveActivity(context.packageManager) != null

    /** Starts [intent]; false, logged on behalf of [source], when nothing handles it. */
    @JvmStatic
    fun startActivity(source: Any, context: Context, intent: Intent): Boolean = try {
        context.startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        source.logError("No activity handles the intent: ${e.message}")
        false
    } catch (e: SecurityException) {
        source.logError("Not allowed to start the intent: ${e.message}")
        false
    }
}
