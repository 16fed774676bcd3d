/*
 * Delivers the category question list from an object-typed FAQ response to
 * faqState.helpAndFAQCategoryQuestionsCallBack, or the search error when the response or its
 * faqList is null. Error 113 clears the stored token and calls loadCategoryQuestions once. Other
 * errors send the technical error to the article callback in article mode, and to the category
 * callback otherwise.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.utils

import com.nornenix.flagship.android.application.nativebasket.model.HelpAndFAQs.AllFAQResponse
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.calberel.android.application.model.AppPreferences
import callbacks.ResultCallback2

class HelpAndFaqSearchCallback(private val faqState: HelpAndFaqLoader) :
    ResultCallback2 {
    private var tokenRetried = false

    override fun onSuccess(result: Any?) {
        // A result of another type throws at this cast. Any object result, even null, resets the
        // token retry.
        val allFAQResponse = result as AllFAQResponse?
        tokenRetried = false
        if (allFAQResponse?.faqList == null) {
            faqState.helpAndFAQCategoryQuestionsCallBack
                .onError(faqState.context.resources.getString(
                    R.string.help_and_faq_search_error))
            return
        }
        faqState.helpAndFAQCategoryQuestionsCallBack.onSuccess(allFAQResponse.faqList)
    }

    /**
     * String results are ignored and no callback is invoked.
     */
    override fun onSuccess(result: String?) {
    }

    override fun onError(errorCode: Int, message: String?) {
        if (errorCode == 113 && !tokenRetried) {
            tokenRetried = true
            // Clear the stored token and retry the request, once
            AppPreferences.putPlainStringValue(
                faqState.context, "SYNTHETIX_API_TOKEN",
                null
            )
            faqState.loadCategoryQuestions(faqState.selectedCategory, faqState.helpAndFAQCategoryQuestionsCallBack)
            return
        }
        // A null isArticleMode counts as false.
        if (faqState.isArticleMode == true) {
            faqState.helpAndFAQArticleCallBack
                .onError(faqState.context.resources.getString(
                    R.string.gpg_technical_error))
            return
        }
        faqState.helpAndFAQCategoryQuestionsCallBack
            .onError(faqState.context.resources.getString(
                R.string.gpg_technical_error))
    }
}
