/*
 * Routes a tap on a link in article text: a link that starts with the activity's synthetix prefix
 * opens another FAQ article in the app, and any other link opens in a Chrome tab.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import android.text.style.ClickableSpan
import android.view.View
import com.nornenix.flagship.android.application.nativebasket.model.HelpAndFAQs.ArticleFAQ

class ArticleLinkSpan(
    private val activity: CheckoutHelpAndFaqArticleActivity,
    private val url: String
) : ClickableSpan() {
    override fun onClick(p0: View) {
        if (url.startsWith(activity.synthetixPrefix)) {
            // Everything after the prefix becomes the article label.
            val label = url.substringAfter(activity.synthetixPrefix)
            CheckoutHelpAndFaqArticleActivity.loadFAQArticle(activity, ArticleFAQ().apply { this.label = label })
        } else {
            CheckoutHelpAndFaqArticleActivity.openLinkInChromeTab(activity, url)
        }
    }
}
