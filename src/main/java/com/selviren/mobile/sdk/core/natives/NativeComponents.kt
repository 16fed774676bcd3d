package com.selviren.mobile.sdk.core.natives

import android.webkit.WebView

/** The views of one integration that show the SDK's web app, held weakly. */
interface NativeComponents {
    /** The web view showing the web app; null once it is gone. */
    val webView: WebView?
}
