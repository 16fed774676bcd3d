/*
 * Continues a help and FAQ load after the token request by reading the loader's mode, captured
 * inputs and UI callbacks. A non-empty token is stored along with the time of saving, which
 * isTokenExpired later compares against, and the pending request is then sent through the loader's
 * article or category callback. Every other outcome, including a String result and onError, tells
 * the current mode's UI callback of a technical error. The load method for the current mode must
 * have set its lateinit fields before this runs.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.utils

import android.text.TextUtils
import app.checkout2.CheckoutManager
import com.nornenix.flagship.android.app.ui.shop.model.Token
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutErrorCallback
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutFaqCallback
import com.calberel.android.application.model.AppPreferences
import callbacks.ResultCallback2

/**
 * Callback invoked once the Synthetix API token request of [owner] finishes.
 * It reads the loader's state directly:
 *  - [HelpAndFaqLoader.isArticleMode] → decides article-vs-category dispatch.
 *  - [HelpAndFaqLoader.helpAndFAQArticleCallBack] / [HelpAndFaqLoader.helpAndFAQCategoryQuestionsCallBack] → UI callbacks to notify.
 *  - [HelpAndFaqLoader.selectedCategory] / [HelpAndFaqLoader.articleFAQ] → inputs grabbed at load time.
 */
class TokenCallback(val owner: HelpAndFaqLoader): ResultCallback2 {
    /**
     * A String result is handled as a failure in both modes.
     */
    override fun onSuccess(response: String) {
        val context = owner.context
        if (owner.isArticleMode) {
            context.resources.getString(R.string.gpg_technical_error)
            (owner.helpAndFAQArticleCallBack as CheckoutFaqCallback).onTechnicalError()
        } else {
            context.resources.getString(R.string.gpg_technical_error)
            (owner.helpAndFAQCategoryQuestionsCallBack as CheckoutErrorCallback).onTechnicalError()
        }
    }

    /**
     * The cast accepts only a Token or null; any other type throws ClassCastException.
     */
    override fun onSuccess(response: Any?) {
        // A missing or empty token falls back to a generic technical error.
        val token = response as Token?
        val context = owner.context

        if (token != null && !TextUtils.isEmpty(token.token)) {
            // Store success timestamp for future expiry checks.
            AppPreferences.putLongValue(
                context,
                "SYNTHETIX_API_TOKEN_SUCCESS_TIME",
                System.currentTimeMillis()
            )
            // The timestamp is written before the token, so the token saved here has a success
            // time for isTokenExpired to compare against.
            AppPreferences.putPlainStringValue(context, "SYNTHETIX_API_TOKEN", token.token)

            // Conditional token-callback selection: article vs category.
            if (owner.isArticleMode) {
                // Uses the articleFAQ captured by loadArticle; if isArticleMode is true but that
                // field was never set, reading the lateinit field throws.
                CheckoutManager.fetchPrivacyPolicy(
                    context,
                    owner.articleTokenCallback,
                    token.token,
                    context.resources.getString(R.string.article),
                    owner.buildFaqPayload(owner.articleFAQ),
                    owner.useDefaultFlag
                )
            } else {
                // Uses the category captured by loadCategoryQuestions, along with the new token.
                CheckoutManager.getHelpFaqs(
                    context,
                    owner.categoryTokenCallback,
                    token.token,
                    owner.selectedCategory,
                    owner.useDefaultFlag
                )
            }
        } else if (owner.isArticleMode) {
            // The stored UI callbacks are cast to their concrete interfaces, so a callback of
            // another type throws ClassCastException instead of being notified.
            context.resources.getString(R.string.gpg_technical_error)
            (owner.helpAndFAQArticleCallBack as CheckoutFaqCallback).onTechnicalError()
        } else {
            context.resources.getString(R.string.gpg_technical_error)
            (owner.helpAndFAQCategoryQuestionsCallBack as CheckoutErrorCallback).onTechnicalError()
        }
    }

    /**
     * The error code and message are not used; only the mode decides which UI callback hears of
     * the failure.
     */
    override fun onError(errorCode: Int, message: String) {
        val context = owner.context
        if (owner.isArticleMode) {
            context.resources.getString(R.string.gpg_technical_error)
            (owner.helpAndFAQArticleCallBack as CheckoutFaqCallback).onTechnicalError()
        } else {
            context.resources.getString(R.string.gpg_technical_error)
            (owner.helpAndFAQCategoryQuestionsCallBack as CheckoutErrorCallback).onTechnicalError()
        }
    }
}
