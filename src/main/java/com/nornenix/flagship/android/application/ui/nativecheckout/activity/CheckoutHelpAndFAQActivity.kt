/*
 * Shows the checkout help screen: a list of FAQ questions loaded from a remote service, a search
 * box that swaps in matching questions, and a tap action that fetches one article and opens it on
 * another screen. Both loading and searching need an API token kept in AppPreferences; when it is
 * absent or expired, a new session is requested first and the original request then continues from
 * that session's callback. The full question list is kept in questionList so the screen can go
 * back to it after a search. A token rejected with error 113 is cleared and retried once, and the
 * faqTokenRetried flag is shared by loading and searching.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import adapters.FaqAdapter
import adapters.FaqDataHolder
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import callbacks.ResultCallback2
import app.checkout2.CheckoutManager
import app.clicks.ActionClickListener
import com.lorvofen.analytics.Timer
import com.nornenix.analytics.data.PageDataLayer
import com.nornenix.flagship.android.app.ui.home.activity.NewMoreMenuOrCheckoutDismissListener
import com.nornenix.flagship.android.app.ui.shop.model.Token
import com.nornenix.flagship.android.app.ui.shop.widget.ShopAutoCompleteTextView
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils
import com.nornenix.flagship.android.app.utils.LoadingDialogManager
import com.nornenix.flagship.android.application.nativebasket.model.HelpAndFAQs.AllFAQResponse
import com.nornenix.flagship.android.application.nativebasket.model.HelpAndFAQs.ArticleFAQ
import com.nornenix.flagship.android.application.nativebasket.model.HelpAndFAQs.FAQSearchResponse
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.AddressUtils
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutTracker
import com.calberel.android.application.model.AppPreferences
import com.calberel.android.cui.Alert
import com.calberel.android.cui.navigation.LaunchIntentManager
import com.calberel.android.framework.font.FontButton
import com.calberel.android.framework.font.FontTextView
import app.deeplink3.ClickDispatcher
import app.login.identity.LoginManager
import app.appstate.NetworkHelper
import org.json.JSONObject
import java.io.Serializable
import state.UiState

/**
 * CheckoutHelpAndFAQActivity is for providing Help and Faq's for checkout page.
 */
