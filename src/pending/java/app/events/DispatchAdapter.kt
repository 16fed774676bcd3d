package app.events

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import cj.ContentHandler
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.LoggingBehavior
import com.facebook.internal.FeatureManager
import com.facebook.internal.Logger
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.urbanairship.contacts.Scope
import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonValue
import com.urbanairship.util.d0_2
import app.database2.AppContextHolder
import org.json.JSONException
import x9.ValueSource

/**
 * Only c depends on kind; the other callbacks behave the same for every kind.
 */
class DispatchAdapter(val kind: Int) : FeatureManager.a_2, com.google.android.exoplayer2.Bundleable.Creator<com.google.android.exoplayer2.Bundleable>, MediaCodecUtil.f,
    com.google.android.material.internal.h_2.a_2, ContentHandler, com.urbanairship.http.l_2 {

    /**
     * The animator must produce Float values or the cast throws. Both axes get the same factor, so
     * the view scales uniformly.
     */
    override fun a(view: View, animator: ValueAnimator) {
        val scale = animator.animatedValue as Float
        view.scaleX = scale
        view.scaleY = scale
    }

    override fun apply(source: Any?): Any? {
        return (source as ValueSource).value()
    }

    /**
     * Throws ClassCastException unless the candidate is a d_2. The result is always 0 or 1.
     */
    override fun b(candidate: Any?): Int {
        val codecInfo = candidate as com.google.android.exoplayer2.mediacodec.d_2

        // Codecs with the "OMX.google" prefix score above all others.
        val vendorPrefixed = codecInfo.a.startsWith("OMX.google")
        return if (vendorPrefixed) 1 else 0
    }

    @Throws(JsonException::class)
    override fun c(status: Int, body: String?, headers: LinkedHashMap<*, *>?): Map<*, *>? {
        // Only kind 5 parses a response; every other kind returns null.
        when (kind) {
            5 -> {
                // When this status check fails, null is returned and the body is never parsed.
                if (!d0_2.a(status)) return null

                val lists = JsonValue.s(body).v()
                    .e("subscription_lists")
                    .t()
                // Maps each list id to every scope it appears under. Entries with scopes X and Y
                // that both list "a" give "a" -> {X, Y}, and a repeated id/scope pair is stored
                // once.
                val subscriptionLists = LinkedHashMap<String, MutableSet<Scope>>()
                lists.map { entryJson ->
                    val scope: Scope = Scope.fromJson(entryJson.optMap().opt("scope"))

                    for (listIdJson in entryJson.optMap().opt("list_ids").n()) {
                        val listId = listIdJson.w()
                        subscriptionLists.getOrPut(listId) { HashSet() }.add(scope)
                    }
                }
                // Each scope set is copied into a read-only set, so callers cannot change the
                // result.
                return subscriptionLists
                    .mapValues { it.value.toSet() }
                    .toMap()
            }
        }
        return null
    }

    /**
     * Does nothing when disabled. A JSONException is logged rather than thrown; other exceptions
     * propagate to the caller.
     */
    override fun e(enabled: Boolean) {
        if (enabled) {
            val tag = com.facebook.appevents.cloudbridge.b_2.b
            try {
                val appID = AppContextHolder.getApplicationId()
                val graphRequest = GraphRequest(
                    null,
                    "/cloudbridge_settings$appID",
                    null as Bundle?,
                    HttpMethod.GET,
                    com.facebook.appevents.cloudbridge.a_2()
                )
                // The request is logged before it is issued.
                Logger.Companion.log(
                    LoggingBehavior.APP_EVENTS,
                    tag as String,
                    " \n\nCreating Graph Request: \n=============\n%s\n\n ",
                    graphRequest
                )
                graphRequest.d()
            } catch (e: JSONException) {
                Logger.Companion.log(
                    LoggingBehavior.APP_EVENTS,
                    tag as String,
                    " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                    e.stackTraceToString()
                )
            }
        }
    }

    /**
     * A null bundle throws. Missing keys fall back to -1 for indices and -9223372036854775807 for
     * positions.
     */
    override fun fromBundle(bundle: Bundle): com.google.android.exoplayer2.Bundleable {
        return com.google.android.exoplayer2.Player.PositionInfo.CREATOR.fromBundle(bundle)
    }
}
