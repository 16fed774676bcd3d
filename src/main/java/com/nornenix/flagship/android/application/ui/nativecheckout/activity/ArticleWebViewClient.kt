/*
 * Intercepts navigation inside the article WebView and routes it the same way as tapped spans:
 * links with the synthetix prefix load another FAQ article, and other links open in a Chrome tab.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.nornenix.flagship.android.application.nativebasket.model.HelpAndFAQs.ArticleFAQ

class ArticleWebViewClient(private val activity: CheckoutHelpAndFaqArticleActivity) :
    WebViewClient() {
    override fun shouldOverrideUrlLoading(p0: WebView?, p1: WebResourceRequest?): Boolean {
        if (p0 != null && p0.context != null) {
            if (p1 != null && p1.url != null) {
                val url = p1.url.toString()

                if (url.startsWith(activity.synthetixPrefix)) {
                    val label = url.substringAfter(activity.synthetixPrefix)
                    CheckoutHelpAndFaqArticleActivity.loadFAQArticle(activity, ArticleFAQ().apply { this.label = label })
                } else {
                    CheckoutHelpAndFaqArticleActivity.openLinkInChromeTab(activity, url)
                }
            }
            // Returning true stops the WebView from loading the URL itself, even when the request
            // or its URL was null and nothing was opened.
            return true
        }
        return false
    }
}
