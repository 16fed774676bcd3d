package com.selviren.mobile.sdk.core.ui.dialog.internalbrowser

import android.view.View
import android.webkit.WebView

/**
 * What the SDK's internal browser dialogs share: the web view they show, and closing.
 */
interface BaseInternalBrowserDialogFragment {

    /** The web view of the browser; null before it is made or after it is gone. */
    fun getWebView(): WebView?

    /** The close button's tap: closes the browser. */
    fun a(view: View?)

    /** Behaviour shared by every internal browser. */
    object DefaultImpls {
        /** The back button's tap: one page back in the browser, or closes it on its first page. */
        @JvmStatic
        fun c(fragment: BaseInternalBrowserDialogFragment, view: View?) {
            val webView = fragment.getWebView()
            if (webView != null && webView.canGoBack()) {
                webView.goBack()
            } else {
                fragment.a(view)
            }
        }
    }
}
