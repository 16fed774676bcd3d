/*
 * Groups captured requests under one page, session and start index, and builds the reporting URL
 * from those fields. The list starts with the constructor's request; callers add more through
 * requests.
 */
package app.tracking

import android.net.Uri

class TrackingRequestCollection(
    val siteId: String?,
    val startIndex: String,
    val pageName: String?,
    val pageType: String?,
    val txnName: String?,
    val sessionId: String?,
    val browserVersion: String?,
    val device: String?,
    capturedRequest: CapturedRequest
    ) {

    /**
     * Each field becomes one query parameter on a fixed base URL, next to constants such as
     * os=Android and browser=Native App; the captured requests are not part of the URL.
     */
    fun buildUrl(): String {
        val baseUrl = "https://d.btttag.com/wcdv02.rcv"
        val uriBuilder = Uri.parse(baseUrl).buildUpon()
            .appendQueryParameter("siteID", siteId)
            .appendQueryParameter("nStart", startIndex)
            .appendQueryParameter("txnName", txnName)
            .appendQueryParameter("sessionID", sessionId)
            .appendQueryParameter("pageName", pageName)
            .appendQueryParameter("pageType", pageType)
            .appendQueryParameter("WCDtt", "c")
            .appendQueryParameter("os", "Android")
            .appendQueryParameter("browser", "Native App")
            .appendQueryParameter("browserVersion", browserVersion)
            .appendQueryParameter("device", device)
        return uriBuilder.build().toString()
    }

    val requests = arrayListOf<CapturedRequest>(capturedRequest)

    override fun toString(): String {
        return "Captured Request Collection $startIndex (${requests.size})"
    }
}
