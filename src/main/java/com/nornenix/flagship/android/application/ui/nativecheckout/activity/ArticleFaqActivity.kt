package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.ui.BottomNavActivity
import app.ui.DialogDismissRouter
import app.appstate.NetworkHelper
import app.deeplink3.ViewClickListener
import app.login.identity.LoginManager
import app.checkout2.CheckoutManager
import callbacks.ResultCallback2
import com.nornenix.flagship.android.app.ui.home.activity.ArticleDismissListener
import com.nornenix.flagship.android.app.ui.shop.model.Token
import com.nornenix.flagship.android.application.nativebasket.model.HelpAndFAQs.ArticleFAQ
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutTracker
import com.calberel.android.application.model.AppPreferences
import com.calberel.android.cui.Alert
import com.calberel.android.framework.font.FontTextView
import com.nornenix.flagship.android.app.utils.LoadingDialogManager
import state.UiState
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

/**
 * The `ArticleFaqActivity` class loads a help and FAQ article. It checks network connectivity,
 * obtains or reuses the Synthetix API token and reports the state of the article request
 * through a callback.
 *
 * Constants:
 *  - `INITIAL_VALUE`: Base value from which the numeric arguments are derived.
 *
 * Properties:
 * - `articleFAQ`: An instance of `ArticleFAQ` that holds the data related to the FAQ article.
 * - `helpAndFAQCallBack`: A function that processes the state of help and FAQ retrieval.
 * - `tokenCallback`: Callback for handling the success or failure of obtaining a token.
 * - `faqCallback`: Callback for handling the response when fetching FAQ content.
 *
 * Functions:
 * - `isTokenExpired()`: Checks if the authentication token has expired based on the stored timestamp.
 * - `fetchArticle(article: ArticleFAQ, apiCallback: (UiState<ArticleFAQ?>) -> Unit)`: Initiates the retrieval
 *   of an article if the network is connected, requesting a new token first when none is stored or it expired.
 * - `buildFeedbackRequest(articleFAQ: ArticleFAQ): String`: Constructs the JSON request body
 *   for the provided FAQ article.
 * - `showErrorBanner(status: Boolean, isSearchError: Boolean)`: Displays or hides an error banner depending
 *   on the type of error encountered.
 * - `trackErrorMessage(message: String)`: Tracks error messages for analytics purposes.
 *
 * Callbacks:
 * - `onSuccess(o: Any?)` in `faqCallback` reports a search error.
 * - `onSuccess(s: String?)` in `faqCallback` parses the article and its feedback ids.
 * - `onError(i: Int, message: String?)` in `faqCallback` clears the token and retries when it was rejected.
 * - `onSuccess(response: String)` in `tokenCallback` reports a technical error.
 * - `onSuccess(o: Any?)` in `tokenCallback` stores the new token and fetches the article with it.
 * - `onError(i: Int, message: String)` in `tokenCallback` handles token retrieval errors.
 */