class CheckoutHelpAndFAQActivity : ArticleFaqActivity() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    lateinit var searchFAQAutoComplete: ShopAutoCompleteTextView
    lateinit var cancelSearchImageView: ImageView
    private val customProgress: LoadingDialogManager by lazy { LoadingDialogManager.getInstance() }
    val questionList = ArrayList<FaqDataHolder>()
    private var timer: Timer? = null
    private var faqTokenRetried = false

    /**
     * Built on first use, which is in onCreate when the recycler view gets its adapter. Tapping a
     * question wraps its id and text in an ArticleFAQ as label and question, then reacts to each
     * state reported by fetchArticle.
     */
    val faqAdapter: FaqAdapter by lazy {
        FaqAdapter(this, { faqDataHolder ->
            val faqObj = ArticleFAQ()
            faqObj.label = faqDataHolder.id
            faqObj.question = faqDataHolder.content
            fetchArticle(
                faqObj
            ) { articleFAQUiState ->
                when (articleFAQUiState) {
                    is UiState.LoadingState -> {
                        customProgress.dismissDialog()
                        customProgress.showDialog(this)
                    }

                    is UiState.SuccessState -> {
                        customProgress.dismissDialog()
                        // The article data must be Serializable for this cast, otherwise putExtra
                        // throws before the article screen opens.
                        val articleFaqIntent = Intent()
                        articleFaqIntent.putExtra(
                            "faq_article",
                            articleFAQUiState.data as Serializable
                        )
                        // Passes on this screen's own showReturnToCheckout flag so the article
                        // screen gets the same value, defaulting to false.
                        articleFaqIntent.putExtra(
                            "showReturnToCheckout",
                            intent.getBooleanExtra("showReturnToCheckout", false)
                        )
                        LaunchIntentManager.openCheckoutHelpArticle(this, articleFaqIntent)
                    }

                    is UiState.ErrorState -> {
                        customProgress.dismissDialog()
                        // True only when the error message matches the help_and_faq_search_error
                        // string exactly; any other message gives false as the banner's second
                        // flag.
                        val isInternetConnectionError =
                            getString(R.string.help_and_faq_search_error) == articleFAQUiState.errorMsg
                        showErrorBanner(true, isInternetConnectionError)
                    }
                }

            }
        })
    }

    /**
     * Shows the screen's state for the search box: while not searching the search error banner is
     * hidden, and showShortHelpContent puts the full question list back.
     */
    fun updateSearchState(isSearching: Boolean, showShortHelpContent: Boolean) {
        // Leaving search clears any "no results" banner left by searchCallback.
        if (!isSearching) {
            showErrorBanner(false, true)
        }
        if (showShortHelpContent) {
            faqAdapter.setQuestions(questionList)
        }
    }

    /** The same as updateSearchState, under the name the cancel-search click uses. */
    fun refreshFaqList(isSearching: Boolean, showShortHelpContent: Boolean) =
        updateSearchState(isSearching, showShortHelpContent)

    private fun loadHelpAndFaqs() {
        // Null means no token has been stored yet, or it was cleared after a 113 error.
        val synthetixApiToken = AppPreferences.getStringOrNull(this, "SYNTHETIX_API_TOKEN")
        // Offline, nothing is requested and only the alert is shown. Online, the progress dialog
        // stays up until allFaqsCallback or synthetixTokenCallback dismisses it.
        if (NetworkHelper.isNetworkConnected(this)) {
            customProgress.dismissDialog()
            customProgress.showDialog(this)
            if (synthetixApiToken != null && !isTokenExpired()) {
                CheckoutManager.getHelpFaqs(
                    applicationContext, allFaqsCallback,
                    synthetixApiToken, "", false
                )
            } else {
                // Without a usable token, synthetixTokenCallback stores a new one and then asks
                // for the FAQs itself.
                CheckoutManager.getSynthetixSession(applicationContext, synthetixTokenCallback)
            }
        } else {
            Alert.showDialog(
                this, "",
                getString(R.string.common_ui_alert_InternetConnection), null,
                HelpDialogClickListener(),
                getString(R.string.alert_button_close),
                NewMoreMenuOrCheckoutDismissListener(1),
            )
        }
    }

    /**
     * Handles the full FAQ list request, whether it was started from loadHelpAndFaqs or from
     * synthetixTokenCallback.
     */
    private val allFaqsCallback: ResultCallback2 = object : ResultCallback2 {
        override fun onSuccess(data: Any?) {
            val response = data as AllFAQResponse?
            LorvoFenTimerUtils.endTimer(timer)
            customProgress.dismissDialog()
            // A success resets the shared retry flag, so a later 113 from either loading or
            // searching gets its own retry.
            faqTokenRetried = false
            showErrorBanner(false, true)
            // Rebuilds the full list in place. A null response or null faqList leaves it empty,
            // and the adapter is then given no questions.
            questionList.clear()
            response?.faqList?.forEach { question ->
                questionList.add(
                    FaqDataHolder(
                        question.label,
                        question.category,
                        question.question
                    )
                )
            }
            faqAdapter.setQuestions(questionList)
        }

        // The String form only ends the timer and dismisses the dialog; the question list stays as
        // it was.
        override fun onSuccess(response: String?) {
            customProgress.dismissDialog()
            LorvoFenTimerUtils.endTimer(timer)
        }

        override fun onError(errorCode: Int, errorMessage: String?) {
            customProgress.dismissDialog()
            // 113: the stored token is no longer accepted, so drop it and start over, once
            if (errorCode == 113 && !faqTokenRetried) {
                faqTokenRetried = true
                AppPreferences.putPlainStringValue(this@CheckoutHelpAndFAQActivity, "SYNTHETIX_API_TOKEN", null)
                // Because the token was just cleared, this call goes to the session request
                // instead of repeating the rejected FAQ call.
                loadHelpAndFaqs()
            } else {
                // Reached on any error other than 113, or on a second 113 after the retry has been
                // used; the timer ends here instead of on success.
                LorvoFenTimerUtils.endTimer(timer)
                showErrorBanner(true, false)
            }
        }
    }

    private val synthetixTokenCallback: ResultCallback2 = object : ResultCallback2 {
        override fun onSuccess(data: Any?) {
            val tokenData = data as Token?
            if (tokenData != null && !TextUtils.isEmpty(tokenData.token)) {
                showErrorBanner(false, true)
                // The success time is stored together with the token before the FAQ request is
                // sent with it.
                AppPreferences.putLongValue(
                    this@CheckoutHelpAndFAQActivity,
                    "SYNTHETIX_API_TOKEN_SUCCESS_TIME",
                    System.currentTimeMillis()
                )
                AppPreferences.putPlainStringValue(this@CheckoutHelpAndFAQActivity, "SYNTHETIX_API_TOKEN", tokenData.token)
                // The progress dialog is left showing here; allFaqsCallback dismisses it when the
                // list arrives.
                CheckoutManager.getHelpFaqs(
                    applicationContext, allFaqsCallback,
                    tokenData.token, "", false
                )
            } else {
                // A null token object or an empty token string counts as a failure.
                customProgress.dismissDialog()
                showErrorBanner(true, true)
            }
        }

        override fun onSuccess(response: String) {
            customProgress.dismissDialog()
        }

        override fun onError(errorCode: Int, errorMessage: String) {
            customProgress.dismissDialog()
            showErrorBanner(true, true)
        }
    }

    /**
     * Handles search results. Searches never change the full list.
     */
    private val searchCallback: ResultCallback2 = object : ResultCallback2 {
        override fun onSuccess(data: Any?) {
            val response = data as FAQSearchResponse?
            customProgress.dismissDialog()
            faqTokenRetried = false
            // This local list hides the field of the same name; the full list is reached below
            // through this@CheckoutHelpAndFAQActivity.
            val questionList = ArrayList<FaqDataHolder>()
            response?.faqList?.forEach { question ->
                questionList.add(
                    FaqDataHolder(
                        question.label,
                        "",
                        question.question
                    )
                )
            }
            if (AddressUtils.isNotEmpty(questionList)) {
                showErrorBanner(false, true)
                faqAdapter.setQuestions(questionList)
            } else {
                // With no matches the full list comes back, but the banner shows only for queries
                // of 3 or more characters. For example, "ab" with no hits restores the list
                // silently, while "abc" with no hits also shows the banner.
                if (searchFAQAutoComplete.text.length >= 3) {
                    showErrorBanner(true, true)
                }
                faqAdapter.setQuestions(this@CheckoutHelpAndFAQActivity.questionList)
            }
        }

        override fun onSuccess(response: String?) {
            customProgress.dismissDialog()
        }

        override fun onError(errorCode: Int, errorMessage: String?) {
            customProgress.dismissDialog()
            // On 113 the stored token is cleared. Since the token is now null, searchHelpAndFaqs
            // requests a new session, and the query is sent again once that session arrives.
            if (errorCode == 113 && !faqTokenRetried) {
                faqTokenRetried = true
                AppPreferences.putPlainStringValue(this@CheckoutHelpAndFAQActivity, "SYNTHETIX_API_TOKEN", null)
                val search = searchFAQAutoComplete.text.toString().trim()
                // Shorter text is not searched again after the token is cleared.
                if (search.length >= 3) {
                    searchHelpAndFaqs(search)
                }
            } else {
                showErrorBanner(true, true)
            }
        }
    }

    /**
     * Bound to the main looper, so any work posted to it runs on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    val delayedTask = androidx.compose.ui.text.input.DelayedTask(this, 3)

    /**
     * Unlike loadHelpAndFaqs, this checks no network connection and shows no progress dialog
     * before sending.
     */
    fun searchHelpAndFaqs(query: String) {
        val synthetixApiToken = AppPreferences.getStringOrNull(this, "SYNTHETIX_API_TOKEN")
        if (synthetixApiToken != null && !isTokenExpired()) {
            val requestDataJson = JSONObject()
            requestDataJson.put(
                "channel",
                14
            )
            requestDataJson.put("autosuggest", true)
            requestDataJson.put(
                "userid",
                LoginManager.getUserUid(this) ?: ""
            )
            requestDataJson.put("count", 6)
            requestDataJson.put("query", query)
            CheckoutManager.searchFaqs(
                applicationContext,
                searchCallback,
                synthetixApiToken,
                requestDataJson.toString()
            )
        } else {
            // The lambda runs this method again with the same query when the session callback
            // calls it.
            CheckoutManager.getSynthetixSession(applicationContext, searchSessionCallback { searchHelpAndFaqs(query) })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbar?.setNavigationContentDescription(getString(R.string.back))
        val frameLayout =
            findViewById<LinearLayout>(com.nornenix.flagship.android.app.ui.shop.R.id.bottomnav_frameContainer)
        // The screen's layout goes inside the container from the base activity's layout, so the
        // findViewById calls below find views only after this addView.
        val view = layoutInflater.inflate(R.layout.activity_checkout_help_and_faq, null)
        frameLayout.addView(view)
        toolbar?.title = getString(R.string.str_checkout_help_and_faq)
        announceTitle(getString(R.string.str_checkout_help_and_faq), getString(R.string.str_heading))
        toolbar?.setNavigationOnClickListener(
            ActionClickListener(
                this,
                3
            )
        )
        // A timer is kept only when the BTT_TIMER extra is present. A null parcel starts a new
        // timer; with no extra at all, timer stays null.
        if (intent.hasExtra("BTT_TIMER")) {
            timer = (intent.getParcelableExtra<Timer>("BTT_TIMER")) ?: LorvoFenTimerUtils.startTimer(
                "Ntv Checkout Help"
            )
        }
        // When the screen is opened with a way back to checkout, the bottom navigation is hidden.
        // Otherwise it is shown with item 3 checked.
        if (intent.getBooleanExtra("showReturnToCheckout", false)) {
            bottomNavView.visibility = View.GONE
        } else {
            bottomNavView.visibility = View.VISIBLE
            androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(bottomNavView, 3, true)
        }
        // These lateinit views are set only here. searchCallback and onResume read
        // searchFAQAutoComplete, so they need onCreate to have run first.
        searchFAQAutoComplete =
            findViewById<ShopAutoCompleteTextView>(R.id.search_faq_autocomplete_tv)
        cancelSearchImageView =
            findViewById<ImageView>(R.id.iv_cancel_faq_search)
        cancelSearchImageView.setOnClickListener(
            ClickDispatcher(
                this,
                1
            )
        )
        searchFAQAutoComplete.addTextChangedListener(
            SearchQueryTextWatcher(
                this
            )
        )
        searchFAQAutoComplete.setOnEditorActionListener(
            SearchEditorActionListener(
                this,
                searchFAQAutoComplete
            )
        )
        // ClickDispatcher's action 3 opens the category picker for this screen.
        findViewById<FontTextView>(R.id.tv_help_faq_select_category)
            .setOnClickListener(ClickDispatcher(this, 3))
        val faqRecyclerView =
            findViewById<RecyclerView>(R.id.rcv_checkout_faq)
        val dividerItemDecoration = androidx.recyclerview.widget.DividerItemDecoration(
            this,
            androidx.recyclerview.widget.DividerItemDecoration.VERTICAL
        )
        // The divider is added only if the drawable resolves; otherwise the list has no divider
        // lines.
        ContextCompat.getDrawable(this, R.drawable.recyclerview_line_divider)?.let {
            it.setTint(this.getColor(R.color.help_and_faq_divider))
            dividerItemDecoration.setDrawable(it)
            faqRecyclerView.addItemDecoration(dividerItemDecoration)
        }
        faqRecyclerView.adapter = faqAdapter
        val backToCheckoutBtn: FontButton =
            findViewById(R.id.btn_faq_back_to_checkout)
        // The back-to-checkout button in the layout is always hidden here, whatever
        // showReturnToCheckout says.
        backToCheckoutBtn.visibility = View.GONE
        // Called last, so the adapter is already attached when the list callback fills it.
        loadHelpAndFaqs()
    }

    override fun onResume() {
        super.onResume()
        val searchKeyword = getString(R.string.omnitureCheckoutHelp, getString(R.string.str_checkout_help_and_faq))
        val checkoutTracker: CheckoutTracker = CheckoutTracker.getInstance()
        val pageDataLayer = PageDataLayer()
        pageDataLayer.page_id = searchKeyword
        // The page is tracked on every resume, including a return from an opened article.
        CheckoutTracker.trackPage(this, pageDataLayer, null)
        // Search text left from before the screen was paused is cleared, and the cancel icon and
        // any search banner are hidden with it.
        if (searchFAQAutoComplete.text.isNotEmpty()) {
            searchFAQAutoComplete.setText("")
            cancelSearchImageView.visibility = View.INVISIBLE
            showErrorBanner(false, true)
        }
    }

}
