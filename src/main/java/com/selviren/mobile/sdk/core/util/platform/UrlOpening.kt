package com.selviren.mobile.sdk.core.util.platform

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.webkit.WebView
import com.selviren.mobile.sdk.core.analytics.model.payload.WebViewPayload
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.di.createAnalyticsEvent
import com.selviren.mobile.sdk.core.di.sendAnalyticsEvent
import java.net.URISyntaxException

/**
 * Opens [url] in the app that handles it ("intent:" addresses as the intent they describe, in
 * [packageName] when given). A missing app or a malformed address is reported for [component]
 * under [notFoundEventName] or [syntaxEventName], with [webView] described. Returns whether an
 * app was started.
 */
fun tryOpenUrl(
    context: Context?,
    component: SdkComponent?,
    url: String,
    packageName: String?,
    webView: WebView?,
    notFoundEventName: String,
    syntaxEventName: String
): Boolean {
    val ctx = context ?: webView?.context ?: return false
    val intent = try {
        if (url.startsWith("intent:")) Intent.parseUri(url, Intent.URI_INTENT_SCHEME) else Intent.parseUri(url, 0).setAction(Intent.ACTION_VIEW)
    } catch (e: URISyntaxException) {
        component?.sendAnalyticsEvent(createAnalyticsEvent(syntaxEventName, e.message).addParam("url" to url).addPayload(WebViewPayload.create(webView)))
        return false
    }
    intent.addCategory(Intent.CATEGORY_BROWSABLE)
    intent.component = null
    intent.selector = null
    packageName?.let { intent.setPackage(it) }
    if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    return try {
        ctx.startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        component?.sendAnalyticsEvent(createAnalyticsEvent(notFoundEventName, e.message).addParam("url" to url).addPayload(WebViewPayload.create(webView)))
        false
    }
}
