/*
 * A clickable text span that, when tapped, opens its url in the SDK's in-app browser and reports
 * the outcome as analytics events. onClick checks its preconditions in a fixed order: the url, the
 * renderer's controller, the controller's host activity, then WebView support. If any check fails,
 * it logs or sends an error event and returns without opening anything. updateDrawState layers the
 * given typeface over ClickableSpan's default link styling.
 */
package com.selviren.mobile.sdk.core.osm

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.CookieManager

import com.selviren.mobile.sdk.core.analytics.Analytics
import com.selviren.mobile.sdk.core.analytics.model.payload.osm.OSMPayload
import com.selviren.mobile.sdk.core.di.createAnalyticsEvent
import com.selviren.mobile.sdk.core.di.createErrorEvent
import com.selviren.mobile.sdk.core.di.sendAnalyticsEvent
import com.selviren.mobile.sdk.core.log.logError
import com.selviren.mobile.sdk.core.ui.dialog.internalbrowser.InternalBrowserUtil

/** Utility to open link that are in the OSMView in the internal SDK browser. */
internal class LinkSpan(
    private val renderer: OSMRenderer,
    private val url: String?,
    private val typeface: Typeface?
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // A null url is reported through the renderer, because the controller has not been looked
        // up yet.
        url ?: run {
            renderer.logError("placement parameters can not be null")
            renderer.sendAnalyticsEvent(
                createErrorEvent("osmFailedToOpenUrl", "OSM tried to open a url which was null."),
            )
            return
        }
        // The renderer holds the controller through a weak reference, so this can be null once the
        // controller has been released.
        val osmController = renderer.osmController ?: run {
            renderer.logError("OSMController can not be null")
            renderer.sendAnalyticsEvent(
                createErrorEvent("osmFailedToOpenUrl", "OSM tried to open a url but the OSMController was null."),
            )
            return
        }
        // Without a host activity there is nothing to start the browser from, so only an analytics
        // event is sent and nothing is logged.
        val activity = osmController.hostActivity ?: run {
            osmController.sendAnalyticsEvent(
                createErrorEvent("osmFailedToOpenUrl", "OSM tried to open a url but the host activity was null."),
            )
            return
        }

        // CookieManager can not be obtained when WebView is not available on the device.
        val isWebViewAvailable = try {
            CookieManager.getInstance()
            true
        } catch (t: Throwable) {
            false
        }
        if (!isWebViewAvailable) {
            osmController.logError(
                "OSM tried to open a url but failed. Error: WebView not available on the device.",
            )

            osmController.sendAnalyticsEvent(
                createErrorEvent(
                    "webViewNotAvailable",
                    "OSM tried to open a url but failed. Error: WebView not available on the device.",
                ),
            )
            return
        }

        // The success event is sent only after startSession returns normally. A throw from
        // startSession or from building the event becomes one osmFailedToOpenUrl event carrying
        // the throwable's message.
        try {
            InternalBrowserUtil.startSession(
                activity,
                osmController,
                url,
                null,
                true,
            )

            val event = createAnalyticsEvent(Analytics.Event.OSM_OPEN_URL_SUCCESS)
            event.addPayload(OSMPayload.create(osmController.clientParams, url))
            osmController.sendAnalyticsEvent(event)
        } catch (t: Throwable) {
            osmController.sendAnalyticsEvent(
                createErrorEvent("osmFailedToOpenUrl", "OSM tried to open a url but failed. Error: ${t.message}"),
            )
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // super applies the link color and underline first, and only the typeface is replaced. A
        // null typeface clears any typeface already set on the paint.
        ds.typeface = typeface
    }
}
