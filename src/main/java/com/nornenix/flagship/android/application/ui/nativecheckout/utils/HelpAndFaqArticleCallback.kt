/*
 * Turns a FAQ article JSON string into fields on faqState.articleFAQ, including the feedback ids
 * for the Yes and No answers, and hands the filled article to faqState.helpAndFAQArticleCallBack.
 * A parse failure or an object-typed result reports the search error string instead. Error 113
 * clears the stored token and calls faqState.loadArticle once. A later non-null string result
 * clears tokenRetried, so a retry becomes possible again.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.utils

import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.calberel.android.application.model.AppPreferences
import callbacks.ResultCallback2
import org.json.JSONException
import org.json.JSONObject

/**
 * Handles the article FAQ response and passes the parsed article or an error to the article callback.
 */
class HelpAndFaqArticleCallback(
    private val faqState: HelpAndFaqLoader
) : ResultCallback2 {
    private var tokenRetried = false

    /**
     * An object result is not expected here and is reported as the search error.
     */
    override fun onSuccess(result: Any?) {
        faqState.helpAndFAQArticleCallBack.onError(faqState.context.resources.getString(
            R.string.help_and_faq_search_error))
    }

    override fun onSuccess(result: String?) {
        var jsonObject: JSONObject?
        try {
            // A null result calls neither success nor error on the article callback.
            if (result != null) {
                tokenRetried = false
                jsonObject = JSONObject(result)
                // A missing key throws JSONException, and the fields set before it stay on
                // articleFAQ.
                val category = jsonObject.getString("category")
                faqState.articleFAQ.category = category
                val question = jsonObject.getString("question")
                faqState.articleFAQ.question = question
                val answer = jsonObject.getString("answer")
                faqState.articleFAQ.answer = answer
                val newFeedbackObject =
                    jsonObject.getJSONObject("newfeedback").getJSONObject("1")
                val questionShortenedArray =
                    newFeedbackObject.getJSONArray("Did this answer your question?")
                // Elements 0 and 1 are objects that map ids to labels. The key whose value is
                // "Yes" or "No" becomes that id, so {"7":"Yes"} gives "7"; when several keys
                // match, the last one iterated wins.
                val yesKeyMap = JSONObject(questionShortenedArray[0].toString())
                for (yesKey in yesKeyMap.keys()) {
                    if (yesKeyMap[yesKey] == "Yes") {
                        faqState.articleFAQ.setYesFeedbackId(
                            yesKey
                        )
                    }
                }
                val noKeyMap =
                    JSONObject(questionShortenedArray[1].toString())
                for (noKey in noKeyMap.keys()) {
                    if (noKeyMap[noKey] == "No") {
                        faqState.articleFAQ.setNoFeedbackId(
                            noKey
                        )
                    }
                }
                faqState.helpAndFAQArticleCallBack.onSuccess(faqState.articleFAQ)
            }
        } catch (e: JSONException) {
            faqState.helpAndFAQArticleCallBack.onError(faqState.context.resources.getString(
                R.string.help_and_faq_search_error))
        }
    }

    override fun onError(errorCode: Int, message: String?) {
        if (errorCode == 113 && !tokenRetried) {
            tokenRetried = true
            // Clear the stored token and retry the request, once
            AppPreferences.putPlainStringValue(
                faqState.context, "SYNTHETIX_API_TOKEN",
                null
            )
            faqState.loadArticle(faqState.articleFAQ, faqState.helpAndFAQArticleCallBack)
        } else {
            faqState.helpAndFAQArticleCallBack.onError(faqState.context.resources.getString(
                R.string.help_and_faq_search_error))
        }
    }

}
