package com.selviren.mobile.sdk.core.ui.dialog.internalbrowser

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.log.logError

/** Opens pages in the SDK's internal browser: a fullscreen dialog over the host activity. */
object InternalBrowserUtil {

    /**
     * Shows [url] in the internal browser over [activity], for [component]. When [hideOnUrl] is
     * given, the browser closes as soon as a page starting with it is about to load. With
     * [openExternalLinks], links that are not web pages (app links, mail, phone) open outside.
     * Throws when the activity is finishing or [url] is not a web page.
     */
    @JvmStatic
    fun startSession(activity: Activity, component: SdkComponent?, url: String, hideOnUrl: String?, openExternalLinks: Boolean): Dialog {
        val scheme = Uri.parse(url).scheme?.lowercase()
        require(scheme == "http" || scheme == "https") { "Not a web page: $url" }
        check(!activity.isFinishing) { "The host activity is finishing." }
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val browser = WebView(activity)
        browser.settings.javaScriptEnabled = true
        browser.settings.domStorageEnabled = true
        browser.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val target = request.url.toString()
                if (hideOnUrl != null && target.startsWith(hideOnUrl)) {
                    dialog.dismiss()
                    return true
                }
                val targetScheme = request.url.scheme?.lowercase()
                if (openExternalLinks && targetScheme != "http" && targetScheme != "https") {
                    try {
                        activity.startActivity(Intent(Intent.ACTION_VIEW, request.url))
                    } catch (e: Exception) {
                        (component ?: this@InternalBrowserUtil).logError("No app opens $targetScheme links: ${e.message}")
                    }
                    return true
                }
                return false
            }
        }
        dialog.setContentView(browser)
        dialog.setOnDismissListener { browser.destroy() }
        browser.loadUrl(url)
        dialog.show()
        return dialog
    }
}
