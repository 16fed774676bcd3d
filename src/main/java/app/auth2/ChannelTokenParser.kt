package app.auth2

import com.urbanairship.http.ChannelAuthToken
import com.urbanairship.http.ResponseParser
import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonValue
import com.urbanairship.util.HttpStatusChecks
import app.listeners.ListenerHub

class ChannelTokenParser(private val channelId: String, private val requestTime: Long) :
    ListenerHub.ResponseCallback, ResponseParser {

    /**
     * Only when HttpStatusChecks.isSuccess accepts the status is the body parsed; any other status gives null, not an
     * exception.
     */
    @Throws(JsonException::class)
    override fun parseResponse(status: Int, responseBody: String?, headers: LinkedHashMap<*, *>?): ChannelAuthToken? =
        if (HttpStatusChecks.isSuccess(status)) {
            JsonValue.s(responseBody).v().let {
                ChannelAuthToken(
                    channelId,
                    it.e("token").w(),
                    requestTime + it.e("expires_in").h(0L)
                )
            }
        } else {
            null
        }

    override fun invoke(listener: Any?) {
        // Nothing to do for this event.
    }

}
