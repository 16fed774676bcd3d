package com.selviren.mobile.sdk.core.natives.browser

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

/** Opens a page of a component tree outside the app, in the device's browser. */
class SandboxBrowserController(parentComponent: SdkComponent?) : SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate(parentComponent)

    /**
     * Opens the http(s) URL in a browser; false when the URL is not http(s), there is no
     * context, or no browser can open it.
     */
    fun openUrl(context: Context?, url: String?, isSignInFlow: Boolean = false): Boolean {
        val ctx = context ?: this.context ?: return false
        val uri = url?.let { Uri.parse(it) } ?: return false
        if (uri.scheme != "http" && uri.scheme != "https") return false
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (ctx !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            ctx.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    /**
     * Opens the http(s) URL in a Custom Tab over [activity] (the device's browser shows it inside
     * the app's task); false when the URL is not http(s) or no browser can open it.
     */
    fun openInCustomTab(activity: android.app.Activity, url: String?, isSignInFlow: Boolean = false): Boolean {
        val uri = url?.let { Uri.parse(it) } ?: return false
        if (uri.scheme != "http" && uri.scheme != "https") return false
        return try {
            androidx.browser.customtabs.CustomTabsIntent.Builder().build().launchUrl(activity, uri)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