open class ArticleFaqActivity : BottomNavActivity() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    lateinit var articleFAQ: ArticleFAQ
    lateinit var helpAndFAQCallBack: (UiState<ArticleFAQ?>) -> Unit
    @JvmField
    val timeoutMillis = 300L
    fun isTokenExpired(): Boolean {
        val expiryTimeInMins: Long = com.adobe.marketing.mobile.util.AppConfig.value(
            "Checkout", "synthetixTokenExpiryLimitInMinutes"
        ).toLong()
        val synthetixTokenSuccessTime =
            AppPreferences.getLongValue(this, "SYNTHETIX_API_TOKEN_SUCCESS_TIME")
        // The token counts as expired only once now is strictly past its success time plus the
        // limit. For example, stored at 1,000,000 ms with a 30-minute limit, it stays valid up to
        // and including 2,800,000 ms.
        return Calendar.getInstance().timeInMillis > (synthetixTokenSuccessTime + TimeUnit.MINUTES.toMillis(
            expiryTimeInMins
        ))
    }

    @JvmField
    val tokenCallback: ResultCallback2 =
        object : ResultCallback2 {
            override fun onSuccess(response: String) {
                // A plain string result from the session request is never used as a token; it
                // always ends in a technical error.
                helpAndFAQCallBack.invoke(
                    UiState.ErrorState(
                        getString(R.string.gpg_technical_error), INITIAL_VALUE.plus(1),

                        )
                )
            }

            override fun onSuccess(o: Any?) {
                // A non-null result that is not a Token throws ClassCastException here. A null
                // result or an empty token is reported as a technical error.
                val tokenResponse: Token? = o as Token?
                if (tokenResponse != null && !TextUtils.isEmpty(tokenResponse.token)) {
                    // The success time is stored together with the token, and isTokenExpired
                    // measures from it. Writing the token without the time would leave the expiry
                    // check using an older timestamp.
                    AppPreferences.putLongValue(
                        applicationContext,
                        "SYNTHETIX_API_TOKEN_SUCCESS_TIME",
                        System.currentTimeMillis()
                    )
                    AppPreferences.putPlainStringValue(
                        this@ArticleFaqActivity,
                        "SYNTHETIX_API_TOKEN",
                        tokenResponse.token
                    )
                    // The fresh token is passed in directly instead of being read back from
                    // preferences.
                    CheckoutManager.fetchPrivacyPolicy(
                        applicationContext,
                        faqCallback,
                        tokenResponse.token,
                        getString(R.string.article),
                        buildFeedbackRequest(articleFAQ),
                        false
                    )
                } else {
                    helpAndFAQCallBack.invoke(
                        UiState.ErrorState(

                            getString(R.string.gpg_technical_error),
                            INITIAL_VALUE.plus(1),
                        )
                    )
                }
            }

            override fun onError(i: Int, message: String) {
                helpAndFAQCallBack.invoke(
                    UiState.ErrorState(

                        getString(R.string.gpg_technical_error),
                        INITIAL_VALUE.plus(1),
                    )
                )
            }
        }

    private var articleTokenRetried = false

    @JvmField
    val faqCallback: ResultCallback2 =
        object : ResultCallback2 {
            // A list result is never shown as an article; it always reports a search error.
            override fun onSuccess(o: Any?) {
                o as List<*>?
                helpAndFAQCallBack.invoke(
                    UiState.ErrorState(

                        getString(R.string.help_and_faq_search_error),
                        INITIAL_VALUE.plus(1),
                    )
                )
            }

            // Only a non-null body is parsed; a null body invokes no callback.
            override fun onSuccess(s: String?) {
                if (s != null) {
                    articleTokenRetried = false
                    // A missing key, a non-object value, or a feedback array with fewer than two
                    // entries throws JSONException and becomes a search error.
                    try {
                        val articleResponse = JSONObject(s)
                        val category = articleResponse.getString("category")
                        articleFAQ.category = category
                        val question = articleResponse.getString("question")
                        articleFAQ.question = question
                        val answer = articleResponse.getString("answer")
                        articleFAQ.answer = answer
                        val feedbackObject = articleResponse.getJSONObject("newfeedback")
                        val oneObject = feedbackObject.getJSONObject("1")
                        val feedbackArray = oneObject.getJSONArray("Did this answer your question?")
                        val yesFeedbackResponse = JSONObject(feedbackArray.get(0).toString())
                        val yesFeedbackKeys = yesFeedbackResponse.keys()
                        // If several keys map to "Yes", the last one iterated wins. If none does,
                        // yesFeedbackId keeps whatever value it had before.
                        while (yesFeedbackKeys.hasNext()) {
                            val currentYesKey = yesFeedbackKeys.next()
                            val feedback = yesFeedbackResponse[currentYesKey]
                            if (feedback == "Yes") {
                                articleFAQ.yesFeedbackId = (currentYesKey)
                            }
                        }
                        val noFeedbackResponse = JSONObject(feedbackArray.get(1).toString())
                        val noFeedbackKeys = noFeedbackResponse.keys()
                        // The same rule applies to "No": the last matching key wins, and with no
                        // match noFeedbackId is unchanged.
                        while (noFeedbackKeys.hasNext()) {
                            val currentNoKey = noFeedbackKeys.next()
                            val feedback = noFeedbackResponse[currentNoKey]
                            if (feedback == "No") {
                                articleFAQ.noFeedbackId = (currentNoKey)
                            }
                        }
                        // Success is reported only after category, question, answer and both
                        // feedback ids have been read.
                        helpAndFAQCallBack.invoke(UiState.SuccessState(articleFAQ))
                    } catch (e: JSONException) {
                        helpAndFAQCallBack.invoke(
                            UiState.ErrorState(

                                getString(R.string.help_and_faq_search_error),
                                INITIAL_VALUE.plus(1),
                            )
                        )
                    }
                }
            }

            override fun onError(i: Int, message: String?) {
                // 113: the stored token was rejected, so drop it and request a new one, once
                if (i == 113 && !articleTokenRetried) {
                    articleTokenRetried = true
                    AppPreferences.putPlainStringValue(
                        this@ArticleFaqActivity, "SYNTHETIX_API_TOKEN", null
                    )
                    // The token was cleared just above, so this call takes the new-session path.
                    // It also re-emits the loading state and keeps the same article and callback.
                    fetchArticle(articleFAQ, helpAndFAQCallBack)
                } else {
                    helpAndFAQCallBack.invoke(
                        UiState.ErrorState(

                            getString(R.string.help_and_faq_search_error),
                            INITIAL_VALUE.plus(1),


                            )
                    )
                }
            }
        }

    fun fetchArticle(
        article: ArticleFAQ, apiCallback: (UiState<ArticleFAQ?>) -> Unit
    ) {
        // Both fields are stored before the network check because the callbacks and the retry read
        // them. A callback that fires before the first fetchArticle call would throw on the unset
        // lateinit properties.
        helpAndFAQCallBack = apiCallback
        articleFAQ = article
        val token: String? = AppPreferences.getStringOrNull(this, "SYNTHETIX_API_TOKEN")
        // When offline, only the dialog is shown; apiCallback gets no state at all, not even
        // loading.
        if (!NetworkHelper.isNetworkConnected(this)) {
            Alert.showDialog(
                this,
                "",
                this.getString(R.string.common_ui_alert_InternetConnection),
                null,
                ArticleDismissListener(INITIAL_VALUE.plus(2)),
                getString(R.string.alert_button_close),
                DialogDismissRouter(INITIAL_VALUE.plus(2))
            )
        } else {

            // Loading is emitted before either request path, so each success or error state that
            // follows replaces it.
            helpAndFAQCallBack.invoke(UiState.LoadingState)
            // A missing token short-circuits the expiry check, so a new session is requested
            // without reading the stored success time.
            val isTokenExpired = token == null || isTokenExpired()
            if (isTokenExpired) {
                CheckoutManager.getSynthetixSession(
                    applicationContext,
                    tokenCallback,

                    )
            } else {
                CheckoutManager.fetchPrivacyPolicy(
                    applicationContext,
                    faqCallback,
                    token,
                    getString(R.string.article),
                    buildFeedbackRequest(article),
                    false
                )
            }
        }
    }

    /**
     * The body is built from the article passed in, not from the stored articleFAQ field.
     */
    fun buildFeedbackRequest(articleFAQ: ArticleFAQ): String {
        return JSONObject().apply {
            put("channel", 14)
            put("label", articleFAQ.label)
            put("question", articleFAQ.question)
            // A user without a uid is sent as an empty string rather than null.
            put("userid", LoginManager.getUserUid(this@ArticleFaqActivity) ?: "")
        }.toString()
    }

    /**
     * A new help session's callback for a search: the token is stored with its time and [then]
     * runs; a missing token or a failure dismisses the progress dialog and shows the search error.
     */
    fun searchSessionCallback(then: () -> Unit): ResultCallback2 = object : ResultCallback2 {
        override fun onSuccess(data: Any?) {
            val tokenData = data as Token?
            if (tokenData != null && !TextUtils.isEmpty(tokenData.token)) {
                AppPreferences.putLongValue(
                    this@ArticleFaqActivity,
                    "SYNTHETIX_API_TOKEN_SUCCESS_TIME",
                    System.currentTimeMillis()
                )
                AppPreferences.putPlainStringValue(this@ArticleFaqActivity, "SYNTHETIX_API_TOKEN", tokenData.token)
                then()
            } else {
                onError(0, null)
            }
        }

        override fun onSuccess(response: String?) = LoadingDialogManager.getInstance().dismissDialog()

        override fun onError(errorCode: Int, errorMessage: String?) {
            LoadingDialogManager.getInstance().dismissDialog()
            showErrorBanner(true, true)
        }
    }

    /**
     * Passing false for status hides the banner, and isSearchError is then ignored.
     */
    fun showErrorBanner(status: Boolean, isSearchError: Boolean) {
        val errorBanner: LinearLayout = findViewById(R.id.help_and_faq_error_layout)

        if (status) {
            val errorMessageTextView: FontTextView =
                findViewById(R.id.help_and_faq_search_error_message)
            val errorCloseBtnImageView: ImageView =
                findViewById(R.id.help_and_faq_search_error_close)
            errorBanner.setVisibility(View.VISIBLE)
            // Only search errors get a visible close button; technical errors hide it.
            if (isSearchError) {
                trackErrorMessage(getString(R.string.help_and_faq_search_error))
                errorCloseBtnImageView.visibility = View.VISIBLE
                errorMessageTextView.setText(getString(R.string.help_and_faq_search_error))
                errorCloseBtnImageView.setOnClickListener(
                    ViewClickListener(
                        errorBanner, INITIAL_VALUE.plus(7)
                    )
                )
            } else {
                trackErrorMessage(getString(R.string.gpg_technical_error))
                errorCloseBtnImageView.visibility = View.GONE
                errorMessageTextView.setText(getString(R.string.gpg_technical_error))
            }
        } else {
            errorBanner.visibility = View.GONE
        }
    }

    fun trackErrorMessage(errorMessage: String) {
        val populateData: MutableMap<String, String> = androidx.compose.ui.node.BuilderHelpers.singleEntryMap(

            "message_type", "Banner"
        )
        // message_type is always sent, while error_message is added only when the text is
        // non-empty.
        if (!TextUtils.isEmpty(errorMessage)) {
            populateData["error_message"] = errorMessage
        }
        CheckoutTracker.trackPageOrEvent(
            this, null, "error_message", HashMap(populateData)
        )
    }
}
