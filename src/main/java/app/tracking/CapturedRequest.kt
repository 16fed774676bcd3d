/*
 * Times one network request and splits its URL into host, domain and last path segment. Setting
 * url fills the derived fields; markStart then markEnd fill the timestamps and duration.
 */
package app.tracking

import java.net.URI
import java.net.URISyntaxException

class CapturedRequest() {

    var url: String? = null
        @Throws(URISyntaxException::class)
        set(url) {
            // The field is stored before parsing, so a URISyntaxException leaves url set while
            // host, domain and lastSegment keep earlier values.
            field = url
            if (url != null) {
                val uri = URI(url)
                host = uri.host
                // Domain keeps the first two dot-separated labels, e.g. host a.b.c gives a.b;
                // empty path parts are skipped, so /v1/items/ gives items.
                domain = host?.split(".")?.take(2)?.joinToString(".")
                lastSegment = uri.path.split("/").filter { it.isNotEmpty() }.lastOrNull()
            }
        }

    var host: String? = null
    var domain: String? = null
    var lastSegment: String? = null
    val resourceType: String = "resource"

    var startTime: Long = 0
    var endTime: Long = 0

    var durationMs: Long = 0

    fun markStart() {
        if (startTime == 0L)
            startTime = System.currentTimeMillis()
    }

    fun markEnd() {
        // Each mark takes effect once, and markEnd does nothing before markStart.
        if (startTime > 0 && endTime == 0L) {
            endTime = System.currentTimeMillis()
            durationMs = endTime - startTime
        }
    }

    override fun toString(): String {
        return "CapturedRequest{ $host...$lastSegment null $durationMs 0 }"
    }

}
