package com.nornenix.flagship.android.application.ui.nativecheckout.utils

import android.content.Context
import app.checkout2.CheckoutManager
import app.login.identity.LoginManager
import com.adobe.marketing.mobile.util.AppConfig
import com.nornenix.flagship.android.application.nativebasket.model.HelpAndFAQs.ArticleFAQ
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.calberel.android.application.model.AppPreferences
import org.json.JSONObject
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Loads help & FAQ content (the questions of a category or a single article)
 * through the Synthetix API.
 *
 * A cached API token is reused while it has not expired; otherwise a new token
 * is requested first and [TokenCallback] continues the pending request.
 */
class HelpAndFaqLoader(val context: Context) {
    /** True => article mode, false => category questions mode. */
    var isArticleMode: Boolean = true

    /** Flag forwarded to every FAQ request. */
    val useDefaultFlag: Boolean = true

    // Captured inputs reused across callbacks within a single load cycle.
    lateinit var selectedCategory: String
    /**
     * Reading any of these before the matching load call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var articleFAQ: ArticleFAQ

    // Callback references used by failure paths in each execution mode.
    lateinit var helpAndFAQCategoryQuestionsCallBack: CheckoutCallbackMarker
    lateinit var helpAndFAQArticleCallBack: CheckoutMarker

    /** Token callback used after minting a fresh token. */
    val tokenCallback: TokenCallback = TokenCallback(this)
    /** Callback used for article content responses. */
    val articleTokenCallback: HelpAndFaqArticleCallback = HelpAndFaqArticleCallback(this)
    /** Callback used for category Q/A responses. */
    val categoryTokenCallback: HelpAndFaqSearchCallback = HelpAndFaqSearchCallback(this)

    /**
     * Loads category FAQs.
     *
     * Flow:
     * 1) Set `isArticleMode = false` and store callback + category.
     * 2) Reuse cached token if still valid.
     * 3) Mint new token otherwise.
     */
    fun loadCategoryQuestions(selectedCategory: String, categoryCallback: CheckoutCallbackMarker) {
        // The mode is set before the token check so that TokenCallback, if a fresh token is
        // needed, continues on the category path.
        this.isArticleMode = false
        this.selectedCategory = selectedCategory
        this.helpAndFAQCategoryQuestionsCallBack = categoryCallback
        val token: String? = AppPreferences.getStringOrNull(this.context, "SYNTHETIX_API_TOKEN")
        // A missing or expired token triggers a new session, and TokenCallback then repeats the
        // request. Otherwise the cached token is used straight away.
        if (token == null || this.isTokenExpired()) {
            CheckoutManager.getSynthetixSession(this.context, this.tokenCallback)
        } else {
            CheckoutManager.getHelpFaqs(this.context, this.categoryTokenCallback, token, selectedCategory, this.useDefaultFlag)
        }
    }

    /**
     * Loads article contents for a selected article FAQ.
     *
     * Flow:
     * 1) Set `isArticleMode = true` and store callback + selected article.
     * 2) Reuse cached token if still valid.
     * 3) Mint new token otherwise.
     */
    fun loadArticle(articleFaq: ArticleFAQ, articleCallback: CheckoutMarker) {
        // The mode is set first so that TokenCallback continues with this article after a fresh
        // token.
        this.isArticleMode = true
        this.helpAndFAQArticleCallBack = articleCallback
        this.articleFAQ = articleFaq
        val token: String? = AppPreferences.getStringOrNull(this.context, "SYNTHETIX_API_TOKEN")
        if (token == null || this.isTokenExpired()) {
            CheckoutManager.getSynthetixSession(this.context, this.tokenCallback)
        } else {
            CheckoutManager.fetchPrivacyPolicy(this.context, this.articleTokenCallback, token, this.context.resources.getString(R.string.article), this.buildFaqPayload(articleFaq), this.useDefaultFlag)
        }
    }

    /**
     * Builds the JSON payload for an article request.
     *
     * Fields: `channel=14`, `label`, `question`, and `userid` (empty when unknown).
     */
    fun buildFaqPayload(articleFaq: ArticleFAQ): String {
        val obj = JSONObject()
        obj.put("channel", 14)
        obj.put("label", articleFaq.label)
        obj.put("question", articleFaq.question)
        val userId: String? = LoginManager.getUserUid(this.context)
        // When getUserUid returns null, "userid" is sent as an empty string, not omitted.
        obj.put("userid", userId ?: "")
        return obj.toString()
    }

    /**
     * Evaluates token freshness against remote config expiry limit.
     */
    fun isTokenExpired(): Boolean {
        val expiryLimit = AppConfig.value("Checkout", "synthetixTokenExpiryLimitInMinutes").toLong()
        val lastSuccessTime = AppPreferences.getLongValue(this.context, "SYNTHETIX_API_TOKEN_SUCCESS_TIME")
        val now = Calendar.getInstance().timeInMillis
        // Example: with a limit of 30 and the token stored at T, it expires once now > T +
        // 1,800,000 ms. At exactly that time it still counts as valid.
        return now > lastSuccessTime + TimeUnit.MINUTES.toMillis(expiryLimit)
    }
}
