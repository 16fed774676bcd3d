package app.callbacks2

import android.util.SparseArray
import android.widget.EditText
import app.auth2.ItemHolder
import app.auth2.ItemTracker
import app.callbacks.AppLogger
import app.network.HttpResponse2
import app.callbacks.RequestHandler
import app.cardform.CardFormFragment
import app.cardform.CardFormView
import app.functions.ContentHandler
import app.listeners.EventFlags
import app.listeners.ListenerHub
import app.utils.BarcodeUtils
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.target.TargetExtension
import com.google.firebase.inappmessaging.internal.RateLimitProto
import com.google.firebase.inappmessaging.internal.RateLimiterClient
import com.google.firebase.inappmessaging.model.RateLimit
import com.urbanairship.contacts.ChannelType
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashMap
import org.json.JSONObject
import validation.Validator

class MboxPrefetchHandler(
    private val owner: Any?,
    private val argument: Any?
) : RequestHandler,
    ListenerHub.ResponseCallback,
    ContentHandler,
    com.urbanairship.http.l_2,
    ListenerHub.FlagsListener,
    Validator.ErrorListener {

    /**
     * Owner must be a RateLimiterClient; the two rate limits are passed through unchanged, either
     * may be null.
     */
    override fun apply(t: Any?): Any? {
        val client = owner as RateLimiterClient
        val first = argument as RateLimit?
        val second = t as RateLimitProto.RateLimit?
        return RateLimiterClient.e(client, first, second)
    }

    override fun onError(s: String) {
        val fragment = owner as CardFormFragment
        val editText = argument as EditText?
        val view = fragment.presenter() as CardFormView
        view.showFieldError(editText, s)
    }

    override fun c(status: Int, `object`: String?, headers: LinkedHashMap<*, *>?): Any? {
        val channelId = owner as String
        val channelType = argument as ChannelType
        // Only exactly 200 yields a result; any other status, including other 2xx codes, returns
        // null.
        return if (status == 200) {
            com.urbanairship.contacts.a_2(channelId, channelType)
        } else {
            null
        }
    }

    override fun onResponse(response: HttpResponse2?) {
        val target = owner as TargetExtension
        val event = argument as Event?

        if (response == null) {
            AppLogger.warning("Target", "TargetExtension", "prefetchMboxContent - Unable to prefetch mbox content, Error %s", "Unable to open connection")
            target.j(event, "Unable to open connection")
            return
        }

        // Message and response code are read before close so every later check uses values taken
        // while the response was open.
        val parsed: JSONObject? = ParentOffersFragment.parseResponse(response)
        val errorMessage = parsed?.optString("message", null)
        val responseCode = response.responseCode()
        response.close()

        // String.format renders a missing message as "null", e.g. "Null response Json null".
        if (parsed == null) {
            AppLogger.debug("Target", "TargetExtension", "prefetchMboxContent - (%s)Null response Json")
            target.j(event, String.format("%s %s", "Null response Json", errorMessage))
            return
        }

        // A non-empty message counts as an error even when the code is 200. A message containing
        // "Notification" also empties the container first.
        val messageEmpty = com.adobe.marketing.mobile.assurance.internal.ui.c.n(errorMessage)
        if (!messageEmpty) {
            val container = target.c_3
            if (errorMessage!!.contains("Notification")) {
                container.clear()
            }
            AppLogger.error("Target", "TargetExtension", "Errors returned in Target response: $errorMessage")
            target.j(event, "Errors returned in Target response: $errorMessage")
            return
        }

        // The container is cleared and marked not ready before tokens and edge host are stored.
        // The snapshot is taken after the edge host is set, so it carries the new host.
        if (responseCode == 200) {
            val container = target.c_3
            container.clear()
            container.setReady(false)

            val tokens = ParentOffersFragment.getTokens(parsed)
            target.w(tokens)

            val edgeHost = parsed.optString("edgeHost", "")
            container.setEdgeHost(edgeHost)

            val cache = container.snapshot()
            target.a_5.c(event, cache)

            val prefetch = ParentOffersFragment.getArray("prefetch", parsed)
            // Entries that are not objects or have an empty name are skipped. A later entry with
            // the same name overwrites an earlier one.
            val mboxMap = if (prefetch != null) {
                val map = HashMap<String, JSONObject>()
                var i = 0
                while (i < prefetch.length()) {
                    val mboxObj = prefetch.optJSONObject(i)
                    if (mboxObj != null) {
                        val mboxName = mboxObj.optString("name", "")
                        if (!com.adobe.marketing.mobile.assurance.internal.ui.c.n(mboxName)) {
                            // Keys are copied to a list first so removing from mboxObj does not
                            // disturb its key iterator.
                            val keys = mboxObj.keys()
                            val list = ArrayList<String>()
                            while (keys.hasNext()) {
                                list.add(keys.next())
                            }
                            // Only the retained keys of each prefetched mbox are cached
                            for (k in list) {
                                if (!FilterAdapter.retainedKeys.contains(k)) {
                                    mboxObj.remove(k)
                                }
                            }
                            map[mboxName] = mboxObj
                        }
                    }
                    i++
                }
                map
            } else {
                null
            }

            // A missing or empty prefetch array is reported as a failure, although the container
            // was already cleared above.
            if (BarcodeUtils.isEmptyMap(mboxMap)) {
                AppLogger.debug("Target", "TargetExtension", "No prefetch mbox content in Target response")
                target.j(event, "No prefetch mbox content in Target response")
                return
            }

            val cached = container.mboxCache
            if (!BarcodeUtils.isEmptyMap(mboxMap)) {
                // putAll merges: cached mboxes absent from this response stay in the cache.
                cached.putAll(mboxMap!!)
            }

            // Timestamps are dropped for every cached key, not only the ones just added.
            for (key in cached.keys) {
                if (key != null) {
                    container.mboxTimestamps.remove(key)
                }
            }

            AppLogger.debug(
                "Target",
                "TargetExtension",
                "prefetchMboxContent - Current cached mboxes : %s, size: %d",
                Arrays.toString(cached.keys.toTypedArray()),
                cached.size
            )
            target.j(event, null)
        } else {
            AppLogger.warning("Target", "TargetExtension", "prefetchMboxContent - Unable to prefetch mbox content, Error %s", "Errors returned in Target response: $responseCode")
            // Unlike the log line above, this message does not include the response code.
            target.j(event, "Errors returned in Target response: ")
        }
    }

    override fun buildSparseArray(`object`: Any?, keys: EventFlags) {
        val tracker = owner as ItemTracker
        val holder = `object` as ItemHolder?
        val entries = tracker.entries
        // Capacity matches the number of flags; one entry is appended per flag in flag order.
        val sparse = SparseArray<ItemHolder.Entry>(keys.size())
        var i = 0
        while (i < keys.size()) {
            val key = keys.get(i)
            // Every flag must have an entry in tracker.entries, otherwise this throws
            // NullPointerException.
            val entry = entries[key]!!
            sparse.append(key, entry)
            i++
        }
        holder!!
    }

    override fun invoke(p1: Any?) {
        p1 as ItemHolder
    }
}
